package RalriTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Image;

import org.junit.Test;

public class ChartViewerBeanInfoTest
{
    // The icon kinds that CFML passes as Doubles give the 16 and 32 pixel
    // placeholders, read at once (not through URL.getContent, which gives
    // no image under Lucee); another kind gives none.
    @Test
    public void iconsBySize()
    {
        CFChartViewerBeanInfo info = new CFChartViewerBeanInfo();
        Image small = info.getIcon(Double.valueOf(1.0));
        Image large = info.getIcon(Double.valueOf(4.0));
        // Because the image is read at once, its size is known without an ImageObserver.
        assertEquals(16, small.getWidth(null));
        assertEquals(32, large.getHeight(null));
        assertNull(info.getIcon(Double.valueOf(7.0)));
    }
}
