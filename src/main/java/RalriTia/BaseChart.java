package RalriTia;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

//
// The base of all charts: the image size, background, edge and raised effect,
// the DrawArea the chart draws on and the Formatter of its labels. A chart is
// laid out once (layout) and drawn once (makeChart3); the output methods
// encode the drawn image.
//
public abstract class BaseChart
{
    int width;
    int height;
    int bgColor;
    int edgeColor;
    int raisedEffect;
    DrawArea drawArea = new DrawArea();
    Formatter formatter = new Formatter();

    //
    // The chart's position in the MultiChart holding it: the image maps of
    // its layers are offset by it.
    //
    int offsetX;
    int offsetY;
    private boolean laidOut = false;
    private boolean painted = false;

    //
    // A counter making each session image query unique.
    //
    private static int sessionCount = 0;

    BaseChart(int width, int height, int bgColor, int edgeColor, int raisedEffect)
    {
        this.width = width;
        this.height = height;
        this.bgColor = bgColor;
        this.edgeColor = edgeColor;
        this.raisedEffect = raisedEffect;
    }

    //
    // Lays the chart out (once). Anything that needs coordinates calls it.
    //
    void layout()
    {
        if (laidOut)
            return;
        laidOut = true;
        onLayout();
    }

    //
    // Computes the positions of the chart's parts (implemented by each chart).
    //
    abstract void onLayout();

    //
    // Draws the chart's parts over the background (implemented by each chart).
    //
    abstract void onPaint();

    //
    // Draws the chart (once) and returns the DrawArea holding the image.
    //
    DrawArea makeChart3()
    {
        if (!painted)
        {
            painted = true;
            layout();
            drawArea.setSize(width, height, bgColor);
            drawArea.rect(0, 0, width - 1, height - 1, edgeColor, bgColor, raisedEffect);
            onPaint();
        }
        return drawArea;
    }

    //
    // Writes the chart to a file, in the format its extension names (png,
    // jpg, jpeg, gif or bmp). Returns false if it cannot be written.
    //
    public boolean makeChart(String file)
    {
        String ext = file.substring(file.lastIndexOf('.') + 1).toLowerCase();
        int format = ext.equals("jpg") || ext.equals("jpeg") ? Chart.JPG : ext.equals("gif") ?
            Chart.GIF : ext.equals("bmp") ? Chart.BMP : ext.equals("png") ? Chart.PNG : -1;
        byte[] bytes = makeChart2(format);
        if (bytes == null)
            return false;
        try
        {
            FileOutputStream out = new FileOutputStream(file);
            try
            {
                out.write(bytes);
            }
            finally
            {
                out.close();
            }
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    //
    // The chart as image bytes in the given format (Chart.PNG, GIF, JPG, BMP).
    //
    public byte[] makeChart2(int format)
    {
        return makeChart3().outImage(format);
    }

    //
    // Stores the chart as PNG bytes in the request's session under name, and
    // returns the query for GetSessionImage to serve it.
    //
    public String makeSession(HttpServletRequest request, String name)
    {
        request.getSession().setAttribute(name, makeChart2(Chart.PNG));
        synchronized (BaseChart.class)
        {
            return "img=" + name + "&id=" + Long.toHexString(System.currentTimeMillis()) +
                (++sessionCount);
        }
    }
}
