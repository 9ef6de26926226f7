package RalriTia;

import java.awt.Image;
import java.beans.SimpleBeanInfo;
import javax.imageio.ImageIO;

//
// Bean information for the chart viewer: its icons.
//
public class ChartViewerBeanInfo extends SimpleBeanInfo
{
    //
    // The 16x16 or 32x32 icon for the BeanInfo.ICON_* kinds, null for others.
    //
    public Image getIcon(int iconKind)
    {
        switch (iconKind)
        {
        case ICON_COLOR_16x16:
        case ICON_MONO_16x16:
            return loadImage("ChartViewerIcon16.png");
        case ICON_COLOR_32x32:
        case ICON_MONO_32x32:
            return loadImage("ChartViewerIcon32.png");
        default:
            return null;
        }
    }

    //
    // Reads an image resource next to this class (null if it cannot). The
    // inherited one goes through URL.getContent, which gives no image where
    // the host replaces the JVM's content handlers (as Lucee does).
    //
    public Image loadImage(String resourceName)
    {
        try
        {
            return ImageIO.read(getClass().getResource(resourceName));
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
