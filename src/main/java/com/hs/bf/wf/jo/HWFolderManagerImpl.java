package com.hs.bf.wf.jo;

import com.hs.bf.wf.util.HWGlobal;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ElementImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a folder manager record with its authority.
 *
 */
public class HWFolderManagerImpl  extends HWItem implements HWFolderManager {

	
	/**
	 * These two values are plain fields, kept apart from the item's field values that the FIELD
	 * getters and setters use.
	 */
	private String logicalFolderID = null;
	private  String displayResID = null;

    /**
     * Cached view of the AUTHORITY field. It is built on first use by getAuthority, and
     * setAuthority keeps it in step with the field.
     */
    private HWAuthority authority = null;
    
    public HWFolderManagerImpl(){
    	
    }
   
    
    /**
     * Get the ID the folder that this Admin object on it.
     * @return int
     */
    public int getFolderID() {
        return super.getIntFieldValue("FOLDERID");
    }

    /**
     * Set the ID the folder that this Admin object on.
     * @param value int
     */
    public void setFolderID(int value) {
        super.setFieldValue("FOLDERID", value);
    }

    /**
     * Get the Server ID of the folder.
     * @return String
     */
    public String getServerID() {
        return super.getFieldValue("SERVERID");
    }

    /**
     * Set the Server ID of the folder.
     * @param value String
     */
    public void setServerID(String value) {
        super.setFieldValue("SERVERID", value);
    }

    /**
     * Get the ID of the manager group, which is user id.
     * @return String
     */
    public String getManagerID() {
        return super.getFieldValue("MANAGERID");
    }

    /**
     * Set the ID of the manager.
     * @param value String
     */
    public void setManagerID(String value) {
        super.setFieldValue("MANAGERID", value);
    }
    
    /**
     * Get whether to validate the permission of the user to sub folders.
     */
    public boolean isCheckSub() {
        return super.getBoolFieldValue("INHERITABLE");
    }

    /**
     * Set whether to validate the permission of the user to sub folders.
     * @param value boolean
     */
    public void setCheckSub(boolean value) {
        super.setFieldValue("INHERITABLE", value);
    }
    
    private int getAuthorityValue() {
        return super.getIntFieldValue("AUTHORITY");
    }

    /**
     * Gets the manager authority.
     */
    public HWAuthority getAuthority() {
        // Built only once; any exception from setAuthority is swallowed, which leaves a default
        // HWAuthority.
        if (authority == null) {
            authority = new HWAuthority();
            String authorityValue = String.valueOf(getAuthorityValue());
            if(super.isValidValue(authorityValue)) {
            	try {
					authority.setAuthority(getAuthorityValue());
				} catch (Exception e) {
				}
            }
            authority.clearDirtyFlag();
        }
        return authority;
    }

    /**
     * Set the authority for the manager.
     * @param value int
     */
    public void setAuthority(int value) {
        // The field is written before the cache, so getAuthorityValue and getAuthority agree
        // afterwards.
        super.setFieldValue("AUTHORITY", value);
        if(null == authority){
        	authority = new HWAuthority();
        }
        authority.setAuthority(value);
        
    }
    
    /**
     * Get the display order of this manager.
     */
    public int getDisplayOrder() {
        return super.getIntFieldValue("DISPORDER");
    }

    /**
     * Sets the DispOrder property.
     * @param value
     */
    public void setDisplayOrder(int value) {
        super.setFieldValue("DISPORDER", value);
    }
    
   
    /**
     * Get the name of this manager.
     */
    public String getName() {
        return super.getFieldValue("NAME");
    }

    /**
     * Set the name of this manager.
     * @param value String
     */
    public void setName(String value) {
        super.setFieldValue("NAME", value);
    }

    public String getLogicalFolderID(){
    	return this.logicalFolderID;
    }
    
    public void setLogicalFolderID(String value){
    	this.logicalFolderID = value;
    }
    
    public String getDisplayResID(){
    	return this.displayResID;
    }
    
    public void setDisplayResID(String value){
    	this.displayResID = value;
    }
    
    /**
     * Returns null when the license data has no available authorities for a function whose fid
     * equals this folder ID. Otherwise it maps each mresid to an item that is selected when every
     * bit of its mask is set, e.g. authority 7 with mask 5 is selected, mask 8 is not.
     */
    public Map getAdvancedFeatures() {
        Map result = null;
        Element auth = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(),
                "/*/functions/function[@fid='" + getFolderID() + "']/availauthorities");
        if (null != auth) {
            result = new HashMap();

            Element item = null;
            int currentAuth = 0x0;

            for (int i = 0; i < auth.getChildCount(); i++) {
                // A mask attribute that is not an integer throws NumberFormatException.
                currentAuth = Integer.parseInt(auth.childAt(i).getAttribute("mask"));
                Element a = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(),
                        "/*/authorities/authority[@mask='" + currentAuth + "']");
                item = new ElementImpl();
                if ((this.getAuthority().parseInt() & currentAuth) == currentAuth) {
                    item.setAttribute("selected", "true");
                } else {
                    item.setAttribute("selected", "false");
                }
                item.setAttribute("mask", currentAuth);
                item.setAttribute("mresid", a.getAttribute("mresid"));
                result.put(a.getAttribute("mresid"), item);
            }
        }
        return result;
    }
    
    /**
     * Only the exact string TRUE counts; an unset value reads as false.
     */
    public boolean isSelected() {
    	String value = getExtraFieldValue("SELECTED");
        return "TRUE".equals(value);
	}
    
    public void select(boolean value) {
        setExtraFieldValue("SELECTED", value ? "TRUE" : "FALSE");
	}
}
