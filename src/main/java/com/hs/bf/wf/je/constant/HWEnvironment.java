package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
   * CLASSNAME: HWEnvironment
   */
public final class HWEnvironment extends HWConstantType {

	// Declare all the constants used by this class.
    public final static HWEnvironment OPERATIONAL = new HWEnvironment(new Character('O'));
    /**
     * There is one letter per environment: 'O', 'P' and 'T'. HWContentType marks its environment
     * variants with '1', '2' and '?' instead of these letters.
     */
    public final static HWEnvironment PROJECT = new HWEnvironment(new Character('P'));
    public final static HWEnvironment TESTING = new HWEnvironment(new Character('T'));

    /***************************************************************************
    * CONSTRUCTOR: HWEnvironment
    * Feature:     Default constructor.
    ***************************************************************************/

	public HWEnvironment(){}
    
    /***************************************************************************
    * CONSTRUCTOR: HWEnvironment
    * @param      Object type: Pass in the specific value.  
    ***************************************************************************/

	public HWEnvironment(Object type){
    	// The value is passed up as given. This constructor does not limit it to the three letters
    	// above.
    	super(type);
    }
}
