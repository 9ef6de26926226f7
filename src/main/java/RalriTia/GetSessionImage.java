package RalriTia;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
    // Writes the image named by the "img" parameter from the session.
    //
    public static void getImage(HttpServletRequest request, HttpServletResponse response)
        throws IOException
    {
        throw new UnsupportedOperationException("GetSessionImage.getImage: issue 5");
    }
}
