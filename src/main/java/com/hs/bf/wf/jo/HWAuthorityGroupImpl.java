package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;
import com.hs.bf.wf.util.HWGlobal;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.io.IOException;
import java.io.InputStream;

public class HWAuthorityGroupImpl extends HWItem implements HWAuthorityGroup
{
	private HWGroupParticipants groupParticipants = null;
	private HWFolderMembers groupAllFunctions = null;
	private String licenseType = null;
	
	public String getDescription()
	{
		return super.getFieldValue("DESCRIPTION");
	}

	public void setDescription(String value)
	{
		super.setFieldValue("DESCRIPTION", value);
	}

	public int getDispOrder()
	{
		return super.getIntFieldValue("DISPORDER");
	}

	public void setDispOrder(int value)
	{
		super.setFieldValue("DISPORDER", value);
	}

	public HWFolderMembers getFunctions() throws HWException
	{
		String id = getID();

		if (!super.getConnected()) throw new HWException(3101);

		String serverID = super.getSessionString("SERVERID");
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWFolderMember");
		if (super.isValidValue(serverID)) filter.addFilter("SERVERID", "E", serverID);
		if (super.isValidValue(id)) filter.addFilter("MEMBERID", "E", id);

		HWFolderMembersImpl functions = new HWFolderMembersImpl();
		
		try {
			InputStream is = super.getSession().getFolderMembers(super.getSessionString(), filter.toByteArray());

			try {
				functions.parse(is);
			} finally {
				is.close();
			}

		} catch (IOException ioe) {
			throw new HWException(ioe);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		
		HWFolderMemberImpl function = null;       
        for (int i=0; i<functions.getCount(); i++) {
                function = (HWFolderMemberImpl)functions.getItem(i);
                Element t = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(), "/licensegroup-functions/functions/function[@fid='" + function.getFolderID() + "']");
                if (null != t)
                        function.setDisplayResID( t.getAttribute("mresid") );
        }
		return functions;
	}

	public HWFolderMembers getAllFunctions() throws HWException
	{
		if (null == groupAllFunctions) setAllFunctions();
		return groupAllFunctions;
	}

	public void setAllFunctions() throws HWException
	{
		String id = getID();

		if (!super.getConnected()) throw new HWException(3101);

		String serverID = super.getSessionString("SERVERID");
		com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
		filter.setName("HWFolderMember");
		if (super.isValidValue(serverID)) filter.addFilter("SERVERID", "E", serverID);
		if (super.isValidValue(id)) filter.addFilter("MEMBERID", "E", id);

		XMLResultSet functionsXRS = new XMLResultSetImpl();
		functionsXRS.setFilter(15);
		
		try {
			InputStream is = super.getSession().getFolderMembers(super.getSessionString(), filter.toByteArray());
			functionsXRS.setLookupField("FOLDERID");
			try {
				functionsXRS.parse(is);
			} finally {
				is.close();
			}

		} catch (IOException ioe) {
			throw new HWException(ioe);
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
		
		if (functionsXRS.getRowCount() > 0)
			removeLogicalFolders(functionsXRS);
		else {
			functionsXRS.addField("SERVERID");
			functionsXRS.addField("FOLDERID");
			functionsXRS.addField("MEMBERID");
			functionsXRS.addField("TYPE");
			functionsXRS.addField("DISPORDER");
			functionsXRS.addField("AUTHORITY");
			functionsXRS.addField("ISEXCLUDED");
			functionsXRS.addField("INHERITABLE");
			functionsXRS.addField("NAME");
		}
		
		Element xconfGroupElem = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(), "/*/licensegroups/licensegroup[@id='" + this.getLicenseType() + "']");
		
		int r;
		Element xf = null;
		String fid = null;
		int lookupIndex = -1;		
		int length = xconfGroupElem.childAt(0).getChildCount();
		for(int i=0; i<length; i++){			
			xf = xconfGroupElem.childAt(0).childAt(i);			
			fid = xf.getAttribute("fid");
			lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), fid);
			if (-1 == lookupIndex) {
				r = functionsXRS.add();
				functionsXRS.setFieldValueAt(r, "SERVERID", serverID);
				functionsXRS.setFieldDirty(r, "SERVERID", 'N');
				functionsXRS.setFieldValueAt(r, "FOLDERID", fid);
				functionsXRS.setFieldDirty(r, "FOLDERID", 'N');
				functionsXRS.setFieldValueAt(r, "MEMBERID", getID());
				functionsXRS.setFieldDirty(r, "MEMBERID", 'N');
				functionsXRS.setFieldValueAt(r, "TYPE", "A");
				functionsXRS.setFieldDirty(r, "TYPE", 'N');
				functionsXRS.setFieldValueAt(r, "DISPORDER", fid);
				functionsXRS.setFieldDirty(r, "DISPORDER", 'N');
				functionsXRS.setFieldValueAt(r, "AUTHORITY", xf.getAttribute("defaultauth"));
				functionsXRS.setFieldDirty(r, "AUTHORITY", 'N');
				functionsXRS.setFieldValueAt(r, "NAME", this.getName());
				functionsXRS.setFieldDirty(r, "NAME", 'N');
				functionsXRS.setFieldValueAt(r, "ISEXCLUDED", "?");
				functionsXRS.setFieldDirty(r, "ISEXCLUDED", 'N');
				functionsXRS.setFieldValueAt(r, "INHERITABLE", "F");
				functionsXRS.setFieldDirty(r, "INHERITABLE", 'N');
				functionsXRS.setExtraInfoAt(r, "LOGICALFOLDERID", xf.getAttribute("lfid"));
				functionsXRS.setRowDirty(r, 'D');
			} else {
				functionsXRS.setExtraInfoAt(lookupIndex, "LOGICALFOLDERID", xf.getAttribute("lfid"));
			}					
		}
		
		HWFolderMembersImpl functions = new HWFolderMembersImpl();
		functions.parse(functionsXRS, super.getSessionInfo());
		functions.setFilter(15);
		
		HWFolderMemberImpl function = null;       
        for (int i=0; i<functions.getCount(); i++) {
                function = (HWFolderMemberImpl)functions.getItem(i);
                lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), String.valueOf(function.getFolderID()));
                function.setLogicalFolderID((String)functionsXRS.getExtraInfoAt(lookupIndex, "LOGICALFOLDERID"));
                Element t = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(), "/licensegroup-functions/functions/function[@fid='" + function.getFolderID() + "']");
                if (null != t)
                        function.setDisplayResID( t.getAttribute("mresid") );
        }       
        groupAllFunctions = functions;
	}
	
	private void removeLogicalFolders(XMLResultSet functionsXRS){
		int lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), "51");
		if (lookupIndex > -1)
			functionsXRS.remove(lookupIndex, true);
		lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), "52");
		if (lookupIndex > -1)
			functionsXRS.remove(lookupIndex, true);
		lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), "53");
		if (lookupIndex > -1)
			functionsXRS.remove(lookupIndex, true);
		lookupIndex = functionsXRS.lookupField(functionsXRS.getLookupFieldName(), "55");
		if (lookupIndex > -1)
			functionsXRS.remove(lookupIndex, true);	
	}
	
	public HWGroupParticipants getGroupParticipants() throws HWException
	{
		if (groupParticipants != null) return groupParticipants;
		
		String id = getID();
		if (super.isValidValue(id) && !id.equals("0") && id.charAt(0) != '\u000e') {
			if (!super.getConnected()) throw new HWException(3101);
			HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl(super.getSessionString(), id);
			groupParticipants = gps;

		} else {
			HWGroupParticipantsImpl gps = new HWGroupParticipantsImpl();
			gps.setSessionInfo(super.getSessionInfo());
			gps.setGroupID(id);
			groupParticipants = gps;
		}
		
		return groupParticipants;
	}

	public String getID()
	{
		return super.getFieldValue("ID");
	}

	public void setID(String value)
	{
		super.setFieldValue("ID", value);
	}

	public String getName()
	{
		return super.getFieldValue("NAME");
	}

	public void setName(String value)
	{
		super.setFieldValue("NAME", value);
	}

	public String getLicenseID()
	{
		return super.getFieldValue("LICENSEID");
	}

	public void setLicenseID(String value)
	{
		super.setFieldValue("LICENSEID", value);
	}
	
	public String getLicenseType(){
		return licenseType != null ? licenseType : getLicenseID();
	}
	
	public void setLicenseType(String value){
		licenseType = value;
	}

	public String getInheritGroupID()
	{
		return super.getFieldValue("INHERITGROUPID");
	}

	public String getInheritGroupName()
	{
		return super.getFieldValue("INHERITGROUPNAME");
	}

	public String getInheritGroupPath()
	{
		return super.getFieldValue("INHERITGROUPPATH");
	}

	public String getType()
	{
		return super.getFieldValue("TYPE");
	}

	public void setType(String value)
	{
		super.setFieldValue("TYPE", value);
	}

	public void update() throws HWException
	{
		if (!super.getConnected()) throw new HWException(3101);

		try {
			if (super.getRowDirty() == 'A') {
				HWFolderMembers functions = getAllFunctions();
				XMLResultSet xrsFolderMembers = new XMLResultSetImpl();
				xrsFolderMembers.createResultSet("HWFOLDERMEMBERS", "HWFOLDERMEMBER");
				xrsFolderMembers.setFilter(2);
				int r;
				HWFolderMemberImpl func = null;
				int length = functions.getCount();
				for(int i=0; i<length; i++){
					func = (HWFolderMemberImpl)functions.getItem(i);				
					if (func.getRowDirty() == 'A'){ 
						r = xrsFolderMembers.add();
						xrsFolderMembers.setFieldValueAt(r, "SERVERID", super.getSessionString("SERVERID"));
						xrsFolderMembers.setFieldValueAt(r, "FOLDERID", String.valueOf(func.getFolderID()));
						xrsFolderMembers.setFieldValueAt(r, "MEMBERID", "0");
						xrsFolderMembers.setFieldValueAt(r, "TYPE", "A");
						xrsFolderMembers.setFieldValueAt(r, "DISPORDER", Integer.toString((100 + i)));
						xrsFolderMembers.setFieldValueAt(r, "AUTHORITY", func.getAuthority().toString());
						xrsFolderMembers.setFieldValueAt(r, "NAME", this.getName());
						if ((null != func.getLogicalFolderID()) && !"".equals(func.getLogicalFolderID())){
							r = xrsFolderMembers.add();
							xrsFolderMembers.setFieldValueAt(r, "SERVERID", super.getSessionString("SERVERID"));
							xrsFolderMembers.setFieldValueAt(r, "FOLDERID", func.getLogicalFolderID());
							xrsFolderMembers.setFieldValueAt(r, "MEMBERID", "0");
							xrsFolderMembers.setFieldValueAt(r, "TYPE", "A");
							xrsFolderMembers.setFieldValueAt(r, "DISPORDER", Integer.toString((100 + i)));
							xrsFolderMembers.setFieldValueAt(r, "AUTHORITY", func.getAuthority().toString());
							xrsFolderMembers.setFieldValueAt(r, "NAME", this.getName());
						}
					}
				}				
				super.getSession().addAuthorityGroup(super.getSessionString(), getLicenseType(), super.toByteArray(), (null != groupParticipants) ? groupParticipants.toByteArray() : null, xrsFolderMembers.toByteArray());
				
			} else if (super.getRowDirty() == 'M') {
				HWFolderMembers functions = getAllFunctions();
				XMLResultSet xrsFolderMembers = new XMLResultSetImpl();
				xrsFolderMembers.createResultSet("HWFOLDERMEMBERS", "HWFOLDERMEMBER");
				xrsFolderMembers.setFilter(14);
				int r;
				HWFolderMemberImpl func = null;
				int length = functions.getCount();
				for(int i=0; i<length; i++){
					func = (HWFolderMemberImpl)functions.getItem(i);				
					r = xrsFolderMembers.add();
					xrsFolderMembers.setFieldValueAt(r, "SERVERID", super.getSessionString("SERVERID"));
					xrsFolderMembers.setFieldValueAt(r, "FOLDERID", String.valueOf(func.getFolderID()));
					xrsFolderMembers.setFieldValueAt(r, "MEMBERID", this.getID());
					xrsFolderMembers.setFieldValueAt(r, "TYPE", "A");
					xrsFolderMembers.setFieldValueAt(r, "DISPORDER", Integer.toString((100 + i)));
					xrsFolderMembers.setFieldValueAt(r, "AUTHORITY", func.getAuthority().toString());
					xrsFolderMembers.setFieldValueAt(r, "NAME", this.getName());
					if (func.getRowDirty() == 'M'){
						xrsFolderMembers.setRowDirty(r, 'M');
					} else if (func.getRowDirty() == 'D') {
						xrsFolderMembers.setRowDirty(r, 'D');
					} else if (func.getRowDirty() == 'N') {
						xrsFolderMembers.setRowDirty(r, 'M');
					}						
					if ((null != func.getLogicalFolderID()) && !"".equals(func.getLogicalFolderID())){
						if (!this.exists(func.getLogicalFolderID(), this.getID())) {
							r = xrsFolderMembers.add();
							xrsFolderMembers.setFieldValueAt(r, "SERVERID", super.getSessionString("SERVERID"));
							xrsFolderMembers.setFieldValueAt(r, "FOLDERID", func.getLogicalFolderID());
							xrsFolderMembers.setFieldValueAt(r, "MEMBERID", this.getID());
							xrsFolderMembers.setFieldValueAt(r, "TYPE", "A");
							xrsFolderMembers.setFieldValueAt(r, "DISPORDER", Integer.toString((100 + i)));
							xrsFolderMembers.setFieldValueAt(r, "AUTHORITY", func.getAuthority().toString());
							xrsFolderMembers.setFieldValueAt(r, "NAME", this.getName());
							if (func.getRowDirty() == 'M'){
								xrsFolderMembers.setRowDirty(r, 'M');
							} else if (func.getRowDirty() == 'D') {
								xrsFolderMembers.setRowDirty(r, 'D');
							} else if (func.getRowDirty() == 'N') {
								xrsFolderMembers.setRowDirty(r, 'M');
							}	
						}							
					}							
				}
				super.getSession().modifyAuthorityGroup(super.getSessionString(), super.toByteArray(), (null != groupParticipants) ? groupParticipants.toByteArray() : null, xrsFolderMembers.toByteArray());
			}

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
			
		} catch (Exception e){
			throw new HWException(e);
		}
	}
	
	private boolean exists(String folderID, String memberID) throws Exception{
		InputStream is = getSession().getFolderMembers(super.getSessionString(), super.getSessionString("SERVERID"), Integer.parseInt(folderID));
		Parser parser = new ParserImpl();
		try {
			parser.parse(is);
		} finally {
			is.close();
		}
		Element root = parser.getDocumentElement();
		Element elem = XPathUtil.selectSingleElement(root, "/*/*/*/MEMBERID[string(.)='" + memberID + "']");
		if (elem != null){
			return true;
		} else {
			return false;
		}				
	}
}
