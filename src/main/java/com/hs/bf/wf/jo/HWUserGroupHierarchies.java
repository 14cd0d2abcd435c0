package com.hs.bf.wf.jo;

public interface HWUserGroupHierarchies {

	/**
	 * Retrieve a HWUserGroupHierarchy object from the HWUserGroupHierarchies object
	 * <p>index starts from 0
	 * @param index The index of the listItem to retrieve
	 * @return HWUserGroupHierarchy Return the HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy getItem(int index);

	/**
	 * Retrieve a HWUserGroupHierarchy object from the HWUserGroupHierarchies object
	 * @param id The id of the HWUserGroupHierarchy item
	 * @return HWUserGroupHierarchy Return the HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy getItem(String id);

	/**
	 * Return the quantity of the HWUserGroupHierarchy items in the HWUserGroupHierarchies object
	 * @return int Quantity
	 */
	public int getCount();

	/**
	 * create a new HWUserGroupHierarchy object
	 * @return HWUserGroupHierarchy the new HWUserGroupHierarchy object
	 */
	public HWUserGroupHierarchy add();
	
	/**
	 * remove the HWUserGroupHierarchy at the given index
	 * @param  int the index of HWUserGroupHierarchy Object
	 * @return boolean true(success) or false(fail)
	 */
	public boolean remove(int index);
	/**
	 * Generate a string that represents XML format data
	 * @return String Representing XML format data
	 */
	public String toString();

	/**
	 * Generate a byte array that represents XML format data
	 * @return byte [] Representing XML format data
	 */
	public byte[] toByteArray();
}
