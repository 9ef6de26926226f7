/*
 * Wraps a TTFText for callers that pass Object arguments: the metric getters return the wrapped
 * object's values unchanged, and both draw overloads run their arguments through CFUtil.translate
 * with an all-int code before casting each to int.
 */
package RalriTia;

public class CFTTFText {

    TTFText self;

    CFTTFText(TTFText s) { init(s); }

    void init(TTFText s) { self = s; }

    public Object getJavaObj() { return self; }

    /**
     * Leaves self null, so every getter and draw throws NullPointerException until init supplies a
     * TTFText.
     */
    CFTTFText() { self = null; }

    public int getLineHeight() { return self.getLineHeight(); }

    public int getLineDistance() { return self.getLineDistance(); }

    public int getHeight() { return self.getHeight(); }

    public int getDescender() { return self.getDescender(); }

    public int getWidth() { return self.getWidth(); }

    public void draw(Object arg0, Object arg1, Object arg2) {

        Object[] argv = { arg0, arg1, arg2 };
        CFUtil.translate("draw", argv, "iii");
        self.draw(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue());
    }

    public void draw(Object arg0, Object arg1, Object arg2, Object arg3) {

        Object[] argv = { arg0, arg1, arg2, arg3 };
        CFUtil.translate("draw", argv, "iiii");
        self.draw(((Number)(argv[0])).intValue(), ((Number)(argv[1])).intValue(), ((Number)(argv[2])).intValue(), ((Number)(argv[3])).intValue());
    }

    public int getAscender() { return self.getAscender(); }

}
