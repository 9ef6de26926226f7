package RalriTia;

import java.util.Vector;

//
// A pie chart: one sector a value, clockwise from 12 o'clock in proportion
// to the values, flat or 3D, each sector with its label.
//
public class PieChart extends BaseChart
{
    int cx, cy, radius;
    int depth;
    double[] data = new double[0];
    String[] labels;
    private double total;
    private Vector sectors = new Vector();

    //
    // Creates a pie chart of the given size, background, edge and raised
    // effect; the pie is centred with a radius of a third of the smaller side.
    //
    public PieChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        super(width, height, bgColor, edgeColor, raisedEffect);
        setPieSize(width / 2, height / 2, Math.min(width, height) / 3);
    }
    public PieChart(int width, int height, int bgColor, int edgeColor) {
        this(width, height, bgColor, edgeColor, 0);
    }
    public PieChart(int width, int height, int bgColor) { this(width, height, bgColor, 0xff000000, 0); }
    public PieChart(int width, int height) { this(width, height, 0xffff0000, 0xff000000, 0); }

    //
    // Sets the centre and the radius of the pie.
    //
    public void setPieSize(int x, int y, int r)
    {
        cx = x;
        cy = y;
        radius = r;
    }

    //
    // Sets the values of the sectors and their labels (may be null).
    //
    public void setData(double[] data, String[] labels)
    {
        this.data = data;
        this.labels = labels;
    }

    //
    // Makes the pie 3D with sides depth pixels high (0 = flat).
    //
    public void set3D(int depth)
    {
        this.depth = depth;
    }

    //
    // The i-th sector (made when first asked for).
    //
    public Sector sector(int i)
    {
        while (sectors.size() <= i)
            sectors.addElement(new Sector(this));
        return (Sector)sectors.elementAt(i);
    }

    //
    // The value of sector i counted in the pie (missing and negative ones
    // count as 0).
    //
    private double value(int i)
    {
        return (data[i] == Chart.NoValue || data[i] < 0) ? 0 : data[i];
    }

    //
    // Lays out the sectors: their angles, centres (exploded sectors move out
    // along their middle angle), labels and join lines.
    //
    void onLayout()
    {
        total = 0;
        for (int i = 0; i < data.length; ++i)
            total += value(i);
        double angle = 0;
        Vector[] columns = { new Vector(), new Vector() };
        for (int i = 0; i < data.length; ++i)
        {
            Sector s = sector(i);
            s.a1 = angle;
            s.a2 = angle += (total > 0) ? value(i) * 360 / total : 0;
            double m = Math.toRadians((s.a1 + s.a2) / 2), sin = Math.sin(m), cos = Math.cos(m);
            int d = (s.explode < 0) ? radius / 10 : s.explode;
            s.cx = cx + d * sin;
            s.cy = cy - d * cos;
            s.label.setText((s.a2 > s.a1) ? formatLabel((s.labelFormat == null) ?
                "{label} ({percent|1}%)" : s.labelFormat, i) : null);

            // the label pos pixels out of the edge (front labels below the 3D side)
            boolean side = (s.labelLayout == Chart.SideLayout);
            int pos = labelPos(s);
            double down = ((cos < 0) && (pos > 0)) ? depth : 0;
            s.edgeX = s.cx + radius * sin;
            s.edgeY = s.cy - radius * cos + down;
            s.labelX = s.cx + (radius + pos) * sin;
            s.labelY = s.cy - (radius + pos) * cos + down;
            int h = (sin > 0.3) ? 0 : (sin < -0.3) ? 2 : 1;
            int v = (cos > 0.3) ? 2 : (cos < -0.3) ? 0 : 1;
            if (side)
            {
                h = (sin >= 0) ? 0 : 2;
                v = 1;
                s.labelX = cx + (sin >= 0 ? 1 : -1) * (radius + pos);
                s.labelY = s.edgeY;
                columns[h / 2].addElement(s);
            }
            s.label.setAlignment((pos < 0) ? 5 : new int[] { 7, 8, 9, 4, 5, 6, 1, 2, 3 }[v * 3 + h]);
            s.label.setPos((int)Math.round(s.labelX), (int)Math.round(s.labelY));
        }

        // side columns: top to bottom, each label pushed below the one above
        for (int c = 0; c < 2; ++c)
        {
            Vector col = columns[c];
            for (int i = 1; i < col.size(); ++i)
                for (int j = i; (j > 0) && (((Sector)col.elementAt(j - 1)).labelY >
                    ((Sector)col.elementAt(j)).labelY); --j)
                    col.insertElementAt(col.remove(j), j - 1);
            for (int i = 1; i < col.size(); ++i)
            {
                Sector above = (Sector)col.elementAt(i - 1), s = (Sector)col.elementAt(i);
                s.labelY = Math.max(s.labelY, above.labelY + (above.label.getHeight() +
                    s.label.getHeight()) / 2.0);
                s.label.setPos((int)Math.round(s.labelX), (int)Math.round(s.labelY));
            }
        }
    }

    //
    // How far out of the pie edge the label of sector s is (default 10;
    // negative = inside).
    //
    private int labelPos(Sector s)
    {
        if ((s.labelLayout == Chart.SideLayout) && (s.labelLayoutPos >= 0))
            return s.labelLayoutPos;
        return (s.labelPos == Integer.MIN_VALUE) ? 10 : s.labelPos;
    }

    //
    // Formats a label template for sector i: {label}, {value}, {percent} and
    // {dataItem}, each with an optional format.
    //
    String formatLabel(String template, int i)
    {
        CDParser p = new CDParser(template, 0);
        String attr;
        while ((attr = p.getNextAttr()) != null)
        {
            String f = p.getFormatString();
            if (attr.equals("label"))
                p.replaceAttr(((labels != null) && (i < labels.length)) ? labels[i] : "");
            else if (attr.equals("value"))
                p.replaceAttr(formatter.format(f, data[i]));
            else if (attr.equals("percent"))
                p.replaceAttr(formatter.format(f, value(i) * 100 / total));
            else if (attr.equals("dataItem"))
                p.replaceAttr(formatter.format(f, i));
        }
        return p.getResult(formatter);
    }

    //
    // Draws the sectors as surfaces far to near (the sides of a 3D pie, then
    // the tops), then the join lines and labels.
    //
    void onPaint()
    {
        Vector surfaces = new Vector();
        for (int i = 0; i < data.length; ++i)
        {
            Sector s = sector(i);
            if (s.a2 <= s.a1)
                continue;
            int fill = (s.color == -1) ? 0xffff0008 + i : s.color;
            int edge = (s.edgeColor == -1) ? fill : s.edgeColor;
            if (depth > 0)
                addSides(surfaces, s, drawArea.halfColor(fill),
                    (s.edgeColor == -1) ? drawArea.halfColor(fill) : edge);
            addSurface(surfaces, new TopSectorSurface((int)Math.round(s.cx), (int)Math.round(s.cy),
                radius, radius, 0, 0, Math.toRadians(s.a1), Math.toRadians(s.a2), fill, edge, 1e9,
                TopSectorSurface.TopEdgeNormal));
        }
        for (int i = 0; i < surfaces.size(); ++i)
            ((SectorSurface)surfaces.elementAt(i)).paint(drawArea);

        for (int i = 0; i < data.length; ++i)
        {
            Sector s = sector(i);
            int join = (s.joinLineColor != -1) ? s.joinLineColor :
                (s.labelLayout == Chart.SideLayout) ? 0xffff0001 : 0xff000000;
            if ((s.a2 > s.a1) && (labelPos(s) > 0))
                drawArea.line(s.edgeX, s.edgeY, s.labelX, s.labelY, join, s.joinLineWidth);
            s.label.paint(drawArea, 0, 0);
        }
    }

    //
    // Adds the sides of a 3D sector that face the viewer: the radial sides
    // and the part of the curved side in the front half (90 to 270 degrees).
    //
    private void addSides(Vector surfaces, Sector s, int color, int edge)
    {
        double[] ends = { s.a1, s.a2 };
        for (int k = 0; k < 2; ++k)
        {
            double a = Math.toRadians(ends[k]);
            if ((k == 0) ? (Math.sin(a) > -1e-9) : (Math.sin(a) < 1e-9))
                continue;
            double x = s.cx + radius * Math.sin(a), y = s.cy - radius * Math.cos(a);
            addSurface(surfaces, new SideSectorSurface(new double[] { s.cx, x, x, s.cx },
                new double[] { s.cy, y, y + depth, s.cy + depth }, color, edge,
                (s.cy + y + depth) / 2));
        }
        double lo = Math.max(s.a1, 90), hi = Math.min(s.a2, 270);
        if (lo >= hi)
            return;
        int n = (int)Math.ceil((hi - lo) / 3);
        double[] x = new double[n * 2 + 2], y = new double[n * 2 + 2];
        for (int k = 0; k <= n; ++k)
        {
            double a = Math.toRadians(lo + (hi - lo) * k / n);
            x[k] = x[n * 2 + 1 - k] = s.cx + radius * Math.sin(a);
            y[k] = s.cy - radius * Math.cos(a);
            y[n * 2 + 1 - k] = y[k] + depth;
        }
        double m = Math.toRadians((lo + hi) / 2);
        addSurface(surfaces, new SideSectorSurface(x, y, color, edge,
            s.cy - radius * Math.cos(m) + depth / 2.0));
    }

    //
    // Inserts a surface after those with a smaller or equal zOrder.
    //
    private void addSurface(Vector surfaces, SectorSurface surface)
    {
        int i = surfaces.size();
        while ((i > 0) && (((SectorSurface)surfaces.elementAt(i - 1)).zOrder > surface.zOrder))
            --i;
        surfaces.insertElementAt(surface, i);
    }
}
