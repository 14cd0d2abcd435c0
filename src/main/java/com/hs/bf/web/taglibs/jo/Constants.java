package com.hs.bf.web.taglibs.jo;

/**
 * Each message is both logged and used as the JspTagException text, so the "HWTagError:" prefix
 * shows in both. {0} and {1} are positional slots that MsgFormat.getFormated fills in. IO_ERROR
 * and REFLECTED_OBJECT_EXCEPTION have no slots and are used as they stand.
 */
public class Constants {

    /**
     * HWTagError: IOException while writing back to the user
     */
    public static final String IO_ERROR = "HWTagError: IOException while writing back to the user";
    
    /**
     * HWTagError: No get method for property [{0}] with index type of [{1}]
     */
    public static final String NO_GET_PROPERTY_METHOD_WITH_INDEX = "HWTagError: No get method for property [{0}] with index type of [{1}]";
    
    /**
     * HWTagError: No get method for property [{0}]
     */
    public static final String NO_GET_PROPERTY_METHOD = "HWTagError: No get method for property [{0}]";
    
    /**
     * HWTagError: cannot access the field named {0}
     */
    public static final String CANNOT_ACCESS_FIELD = "HWTagError: cannot access the field named {0}";

	/**
	 * HWTagError: can not find the object [{0}]
	 */
	public static final String NO_SUCH_OBJECT = "HWTagError: can not find the object [{0}]";
	
	/**
	 * HWTagError: no such scope [{0}]
	 */
	public static final String NO_SUCH_SCOPE = "HWTagError: no such scope [{0}]";
	
	/**
	 * HWTagError: The object does not expose the property [{0}]
	 */
	public static final String NO_SUCH_PROPERTY = "HWTagError: The object does not expose the property [{0}]";
	
	/**
	 * HWTagError: The reflected object throw an exception
	 */
	public static final String REFLECTED_OBJECT_EXCEPTION = "HWTagError: The reflected object throw an exception";
	
	/**
	 * HWTagError: Illegal method access on property [{0}]
	 */
	public static final String ILLEGAL_METHOD_ACCESS = "HWTagError: Illegal method access on property [{0}]";
	
	/**
	 * HWTagError: intersopection failed for property [{0}]
	 */
	public static final String INTEROSPECTION_FAILED = "HWTagError: intersopection failed for property [{0}]";
	
	/**
	 * HWTagError: no method for property [{0}]
	 */
	public static final String NO_METHOD_FOR_PROPERTY = "HWTagError: no method for property [{0}]";
	
	/**
	 * HWTagError: Illegal method access on action [{0}]
	 */
	public static final String ILLEGAL_METHOD_ACCESS_ACTION = "HWTagError: Illegal method access on action [{0}]";
	
	/**
	 * HWTagError: no method for action [{0}]
	 */
	public static final String NO_METHOD_FOR_ACTION = "HWTagError: no method for action [{0}]";
	
	/**
	 * HWError : {0}
	 */
	public static final String HWEXCEPTION_MESSAGE = "HWError : {0}";
	
	/**
	 * HWTagError: no class for HWOjbect [{0}]
	 */
	public static final String NO_HWOBJECT_CLASS = "HWTagError: no class for HWOjbect [{0}]";
	
	/**
	 * HWTagError: no class for HWOjbect [{0}] at session [{1}]
	 */
	public static final String NO_HWOBJECT_CLASS_SESSION = "HWTagError: no class for HWOjbect [{0}] at session [{1}]";
	
	/**
	 * HWTagError: no class for HWOjbect [{0}] at fiters [{1}]
	 */
	public static final String NO_HWOBJECT_CLASS_WITH_FILTERS = "HWTagError: no class for HWOjbect [{0}] at fiters [{1}]";
	
	/**
	 * HWTagError: no class for HWOjbect [{0}] at list [{1}]
	 */
	public static final String NO_HWOBJECT_CLASS_WITH_LIST = "HWTagError: no class for HWOjbect [{0}] at list [{1}]";
}
