package com.hs.bf.wf.jo;

public interface HWProjects {

	public HWProject add();

	/**
	 * Takes a position in the collection; getProject(int) takes a project ID.
	 */
	public HWProject getItem(int index);

	/**
	 * Get project by project ID
	 * 
	 * @param id
	 *            project ID
	 * @return HWProject (null : not found)
	 */
	public HWProject getProject(int id);

	/**
	 * Get project by project Name
	 * 
	 * @param name
	 *            project name
	 * @return HWProject (null : not found)
	 */
	public HWProject getItem(String name);

	public int getCount();

	public String toString();

	public byte[] toByteArray();

	public HWProjects update() throws HWException;

	public void remove(int index);

	public void refreshCheckOutStatus() throws HWException;

	public boolean canCreateProject() throws HWException;
}
