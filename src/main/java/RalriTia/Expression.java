package RalriTia;

//
// Evaluates an arithmetic expression held in part of a string.
//
class Expression
{
    private String str;
    private int start;
    private int end;

    Expression(String str, int start, int end)
    {
        this.str = str;
        this.start = start;
        this.end = end;
    }

    //
    // Evaluates the expression.
    //
    double eval()
    {
        throw new UnsupportedOperationException("Expression.eval: issue 3");
    }
}
