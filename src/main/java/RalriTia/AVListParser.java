/*
 * Splits a comma-separated attribute/value string one pair at a time: each hasMoreAttr call moves
 * a cursor past the next comma and stores that pair, which getAttr and getValue return until the
 * next call.
 */
package RalriTia;

//
// Parse an attribute/value list in the form of att1=value1,att2=value2, ...
//

class AVListParser
{
    private String text;
    private String attr;
    private String value;
    private int startPtr;

    //
    // Create the attribute/value parser
    //
    AVListParser(String text)
    {
        this.text = text;
        startPtr = 0;
    }
    
    //
    // Select the next attribute/value
    //
    boolean hasMoreAttr()
    {
        if (startPtr >= text.length())
            return false;
            
        int endPtr = text.indexOf(',', startPtr);
        if (-1 == endPtr)
            endPtr = text.length();
            
        int valuePtr = text.indexOf('=', startPtr);
        // An entry with no '=' before its comma gets an empty value; for "a=1,b" the pairs are
        // ("a","1") then ("b","").
        if ((-1 == valuePtr) || (valuePtr >= endPtr))
        {
            attr = text.substring(startPtr, endPtr);
            value = "";
        }
        else
        {
            attr = text.substring(startPtr, valuePtr);
            value = text.substring(valuePtr + 1, endPtr);
        }
        
        // Skipping the comma means a trailing comma ends the list without yielding an empty entry.
        startPtr = endPtr + 1;
        return true;
    }
    
    //
    // Get current attribute
    //
    String getAttr()
    {
        return attr;
    }
    
    //
    // Get current value
    //
    String getValue()
    {
        return value;
    }
}
