package RalriTia;

//
// Helpers for image maps, query strings and string replacement.
//
final class util
{
    private util() {}

    //
    // Combines a default query (or URL or attribute list) with the one given.
    //
    static String combineQuery(String defaultQuery, String query)
    {
        throw new UnsupportedOperationException("util.combineQuery: issue 3");
    }

    //
    // -1 if attr is name, N if attr is nameN, below -1 if attr is not that
    // attribute.
    //
    static int getAttrIndex(String attr, String name)
    {
        throw new UnsupportedOperationException("util.getAttrIndex: issue 3");
    }

    //
    // Appends an <area> line for the given coordinates to the buffer.
    //
    static void makeHTMLImageMap(StringBuffer buffer, String coor, String url, String extraAttr)
    {
        throw new UnsupportedOperationException("util.makeHTMLImageMap: issue 3");
    }

    //
    // The shape="..." coords="..." part for a rectangle or polygon.
    //
    static String makeImageCoor(int[] coor, int offsetX, int offsetY)
    {
        throw new UnsupportedOperationException("util.makeImageCoor: issue 3");
    }

    //
    // Replaces every occurrence of a string with another.
    //
    static String replaceString(String s, String from, String to)
    {
        throw new UnsupportedOperationException("util.replaceString: issue 3");
    }

    //
    // Joins a URL and a query string.
    //
    static String urlJoin(String url, String query)
    {
        throw new UnsupportedOperationException("util.urlJoin: issue 3");
    }
}
