/*
 * Holds the values of one response entry on an HWElement subclass: server and process ids, a group
 * id, its own id, display order, an int information value and a name. It is filled by copying
 * another HWResponse through ObjectPropertyUtil, or from one XMLResultSet row or an HWItem through
 * ElementPropertyUtil. After that it is read and changed through plain getter and setter pairs,
 * and toString renders all seven fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

/**
 * <P>
 *  HWResponse에 대한 엘리먼트이다. <BR>
 * </P>
 */

public class   HWResponse extends HWElement{

//	 Member Variables ..................................................................

	private String serverId = null;
	/**
	 * All int fields default to 0 and the String fields to null until a constructor or setter
	 * fills them, so 0 also stands for an unset number.
	 */
	private int processId = 0;
	private int responseGroupId = 0;
	private int id = 0;
	private int dispOrder = 0;
	private int responseInformation = 0;
	private String name = null;


	// Constructor .......................................................................
	public HWResponse() {
	}
	
	public HWResponse(HWResponse element) {
		ObjectPropertyUtil.copyProperty(this, element, HWElement.class);		
	}

	public HWResponse(XMLResultSet resultSet, int row) {
		this();
		ElementPropertyUtil.setElementProperty(this, resultSet, row);
	}

	public HWResponse(XMLResultSet resultSet) {
		// Reads only row 0 of the result set; later rows are ignored by this constructor.
		this(resultSet, 0);
	}

	public HWResponse(HWItem hwitem) {
		// Does not chain to this(), though field initializers still give the null and 0 defaults
		// before ElementPropertyUtil copies from the HWItem.
		ElementPropertyUtil.setElementProperty(this, hwitem);
	}

	public HWElement currentElement() {
		return this;
	}
	
	// Getter & Setter ....................................................................

	public String getServerId() {
		return this.serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public int getProcessId() {
		return this.processId;
	}

	public void setProcessId(int processId) {
		this.processId = processId;
	}

	public int getResponseGroupId() {
		return this.responseGroupId;
	}

	public void setResponseGroupId(int responseGroupId) {
		this.responseGroupId = responseGroupId;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDispOrder() {
		return this.dispOrder;
	}

	public void setDispOrder(int dispOrder) {
		this.dispOrder = dispOrder;
	}

	public int getResponseInformation() {
		return this.responseInformation;
	}

	public void setResponseInformation(int responseInformation) {
		this.responseInformation = responseInformation;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// Methods ...........................................................................
	public String toString() {
		// A fresh instance renders as serverId=null, processId=0, responseGroupId=0, id=0,
		// dispOrder=0, responseInformation=0, name=null, with pairs in declaration order and no
		// trailing separator.
		StringBuffer buffer = new StringBuffer();

		buffer.append("serverId" + "=" + serverId).append(", ");
		buffer.append("processId" + "=" + processId).append(", ");
		buffer.append("responseGroupId" + "=" + responseGroupId).append(", ");
		buffer.append("id" + "=" + id).append(", ");
		buffer.append("dispOrder" + "=" + dispOrder).append(", ");
		buffer.append("responseInformation" + "=" + responseInformation).append(", ");
		buffer.append("name" + "=" + name);

		return buffer.toString();
	}

}
