package RalriTia;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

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
}
