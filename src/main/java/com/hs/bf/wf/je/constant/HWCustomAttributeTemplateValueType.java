/*
 * Lists the value types a custom attribute template entry can take, as seven shared HWConstantType
 * instances, each built from one Character code. All seven codes differ. The one-argument
 * constructor forwards any value to HWConstantType, so instances outside this list can also be
 * created.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWCustomAttributeTemplateValueType
   */
public final class HWCustomAttributeTemplateValueType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWCustomAttributeTemplateValueType BOOLEAN = new HWCustomAttributeTemplateValueType(new Character('I'));
    /**
     * BOOLEAN, just above, uses 'I' rather than its initial, and LISTBOX below uses 'E', so a
     * constant's code cannot be read off its name.
     */
    public final static HWCustomAttributeTemplateValueType DATE = new HWCustomAttributeTemplateValueType(new Character('D'));
    public final static HWCustomAttributeTemplateValueType FILE = new HWCustomAttributeTemplateValueType(new Character('F'));
    /**
     * LISTBOX has code 'E'. A new value type needs a character unused by the other six, because
     * that character is the only value each instance is given.
     */
    public final static HWCustomAttributeTemplateValueType LISTBOX = new HWCustomAttributeTemplateValueType(new Character('E'));
    public final static HWCustomAttributeTemplateValueType NUMERIC = new HWCustomAttributeTemplateValueType(new Character('N'));
    public final static HWCustomAttributeTemplateValueType STRING = new HWCustomAttributeTemplateValueType(new Character('S'));
    public final static HWCustomAttributeTemplateValueType URL = new HWCustomAttributeTemplateValueType(new Character('U'));

    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributeTemplateValueType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWCustomAttributeTemplateValueType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWCustomAttributeTemplateValueType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWCustomAttributeTemplateValueType(Object type){
    	// Forwards the value as-is to HWConstantType.
    	super(type);
    }
}
