package RalriTia;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Vector;

//
// Converts the arguments that CFML passes into the types that the engine
// methods take, following a signature string with one code an argument:
// i int, d double, s String, z boolean, D double[], I int[], S String[],
// oCLASS; an engine object given as itself or as a CF wrapper, jCLASS; a Java
// object of that class as it is.
//
class CFUtil
{
    //
    // Converts the arguments in place, or throws an exception naming the
    // method and the argument that does not fit.
    //
    static void translate(String name, Object[] args, String signature)
    {
        String msg = translateNoThrow(args, signature);
        if (msg != null)
            throw makeException(name, msg);
    }

    //
    // Converts the arguments in place and returns null, or returns a message
    // saying why they do not fit (leaving args untouched).
    //
    static String translateNoThrow(Object[] args, String signature)
    {
        Object[] result = new Object[args.length];
        int pos = 0;
        int i = 0;
        // i counts signature codes, not arguments. Codes past the last argument are still parsed,
        // so the expected count comes out right. For example, "ids" with 2 arguments gives "2
        // arguments given, 3 expected".
        for (; pos < signature.length(); ++i)
        {
            char code = signature.charAt(pos++);
            String className = null;
            if ((code == 'o') || (code == 'j'))
            {
                // Each o or j code must end with ';'. Without it, indexOf gives -1 and substring
                // throws.
                int end = signature.indexOf(';', pos);
                className = signature.substring(pos, end);
                pos = end + 1;
            }
            if (i >= args.length)
                continue;
            Object v = args[i];
            switch (code)
            {
            case 'i': result[i] = toInt(v); break;
            case 'd': result[i] = toDouble(v); break;
            case 's': result[i] = ((v == null) || (v instanceof String)) ? v : MISMATCH; break;
            case 'z': result[i] = toBoolean(v); break;
            case 'D': case 'I': case 'S': result[i] = toArray(v, code); break;
            case 'o': result[i] = toObject(v, className, true); break;
            case 'j': result[i] = toObject(v, className, false); break;
            default: result[i] = MISMATCH; break;
            }
            if (result[i] == MISMATCH)
                return "(argument " + (i + 1) + " must be " + describe(code, className) + ") ";
        }
        if (i != args.length)
            return "(" + args.length + " arguments given, " + i + " expected) ";
        // Results are copied only after every argument fits, so a failed signature leaves args as
        // they were. The caller can then try another signature.
        System.arraycopy(result, 0, args, 0, args.length);
        return null;
    }

    //
    // Makes the exception thrown when no signature fits.
    //
    static RuntimeException makeException(String name, String messages)
    {
        return new IllegalArgumentException("Invalid arguments for " + name + ": " + messages);
    }

    //
    // Converts a result array into a Vector (empty for null).
    //
    static Vector convertToVector(double[] a)
    {
        Vector ret = new Vector();
        for (int i = 0; (a != null) && (i < a.length); ++i)
            ret.addElement(new Double(a[i]));
        return ret;
    }

    static Vector convertToVector(String[] a)
    {
        Vector ret = new Vector();
        for (int i = 0; (a != null) && (i < a.length); ++i)
            ret.addElement(a[i]);
        return ret;
    }

    static Vector convertToVector(int[] a)
    {
        Vector ret = new Vector();
        for (int i = 0; (a != null) && (i < a.length); ++i)
            ret.addElement(new Integer(a[i]));
        return ret;
    }

    //=========================================================================
    // Conversions of single values
    //=========================================================================

    //
    // Marks a value that does not convert.
    //
    private static final Object MISMATCH = new Object();

    //
    // The words used in the message for each code.
    //
    private static String describe(char code, String className)
    {
        switch (code)
        {
        case 'i': return "an integer";
        case 'd': return "a number or date";
        case 's': return "a string";
        case 'z': return "a boolean";
        case 'D': return "an array of numbers";
        case 'I': return "an array of integers";
        case 'S': return "an array of strings";
        default: return "a " + className;
        }
    }

    //
    // A number (Number, numeric String or Date as chart time) as a Double.
    //
    private static Object toDouble(Object v)
    {
        if (v instanceof Number)
            return new Double(((Number)v).doubleValue());
        if (v instanceof Date)
            return new Double(toChartTime((Date)v));
        if (v instanceof String)
        {
            try
            {
                return new Double(Double.parseDouble(((String)v).trim()));
            }
            catch (NumberFormatException e)
            {
                return MISMATCH;
            }
        }
        return MISMATCH;
    }

    //
    // A number as an Integer. Large values (such as colors given as unsigned
    // numbers) keep their low 32 bits.
    //
    private static Object toInt(Object v)
    {
        // A Date converts to a double but never to an int.
        if (v instanceof Date)
            return MISMATCH;
        Object d = toDouble(v);
        if (d == MISMATCH)
            return MISMATCH;
        // Math.round gives a long, and the cast keeps its low 32 bits. For example, 4294967295
        // (0xFFFFFFFF) becomes -1.
        return new Integer((int)Math.round(((Double)d).doubleValue()));
    }

    //
    // A boolean: Boolean, "yes"/"no"/"true"/"false" in any case, or a number
    // (0 = false).
    //
    private static Object toBoolean(Object v)
    {
        if (v instanceof Boolean)
            return v;
        if (v instanceof String)
        {
            String s = ((String)v).trim();
            if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true"))
                return Boolean.TRUE;
            if (s.equalsIgnoreCase("no") || s.equalsIgnoreCase("false"))
                return Boolean.FALSE;
        }
        // A string that is not yes, no, true or false is read as a number, so "1" is true and "0"
        // is false. A Date is rejected.
        Object d = (v instanceof Date) ? MISMATCH : toDouble(v);
        if (d == MISMATCH)
            return MISMATCH;
        return Boolean.valueOf(((Double)d).doubleValue() != 0);
    }

    //
    // A List or Java array as a double[], int[] or String[]. A null or empty
    // element of a number array is a missing value (Chart.NoValue); any
    // element of a String array is taken as its text.
    //
    private static Object toArray(Object v, char code)
    {
        List list = null;
        if (v instanceof List)
            list = (List)v;
        else if ((v == null) || !v.getClass().isArray())
            return MISMATCH;
        int len = (list != null) ? list.size() : Array.getLength(v);
        double[] d = (code == 'D') ? new double[len] : null;
        int[] n = (code == 'I') ? new int[len] : null;
        String[] s = (code == 'S') ? new String[len] : null;
        for (int i = 0; i < len; ++i)
        {
            Object e = (list != null) ? list.get(i) : Array.get(v, i);
            if (code == 'S')
            {
                // a whole number reads as CFML shows it: 2001, not 2001.0
                double x = (e instanceof Number) ? ((Number)e).doubleValue() : 0.5;
                s[i] = (e == null) ? null : ((x == Math.rint(x)) && (Math.abs(x) < 1E15))
                    ? Long.toString((long)x) : e.toString();
                continue;
            }
            // A null or blank element is a missing value only in a double array. In an int array
            // it does not fit.
            boolean empty = (e == null) || ((e instanceof String) && (((String)e).trim().length() == 0));
            if (empty && (code == 'D'))
            {
                d[i] = Chart.NoValue;
                continue;
            }
            Object c = empty ? MISMATCH : ((code == 'D') ? toDouble(e) : toInt(e));
            if (c == MISMATCH)
                return MISMATCH;
            if (code == 'D')
                d[i] = ((Double)c).doubleValue();
            else
                n[i] = ((Integer)c).intValue();
        }
        return (code == 'D') ? (Object)d : ((code == 'I') ? (Object)n : (Object)s);
    }

    //
    // An object of the named class, either as it is or (when unwrap is set)
    // through the public getJavaObj() of a CF wrapper.
    //
    private static Object toObject(Object v, String className, boolean unwrap)
    {
        if (v == null)
            return null;
        Class cls;
        try
        {
            cls = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            return MISMATCH;
        }
        if (cls.isInstance(v))
            return v;
        if (!unwrap)
            return MISMATCH;
        try
        {
            // getMethod sees only public methods. Any failure, or a result of the wrong class,
            // does not fit.
            Method m = v.getClass().getMethod("getJavaObj", new Class[0]);
            Object o = m.invoke(v, new Object[0]);
            return cls.isInstance(o) ? o : MISMATCH;
        }
        catch (Exception e)
        {
            return MISMATCH;
        }
    }

    //
    // A java.util.Date as chart time, read in the JVM's default time zone.
    // (Through getTime, as java.sql.Date has no toInstant.)
    //
    static double toChartTime(Date date)
    {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()),
            ZoneId.systemDefault());
        // DateTime takes whole seconds, so nanoseconds are added as a fraction. For example, 500
        // ms adds 0.5.
        return new DateTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(),
            t.getMinute(), t.getSecond()).getTime() + t.getNano() / 1E9;
    }
}
