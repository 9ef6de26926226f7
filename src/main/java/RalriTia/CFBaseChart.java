/*
 * Forwards CFML calls to a BaseChart, passing each Object argument through CFUtil.translate before
 * casting it.
 */
package RalriTia;

import javax.servlet.http.HttpServletRequest;

public class CFBaseChart {
    BaseChart self;

    void init(BaseChart self) {
        this.self = self;
    }
    public Object getJavaObj() { return self; }

    CFBaseChart() {
    }

    public boolean makeChart(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        // The signature letters match the casts that follow: s for a String, i for a Number read
        // as an int.
        CFUtil.translate("makeChart", args, "s");
        return self.makeChart((String)args[0]);
    }

    public byte[] makeChart2(Object _arg0) {
        Object[] args = new Object[] { _arg0 };
        CFUtil.translate("makeChart2", args, "i");
        return self.makeChart2(((Number)args[0]).intValue());
    }

    public String makeSession(Object _arg0, Object _arg1) {
        Object[] args = new Object[] { _arg0, _arg1 };
        // The first entry names the class that the first argument is cast to.
        CFUtil.translate("makeSession", args, "jjavax.servlet.http.HttpServletRequest;s");
        return self.makeSession((HttpServletRequest)args[0], (String)args[1]);
    }
}
