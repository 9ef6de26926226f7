package RalriTia;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

//
// Serves a chart image stored in the session by BaseChart.makeSession.
//
public class GetSessionImage extends HttpServlet
{
    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        getImage(request, response);
    }

    //
    // Writes the image bytes stored in the session attribute that the "img"
    // parameter names, with the Content-Type their magic bytes tell (PNG,
    // JPEG, GIF, BMP); 404 when there are none.
    //
    public static void getImage(HttpServletRequest request, HttpServletResponse response)
        throws IOException
    {
        String name = request.getParameter("img");
        HttpSession session = request.getSession(false);
        Object o = ((name == null) || (session == null)) ? null : session.getAttribute(name);
        if (!(o instanceof byte[]) || (((byte[])o).length < 4)) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        byte[] b = (byte[])o;
        response.setContentType((b[0] == (byte)0x89) && (b[1] == 'P') ? "image/png" :
            (b[0] == (byte)0xff) && (b[1] == (byte)0xd8) ? "image/jpeg" :
            (b[0] == 'G') && (b[1] == 'I') ? "image/gif" :
            (b[0] == 'B') && (b[1] == 'M') ? "image/bmp" : "application/octet-stream");
        response.setContentLength(b.length);
        response.getOutputStream().write(b);
    }
}
