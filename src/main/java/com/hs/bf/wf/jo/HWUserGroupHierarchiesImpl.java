package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.text.MessageFormat;

public class HWUserGroupHierarchiesImpl extends HWList
                                  implements HWUserGroupHierarchies {

	// counter for the temporary IDs of newly added hierarchies
	protected int metaID = 0x000000;

	/**
    Constructs a HWUserGroupHierarchiesImpl object.
	 */
	public HWUserGroupHierarchiesImpl() {
		super(HWUserGroupHierarchyImpl.class,"ID");
	}

	/**
    Constructs a HWUserGroupHierarchiesImpl object.
	 * @param sessionInfo
	 * @throws HWException
	 */
	public HWUserGroupHierarchiesImpl(String sessionInfo) throws HWException{
		this();
		InputStream stream = null;
		if(!super.isValidValue(sessionInfo)){
			throw new HWException(3101);
		}

		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWUserGroupHierarchy");

		try{
			stream = super.getSession().getGroups(sessionInfo,filter.toByteArray());
			super.parse(stream, sessionInfo);
		}catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}
	}

	/**
    Constructs a HWUserGroupHierarchiesImpl object.
	 * @param sessionInfo
	 * @param filters
	 * @throws HWException
	 */
	public HWUserGroupHierarchiesImpl(String sessionInfo, HWFilters filters) throws HWException{
		this();

		InputStream stream = null;
		if(!super.isValidValue(sessionInfo)){
			throw new HWException(3101);
		}

		if(filters == null){
			throw new HWException(19000);
		}

		try {
			stream = super.getSession().getGroups(sessionInfo,filters.toByteArray());
			super.parse(stream, sessionInfo);
		}catch(com.hs.bf.web.beans.HWException ex){
			throw new HWException(ex);
		}
	}

	/**
	 * create a new HWUserGroupHierarchy object
	 * @return HWUserGroupHierarchy the new HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy add() {
	
		if(!super.isExistRecord()){
			super.createResultSet("HWUserGroupHierarchies","HWUSERGROUPHIERARCHY");
		}
			
		HWUserGroupHierarchyImpl userGroupHierarchy = (HWUserGroupHierarchyImpl)super.addNew();
		userGroupHierarchy.setFieldValue("TYPE", "H" + "");
		userGroupHierarchy.setFieldValue("DUPUSRFLAG", "T");
		userGroupHierarchy.setFieldValue("DUPNAMEFLAG", "T");
		userGroupHierarchy.setFieldValue("HEADOFREGION", "?");
		userGroupHierarchy.setFieldValue("MANAGERRULE", "0");
		userGroupHierarchy.setFieldValue("DISPORDER", "100");
		userGroupHierarchy.setFieldValue("STATE", "A" );
		Object[] args = {"_GROP",new Integer(metaID++)};
		MessageFormat fm = new MessageFormat("{0}{1,number,00000}");
		userGroupHierarchy.setFieldValue("ID",fm.format(args));
		
		return userGroupHierarchy;
	}

	/**
	 * remove the HWUserGroupHierarchy at the given index
	 * @param  int the index of HWUserGroupHierarchy Object
	 * @return boolean true(success) or false(fail)
	 */
	public boolean remove(int index){
		return super.removeItem(index);		
	}
	
	/**
	 * Retrieve a HWUserGroupHierarchy object from the HWUserGroupHierarchiesImpl object
	 * @param index The index of the listItem to retrieve
	 * @return HWUserGroupHierarchy Return the HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy getItem(int index){
    	return (HWUserGroupHierarchy)super.getListItem(index);
  	}

	/**
	 * Retrieve a HWUserGroupHierarchy object from the HWUserGroupHierarchiesImpl object
	 * @param id The id of the HWUserGroupHierarchy item
	 * @return HWUserGroupHierarchy Return the HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy getItem(String id) {
		return (HWUserGroupHierarchy)super.getListItem(id);
  	}

	/**
	 * Return the quantity of the HWUserGroupHierarchy items in the HWUserGroupHierarchiesImpl object
	 * @return int Quantity
	 */
	public int getCount() { return super.getCount(); }

	/**
	 * Generate a string that represents XML format data
	 * @return String Representing XML format data
	 */
	public String toString(){ return super.toString(); }

	/**
	 * Generate a byte array that represents XML format data
	 * @return byte [] Representing XML format data
	 */
	public byte[] toByteArray(){ return super.toByteArray(); }
}
