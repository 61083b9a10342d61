/*
 * Holds one error for display: numeric message, code and field values, matching string keys, and a
 * separately built dynamic text. isFieldOk decides from the keys whether the error counts as
 * acceptable, and the print methods dump the keys or the dynamic text to standard output.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * Wrapper class for an error: its message, code and field ids and keys,
 * and an optional dynamic message.
 *
 */
public class WebErrors implements Serializable
{
    public static final long serialVersionUID = 7526472295622777712L;

    /**
     * Constructor.
     */
    public WebErrors()
    {
    }

    /**
     * Constructor.
     */
    public WebErrors(int msg, int code, int field)
    {
        this.msg = msg;
        this.code = code;
        this.field = field;
    }

    /**
     * Package-private with no modifier, so classes in this package can read these fields without
     * the getters; the numbers start at 0 unless the three-argument constructor sets them.
     */
    int msg = 0;
    int code = 0;
    int field = 0;
    
    /**
     * The keys start empty, so a fresh object passes isFieldOk through the empty msgKey test.
     */
    String msgKey = "";
    String codeKey = "";
    String fieldKey = "";
    String dyn = "";
    
    /**
     * @param msg The msg to set.
     */
    public void setMsg( int msg )
    {
        this.msg = msg;
    }

    /**
     * @return Returns the msg.
     */
    public int getMsg()
    {
        return msg;
    }
    
    /**
     * @param msgKey The msgKey to set.
     */
    public void setMsgKey( String msgKey )
    {
        this.msgKey = msgKey;
    }

    /**
     * @return Returns the msgKey.
     */
    public String getMsgKey()
    {
        return msgKey;
    }

    /**
     * @param code The code to set.
     */
    public void setCode(int code)
    {
        this.code = code;
    }

    /**
     * @return Returns the code.
     */
    public int getCode()
    {
        return code;
    }
    
    /**
     * @param codeKey The codeKey to set.
     */
    public void setCodeKey(String codeKey)
    {
        this.codeKey = codeKey;
    }

    /**
     * @return Returns the codeKey.
     */
    public String getCodeKey()
    {
        return codeKey;
    }

    /**
     * @param field The field to set.
     */
    public void setField(int field)
    {
        this.field = field;
    }

    /**
     * @return Returns the field.
     */
    public int getField()
    {
        return field;
    }
    
    /**
     * @param fieldKey The fieldKey to set.
     */
    public void setFieldKey(String fieldKey)
    {
        this.fieldKey = fieldKey;
    }

    /**
     * @return Returns the fieldKey.
     */
    public String getFieldKey()
    {
        return fieldKey;
    }

    public boolean isFieldOk()
    {
        // True when fieldKey is "W_OK", when msgKey is null or empty, or when msgKey is one of the
        // three listed keys. fieldKey is tested first, so a null fieldKey throws
        // NullPointerException even when msgKey is null. For example, fieldKey "X" with msgKey
        // "W_SESSION" gives true.
        if ((fieldKey.equals("W_OK")) ||
            (msgKey == null) ||
            (msgKey.equals("W_SESSION")) || 
            (msgKey.equals("W_PRT_UPDATED")) ||
            (msgKey.equals("W_SESSION_SETUP")) ||
            (msgKey.equals("")))
        {
            return true;
        }
        
        return false;
    }

    public void setDynMsg(String label, String text)
    {
        // Adds ": " only when the label has no colon: label "Name" with text "Bob" gives "Name:
        // Bob", and label "Name:" gives "Name: Bob". A null label throws NullPointerException,
        // while a null text is appended as "null".
        if (label.indexOf(":") == -1)
            dyn = label + ": " + text;
        else
            dyn = label + " " + text;
    }
    
    public String getDynMsg()
    {
    	return( dyn );
    }
    
    public void printKeys()
    {
    	// Prints the three string keys between separator lines, for debugging.
    	System.out.println("=======================");
    	System.out.println("Code key:  " + codeKey);
    	System.out.println("Field key: " + fieldKey);
    	System.out.println("Msg key:   " + msgKey);
    	System.out.println("");
    }
    
    public void printDynamic()
    {
    	System.out.println("=======================");
    	System.out.println("Dynamic (i18n):  " + dyn);
    	System.out.println("");
    }
}
