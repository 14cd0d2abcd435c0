package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWInitOption
   */
public final class HWInitOption extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWInitOption APPASYNC = new HWInitOption(new Character('A'));
    /**
     * APPASYNC is 'A' and APPSYNC is 'S'. The two names share the APP prefix, but their codes use
     * different letters.
     */
    public final static HWInitOption APPSYNC = new HWInitOption(new Character('S'));
    public final static HWInitOption NEW = new HWInitOption(new Character('N'));
    /**
     * NEWLOOP is 'L', which keeps it distinct from NEW ('N').
     */
    public final static HWInitOption NEWLOOP = new HWInitOption(new Character('L'));
    public final static HWInitOption OPEN = new HWInitOption(new Character('O'));

    /***************************************************************************
    * CONSTRUCTOR: HWInitOption
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWInitOption(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWInitOption
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWInitOption(Object type){
    	// The Character is passed up as given. The constructor does not restrict it to the five
    	// codes above.
    	super(type);
    }
}
