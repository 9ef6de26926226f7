package RalriTia;

//
// Helpers for image maps, query strings and string replacement.
//
final class util
{
    private util() {}

    //
    // Combines two settings of an image map URL, query string or extra
    // attributes, the first taking precedence: the first unless it is null or
    // empty, else the second. Used as combineQuery(layerSetting, given) and
    // combineQuery(given, default). A setting of "{none}" is not empty, so it
    // hides the ones below it; the caller then replaces it with "". A URL of
    // "{disable}" likewise hides the others and tells the caller to write no
    // image map.
    //
    static String combineQuery(String preferred, String other)
    {
        return ase.isEmpty(preferred) ? other : preferred;
    }

    //
    // -1 if attr is name, N if attr is nameN, below -1 if attr is not that
    // attribute.
    //
    static int getAttrIndex(String attr, String name)
    {
        if ((attr == null) || !attr.startsWith(name))
            return -2;
        int len = attr.length() - name.length();
        if (len == 0)
            return -1;
        if (len > 9)
            return -2;
        for (int i = name.length(); i < attr.length(); ++i)
            if (!Character.isDigit(attr.charAt(i)))
                return -2;
        return Integer.parseInt(attr.substring(name.length()));
    }

    //
    // Appends an <area> line for the given coordinates to the buffer:
    // <area COOR href="URL" EXTRA>, then a newline. The href is left out when
    // the URL is null or empty, the extra attributes when they are.
    //
    static void makeHTMLImageMap(StringBuffer buffer, String coor, String url, String extraAttr)
    {
        buffer.append("<area ").append(coor);
        if (!ase.isEmpty(url))
            buffer.append(" href=\"").append(url).append('"');
        if (!ase.isEmpty(extraAttr))
            buffer.append(' ').append(extraAttr);
        buffer.append(">\n");
    }

    //
    // The shape="..." coords="..." part of an <area> tag, each coordinate
    // moved by the offset. Three numbers are a circle (x, y, radius), four a
    // rectangle (two opposite corners, written left, top, right, bottom),
    // more a polygon (x, y pairs).
    //
    static String makeImageCoor(int[] coor, int offsetX, int offsetY)
    {
        if (coor.length == 3)
            return "shape=\"circle\" coords=\"" + (coor[0] + offsetX) + "," + (coor[1] + offsetY)
                + "," + coor[2] + "\"";
        if (coor.length == 4)
            return "shape=\"rect\" coords=\"" + (Math.min(coor[0], coor[2]) + offsetX) + ","
                + (Math.min(coor[1], coor[3]) + offsetY) + "," + (Math.max(coor[0], coor[2]) + offsetX)
                + "," + (Math.max(coor[1], coor[3]) + offsetY) + "\"";
        StringBuffer ret = new StringBuffer("shape=\"poly\" coords=\"");
        for (int i = 0; i + 1 < coor.length; i += 2)
            ret.append((i > 0) ? "," : "").append(coor[i] + offsetX).append(',')
                .append(coor[i + 1] + offsetY);
        return ret.append('"').toString();
    }

    //
    // Replaces every occurrence of a string with another (null stays null).
    //
    static String replaceString(String s, String from, String to)
    {
        return (s == null) ? null : s.replace(from, to);
    }

    //
    // Appends a query string to a URL, after "?" (or "&" if the URL already
    // has a query; nothing if it ends with "?" or "&"). Without a URL there is
    // nothing to link, so a null or empty URL is returned as it is; an empty
    // query leaves the URL as it is.
    //
    static String urlJoin(String url, String query)
    {
        if (ase.isEmpty(url) || ase.isEmpty(query))
            return url;
        if (url.endsWith("?") || url.endsWith("&"))
            return url + query;
        return url + ((url.indexOf('?') < 0) ? "?" : "&") + query;
    }
}
