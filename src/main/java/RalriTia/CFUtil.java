package RalriTia;

import java.util.Vector;

//
// Converts the arguments that CFML passes into the types that the engine
// methods take, following a signature string (one code per argument).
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
        for (int i = 0; i < args.length; ++i)
        {
            if (pos >= signature.length())
                return "(" + args.length + " arguments given, " + i + " expected) ";
            char code = signature.charAt(pos++);
            switch (code)
            {
            case 'i':
                result[i] = toInt(args[i]);
                if (result[i] == null)
                    return "(argument " + (i + 1) + " must be an integer) ";
                break;
            default:
                throw new UnsupportedOperationException("CFUtil signature code " + code + ": issue 3");
            }
        }
        if (pos < signature.length())
            return "(" + args.length + " arguments given, more expected) ";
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
    // Converts a result array into a Vector.
    //
    static Vector convertToVector(double[] a)
    {
        throw new UnsupportedOperationException("CFUtil.convertToVector: issue 3");
    }

    static Vector convertToVector(String[] a)
    {
        throw new UnsupportedOperationException("CFUtil.convertToVector: issue 3");
    }

    static Vector convertToVector(int[] a)
    {
        throw new UnsupportedOperationException("CFUtil.convertToVector: issue 3");
    }

    //
    // Converts a CFML number (a Number or a numeric String) to an Integer, or
    // null if it is not one.
    //
    private static Integer toInt(Object o)
    {
        if (o instanceof Number)
            return Integer.valueOf((int)Math.round(((Number)o).doubleValue()));
        if (o instanceof String)
        {
            try
            {
                return Integer.valueOf((int)Math.round(Double.parseDouble(((String)o).trim())));
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        return null;
    }
}
