package RalriTia;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

//
// Converts between chart time (seconds since 0001-01-01 00:00:00, proleptic
// Gregorian) and calendar fields.
//
class DateTime
{
    private static final LocalDateTime BASE = LocalDateTime.of(1, 1, 1, 0, 0, 0);

    private LocalDateTime t;

    //
    // The date and time that is the given chart time.
    //
    DateTime(long seconds)
    {
        t = BASE.plusSeconds(seconds);
    }

    DateTime(int y, int m, int d)
    {
        this(y, m, d, 0, 0, 0);
    }

    //
    // The given date and time. Fields out of their range carry over, so that
    // month 13 is January of the next year and day 0 the last day of the
    // month before.
    //
    DateTime(int y, int m, int d, int h, int n, int s)
    {
        t = LocalDateTime.of(y, 1, 1, 0, 0, 0).plusMonths(m - 1L).plusDays(d - 1L)
            .plusSeconds(h * 3600L + n * 60L + s);
    }

    //
    // The chart time (in whole seconds).
    //
    double getTime()
    {
        return BASE.until(t, ChronoUnit.SECONDS);
    }

    int getYear() { return t.getYear(); }
    int getMonth() { return t.getMonthValue(); }
    int getDay() { return t.getDayOfMonth(); }
    int getHour() { return t.getHour(); }
    int getMinute() { return t.getMinute(); }

    //
    // The day of the week: 0 = Sunday ... 6 = Saturday.
    //
    int getDayOfWeek() { return t.getDayOfWeek().getValue() % 7; }

    //
    // This date and time as a java.util.Date, read in the JVM's default time
    // zone (the reverse of CFUtil.toChartTime).
    //
    Date toDate() { return Date.from(t.atZone(ZoneId.systemDefault()).toInstant()); }
}
