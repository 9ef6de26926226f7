package RalriTia;

//
// Formats numbers and chart times for labels.
//
class Formatter
{
    //
    // Formats a value with the given format (null = general number format).
    //
    String format(String format, double value)
    {
        throw new UnsupportedOperationException("Formatter.format: issue 3");
    }
}
