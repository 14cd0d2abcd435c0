package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWHierarchyCheckOutType
   */
public final class HWHierarchyCheckOutType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWHierarchyCheckOutType HIERARCHY = new HWHierarchyCheckOutType(new Character('H'));
    /**
     * USERGROUP is 'G', not 'U', and HIERARCHY is 'H'.
     */
    public final static HWHierarchyCheckOutType USERGROUP = new HWHierarchyCheckOutType(new Character('G'));

    /***************************************************************************
    * CONSTRUCTOR: HWHierarchyCheckOutType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWHierarchyCheckOutType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWHierarchyCheckOutType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWHierarchyCheckOutType(Object type){
    	// The Character is passed up as given. This constructor does not limit it to 'H' or 'G'.
    	super(type);
    }
}
