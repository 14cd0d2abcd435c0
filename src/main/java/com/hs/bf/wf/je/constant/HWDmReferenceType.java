/*
 * Defines seven reference modes as shared HWConstantType instances, each built from a distinct
 * Character: C, D, L, M, P, O and N. Callers compare against these statics, though the public
 * constructors can still create other values.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWDmReferenceType
   */
public final class HWDmReferenceType extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWDmReferenceType COPY = new HWDmReferenceType(new Character('C'));
    /**
     * COPYMODIFYTYPE uses 'D' and LINKMODIFYTYPE uses 'M', alongside 'C' for COPY and 'L' for
     * LINK.
     */
    public final static HWDmReferenceType COPYMODIFYTYPE = new HWDmReferenceType(new Character('D'));
    public final static HWDmReferenceType LINK = new HWDmReferenceType(new Character('L'));
    public final static HWDmReferenceType LINKMODIFYTYPE = new HWDmReferenceType(new Character('M'));
    /**
     * NORMALEDMS is 'P' and NORMALMETA is 'O'; neither code is the initial of its name.
     */
    public final static HWDmReferenceType NORMALEDMS = new HWDmReferenceType(new Character('P'));
    public final static HWDmReferenceType NORMALMETA = new HWDmReferenceType(new Character('O'));
    public final static HWDmReferenceType NOTUSE = new HWDmReferenceType(new Character('N'));

    /***************************************************************************
    * CONSTRUCTOR: HWDmReferenceType
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWDmReferenceType(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWDmReferenceType
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWDmReferenceType(Object type){
    	// Forwards the value unchanged to HWConstantType.
    	super(type);
    }
}
