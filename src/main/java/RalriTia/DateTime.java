package RalriTia;

//
// Converts between chart time (seconds since 0001-01-01 00:00:00) and
// calendar fields.
//
class DateTime
{
    DateTime(long seconds)
    {
        throw new UnsupportedOperationException("DateTime: issue 3");
    }

    DateTime(int y, int m, int d)
    {
        this(y, m, d, 0, 0, 0);
    }

    DateTime(int y, int m, int d, int h, int n, int s)
    {
        throw new UnsupportedOperationException("DateTime: issue 3");
    }

    double getTime() { throw new UnsupportedOperationException("DateTime.getTime: issue 3"); }
    int getYear() { throw new UnsupportedOperationException("DateTime.getYear: issue 3"); }
    int getMonth() { throw new UnsupportedOperationException("DateTime.getMonth: issue 3"); }
    int getDay() { throw new UnsupportedOperationException("DateTime.getDay: issue 3"); }
    int getHour() { throw new UnsupportedOperationException("DateTime.getHour: issue 3"); }
    int getMinute() { throw new UnsupportedOperationException("DateTime.getMinute: issue 3"); }
}
