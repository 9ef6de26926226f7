/*
 * Runs a Jetty server on a free port with session support and two servlets that share the session.
 * ChartPage draws a bar chart, stores it with makeSession, and writes back the query string that
 * names it. The test fetches that page, then asks GetSessionImage for the image with the returned
 * query and the session cookie, and checks the PNG's size. Requests for an unknown image, or
 * without the cookie, give 404.
 */
package RalriTia;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class GetSessionImageTest
{
    // A page that draws a chart into the session and answers with the query
    // that serves it.
    public static class ChartPage extends HttpServlet
    {
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
        {
            XYChart c = new XYChart(240, 160);
            c.addBarLayer(new double[] { 3, 5, 4 });
            // makeSession stores the image under "chart1" in the request's session and returns the
            // query that fetches it.
            resp.getWriter().print(new CFXYChart(c).makeSession(req, "chart1"));
        }
    }

    static HttpURLConnection get(Server s, String path, String cookie) throws IOException
    {
        // The server was started on port 0, so the real port is read from the connector.
        HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:" +
            ((ServerConnector)s.getConnectors()[0]).getLocalPort() + path).openConnection();
        // The cookie ties this request to the session created by the chart page.
        if (cookie != null)
            c.setRequestProperty("Cookie", cookie);
        return c;
    }

    // makeSession in one servlet, GetSessionImage serving it in another; a
    // missing image is 404.
    @Test
    public void servesTheSessionImage() throws Exception
    {
        Server server = new Server(0);
        // SESSIONS turns on HttpSession support, which makeSession needs.
        ServletContextHandler h = new ServletContextHandler(ServletContextHandler.SESSIONS);
        h.addServlet(new ServletHolder(new ChartPage()), "/chart");
        h.addServlet(new ServletHolder(new GetSessionImage()), "/img");
        server.setHandler(h);
        server.start();
        try {
            HttpURLConnection page = get(server, "/chart", null);
            InputStream in = page.getInputStream();
            String query = new String(in.readAllBytes(), "UTF-8");
            assertTrue(query.startsWith("img=chart1&id="));
            // Only the `name=value` part of the session cookie is kept; its attributes are
            // dropped.
            String cookie = page.getHeaderField("Set-Cookie").split(";")[0];

            HttpURLConnection img = get(server, "/img?" + query, cookie);
            assertEquals(200, img.getResponseCode());
            assertEquals("image/png", img.getContentType());
            BufferedImage b = ImageIO.read(img.getInputStream());
            assertEquals(240, b.getWidth());
            assertEquals(160, b.getHeight());

            assertEquals(404, get(server, "/img?img=other", cookie).getResponseCode());
            // Without the cookie the request gets a different session that has no image.
            assertEquals(404, get(server, "/img?" + query, null).getResponseCode());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
