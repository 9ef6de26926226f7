package RalriTia;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.Hashtable;

//
// Finds the font face for a font name and size.
//
class FontDriver
{
    //
    // The faces made so far, by name, index and size.
    //
    private static Hashtable faces = new Hashtable();

    //
    // The face of the given font, index and size (width <= 0 = the height).
    //
    static synchronized FontFace getFace(String font, int fontIndex, double height,
        double width, int flags)
    {
        if (width <= 0)
            width = height;
        String key = font + "|" + fontIndex + "|" + height + "|" + width;
        FontFace face = (FontFace)faces.get(key);
        if (face == null) {
            face = makeFace(font, height, width);
            faces.put(key, face);
        }
        return face;
    }

    //
    // A built-in .font face when the class path has one, else an AWT face:
    // arial -> SansSerif, times -> Serif, cour -> Monospaced (bd, i and bi
    // file names and " bold" / " italic" suffixes give the style), another
    // name -> that family if installed, else the last-resort built-in font,
    // else SansSerif. The size in points is the size in pixels.
    //
    private static FontFace makeFace(String font, double height, double width)
    {
        try {
            FontFace face = ASEFontFile.create(font, height, null);
            if (face != null)
                return face;
        } catch (IOException e) {
        }
        String name = font.trim();
        int style = Font.PLAIN;
        while (true) {
            String l = name.toLowerCase();
            if (l.endsWith(" bold"))
                style |= Font.BOLD;
            else if (l.endsWith(" italic"))
                style |= Font.ITALIC;
            else
                break;
            name = name.substring(0, name.lastIndexOf(' ')).trim();
        }
        String lower = name.toLowerCase().replaceFirst("\\.(ttf|ttc|otf)$", "");
        String[] prefixes = { "arial", "times", "cour" };
        String[] families = { "SansSerif", "Serif", "Monospaced" };
        String family = null;
        for (int i = 0; i < prefixes.length; ++i) {
            if (lower.startsWith(prefixes[i])) {
                family = families[i];
                String rest = lower.substring(prefixes[i].length());
                if (rest.equals("bd") || rest.equals("bi"))
                    style |= Font.BOLD;
                if (rest.equals("i") || rest.equals("bi"))
                    style |= Font.ITALIC;
            }
        }
        String[] installed = GraphicsEnvironment.getLocalGraphicsEnvironment().
            getAvailableFontFamilyNames();
        for (int i = 0; (family == null) && (i < installed.length); ++i)
            if (installed[i].equalsIgnoreCase(name))
                family = installed[i];
        if (family == null) {
            try {
                return ASEFontFile.createLastResort(font, height, null);
            } catch (IOException e) {
                family = "SansSerif";
            }
        }
        Font f = new Font(family, style, 1).deriveFont((float)height);
        if (width != height)
            f = f.deriveFont(AffineTransform.getScaleInstance(width / height, 1));
        return new AWTFontFace(f);
    }
}
