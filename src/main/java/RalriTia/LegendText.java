package RalriTia;

//
// The text of a legend key, formatted when the legend is drawn.
//
abstract class LegendText
{
    abstract String getText(String queryFormat, int parserFlags);
}
