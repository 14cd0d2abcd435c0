package com.hs.bf.wf.jo;

/**
 * The class represents all process variable data of an process instance.
 * 
 */
public interface HWProcessVariables {
	/**
	 * Adds an empty new item
	 */
	public HWProcessVariable add();
	
	/**
	 * Gets the specified item in the collection
	 */
	public HWProcessVariable getItem(int index);
	
	/**
	 * Get the process variable by its sequence.
	 */
	public HWProcessVariable getItemBySequence(int sequence) throws Exception;

	/**
	 * Get the process variable by its name
	 */
	public HWProcessVariable getItemByName(String name);
	
	/**
	 * Get the process variable by its name
	 */
	public HWProcessVariable getItemByName(char scope, String name);
	
	/**
	 * Removes a specific process variable from collection
	 */
	public boolean remove(int index);
	
	/**
	 * Removes a specific process variable by its sequence from collection
	 */
	public boolean removeBySequence(int sequence);
	
	/**
	 * Gets the count of the items in this collection.
	 */
	public int getCount(); 

	/**
	 * Gets the XML format string of the process variables.
	 */
	public String toString();
	
	/**
	 * Gets the binary format stream of the process variables.
	 */
	public byte[] toByteArray();

	/**
	 * Sets a indicator to determinte the server id for 
	 * the item in collection. It is need when get or 
	 * update server side data
	 */
	public void setServerID(String serverID);
	
	/**
	 * Get the server identifier.
	 */
	public String getServerID();
	
	/**
	 * Update current values of the process variables to the server.
	 * 
	 * @throws HWException indicates any error.
	 */
	public void update() throws HWException;
	
	/**
	 * returns true when the collection represents process definition variables. 
	 * 
	 */
	public boolean isDefinition();
	
	/**
	 * returns the process instance identifier.
	 */
	public int getProcessID();
}
