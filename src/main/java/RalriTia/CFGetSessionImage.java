/*
 * Wraps GetSessionImage behind untyped entry points. doGet and the static getImage each check that
 * their two arguments fit an HttpServletRequest and an HttpServletResponse, then cast them and
 * forward to the wrapped servlet or class.
 */
package RalriTia;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CFGetSessionImage extends HttpServlet {
    GetSessionImage self;

    CFGetSessionImage(GetSessionImage arg) { init(arg); }
    void init(GetSessionImage self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    public CFGetSessionImage() {
        init(new GetSessionImage());
    }

    /**
     * Takes Object parameters, so callers reach the wrapped servlet's doGet through this method.
     */
    public void doGet(Object _arg0, Object _arg1) throws ServletException, IOException {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("doGet", args, "jjavax.servlet.http.HttpServletRequest;jjavax.servlet.http.HttpServletResponse;");
        self.doGet((HttpServletRequest)args[0], (HttpServletResponse)args[1]);
    }

    /**
     * Static, so no wrapper instance or wrapped servlet is needed; it forwards straight to
     * GetSessionImage.getImage.
     */
    public static void getImage(Object _arg0, Object _arg1) throws IOException {
        Object[] args = new Object[] { _arg0, _arg1 };
        CFUtil.translate("getImage", args, "jjavax.servlet.http.HttpServletRequest;jjavax.servlet.http.HttpServletResponse;");
        GetSessionImage.getImage((HttpServletRequest)args[0], (HttpServletResponse)args[1]);
    }
}
