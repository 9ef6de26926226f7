package RalriTia;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class AngularMeterTest
{
    /**
     * The CF wrappers take boxed numbers, as CFML hands them over; numeric strings such as "200"
     * are accepted too.
     */
    static Double n(double v) { return new Double(v); }

    // The pixel at radius r and angle a (degrees clockwise from 12 o'clock)
    // around (100, 100).
    static int at(DrawArea d, double r, double a)
    {
        a = Math.toRadians(a);
        // Floor puts a point with a fractional radius in the pixel that contains it; y is
        // subtracted because screen y grows downward.
        return d.getPixel((int)Math.floor(100 + r * Math.sin(a)), (int)Math.floor(100 - r * Math.cos(a)));
    }

    // A half-circle meter over the top, scale 0..100 from -90 to 90 degrees,
    // written to a PNG file through CFBaseChart and read back.
    @Test
    public void meterDrawsItsPartsAtTheirRadiiAndAngles() throws Exception
    {
        CFAngularMeter m = new CFAngularMeter(n(200), "200");
        m.setMeter(n(100), n(100), n(80), n(-90), "90");
        m.setScale(n(0), n(100), "20");
        m.addRing(n(85), n(90), n(0x0000ff));
        m.addRingSector(n(40), n(50), n(135), n(225), n(0x00ff00));
        m.addZone(n(60), n(80), n(0xff0000));
        m.addZone(n(0), n(20), n(60), n(70), n(0xffff00), n(0xffff00));
        m.addPointer(n(75), n(0x008000));
        m.setCap(n(10), n(0x808080));
        File f = File.createTempFile("meter", ".png");
        f.deleteOnExit();
        assertTrue(m.makeChart(f.getPath()));
        DrawArea d = new DrawArea();
        assertTrue(d.load(f.getPath()));
        // The corner lies outside every part, so it keeps the white background.
        assertEquals(0xffffff, d.getPixel(1, 1));
        // 87.5 is midway through the ring's 85 to 90 band, here at 6 o'clock.
        assertEquals(0x0000ff, at(d, 87.5, 180));
        assertEquals(0x00ff00, at(d, 45, 180));
        // The sector spans only 135 to 225 degrees, so 3 o'clock at the same radius stays white.
        assertEquals(0xffffff, at(d, 45, 90));
        // the zone 60..80 lies from 18 to 54 degrees, from the centre to 80
        assertEquals(0xff0000, at(d, 50, 30));
        assertEquals(0xff0000, at(d, 78, 50));
        assertEquals(0xffffff, at(d, 50, 0));
        assertEquals(0xffffff, at(d, 50, 65));
        // The zone 0..20 covers -90 to -54 degrees but only radii 60 to 70: -72 and 65 sit in its
        // middle, while radius 50 falls inside its inner edge.
        assertEquals(0xffff00, at(d, 65, -72));
        assertEquals(0xffffff, at(d, 50, -72));
        // the pointer at 75 = 45 degrees, over the zone; the cap over its centre
        assertEquals(0x008000, at(d, 20, 45));
        assertEquals(0x008000, at(d, 60, 45));
        assertEquals(0x808080, d.getPixel(100, 100));
        // The cap of radius 10 is drawn over the pointer, so it still shows 6 pixels out along the
        // pointer's angle.
        assertEquals(0x808080, at(d, 6, 45));
        // a tick at 20 (-54 degrees) just inside the radius
        assertNotEquals(0xffffff, at(d, 78, -54));
    }

    // A scale from 100 down to 0: 25 lies three quarters along, a tick at 50.
    @Test
    public void reversedScale()
    {
        CFAngularMeter m = new CFAngularMeter(n(200), n(200));
        m.setMeter(n(100), n(100), n(80), n(-90), n(90));
        m.setScale(n(100), n(0), n(50));
        m.addPointer(n(25), n(0x008000));
        // makeChart3 gives the DrawArea itself, with no file.
        DrawArea d = ((BaseChart)m.getJavaObj()).makeChart3();
        // On the reversed scale -90 + 0.75 * 180 = 45 degrees.
        assertEquals(0x008000, at(d, 50, 45));
        // The tick at 50 lies halfway along, at 0 degrees.
        assertNotEquals(0xffffff, at(d, 78, 0));
    }

    // A meter with a ring and a ring sector (3 to 6 o'clock) edged in edge.
    static DrawArea edged(Object edge)
    {
        CFAngularMeter m = new CFAngularMeter(n(200), n(200), n(0xffffff), n(0xff000000));
        m.setMeter(n(100), n(100), n(80), n(0), n(360));
        m.addRing(n(70), n(90), n(0x00ff00), edge);
        m.addRingSector(n(30), n(60), n(90), n(180), n(0x00ff00), edge);
        m.makeChart2(n(Chart.PNG));
        return ((BaseChart)m.getJavaObj()).makeChart3();
    }

    // Edge color -1 is the fill's own edge; a given edge color is drawn
    // along the sector's sides and arcs, and along a ring's arcs only.
    @Test
    public void edgeColorMinusOneDrawsNoSeparateEdge()
    {
        DrawArea none = edged(n(-1)), blue = edged(n(0x0000ff));
        // (150, 100) and (100, 145) lie on the sector's two straight sides, at 3 and 6 o'clock.
        assertEquals(0x00ff00, none.getPixel(150, 100));
        assertEquals(0x00ff00, none.getPixel(100, 145));
        // Only the blue byte is tested, as the edge may blend with the green fill.
        assertTrue((blue.getPixel(150, 100) & 0xff) > 0x40);
        assertTrue((blue.getPixel(100, 145) & 0xff) > 0x40);
        assertTrue((blue.getPixel(100, 190) & 0xff) > 0x40);
        // (100, 20) and (99, 20) straddle 0 degrees, where the ring starts, yet no edge is drawn
        // across the ring there.
        assertEquals(0x00ff00, blue.getPixel(100, 20));
        assertEquals(0x00ff00, blue.getPixel(99, 20));
    }
}
