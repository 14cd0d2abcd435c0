package com.hs.bf.wf.jo;

import com.hs.bf.wf.util.HWGlobal;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ElementImpl;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a user group for folder Especially,
 * it can also represent a Role for some embarking reason.
 *
 */
public class HWFolderMemberImpl extends HWItem implements HWFolderMember {
	
	
	    /**
	     * These two values are plain fields, kept apart from the item's field values that the
	     * FIELD getters and setters use.
	     */
	    private String logicalFolderID = null;
	    private String displayResID = null;

	    /**
	     * Cached view of the AUTHORITY field. It is built on first use by getAuthority, and
	     * setAuthority keeps it in step with the field.
	     */
	    private HWAuthority authority = null;

	    private String licenseID = null;
	    
	    public HWFolderMemberImpl(){
	    	
	    }
	    
	
	    /**
	     * Gets the folder ID that this member belongs to.
	     * @return int
	     */
	    public int getFolderID() {
	        return super.getIntFieldValue("FOLDERID");
	    }

	    /**
	     * Sets the folder ID that this member belongs to.
	     * @param value int
	     */
	    public void setFolderID(int value) {
	        super.setFieldValue("FOLDERID", value);
	    }

	    /**
	     * Gets the memeber ID of this member.
	     * @return String
	     */
	    public String getMemberID() {
	        return super.getFieldValue("MEMBERID");
	    }

	    /**
	     * Sets the memeber ID of this member.
	     * @param value String
	     */
	    public void setMemberID(String value) {
	        super.setFieldValue("MEMBERID", value);
	    }

	    /**
	     * Gets the server ID that this member belongs to.
	     * @return String
	     */
	    public String getServerID() {
	        return super.getFieldValue("SERVERID");
	    }

	    /**
	     * Sets the server ID that this member belongs to.
	     * @param value String
	     */
	    public void setServerID(String value) {
	        super.setFieldValue("SERVERID", value);
	    }

	    /**
	     * Get the type of the member.
	     * @return char
	     */
	    public char getType() {
	        return super.getCharFieldValue("TYPE");
	    }

	    /**
	     * Set the type of the member.
	     * @param value char
	     */
	    public void setType(char value) {
	        // A type that checkParticipantType rejects is dropped without error, and the previous
	        // TYPE value stays.
	        if (HWConstant.checkParticipantType(value))
	            super.setFieldValue("TYPE", value);
	    }

	    /**
	     * Get whether the member has permission to the folder
	     * @return boolean
	     */
	    public boolean isExclude() {
	        return super.getBoolFieldValue("ISEXCLUDED");
	    }

	    /**
	     * Set whether the member has permission to the folder
	     * @param value boolean
	     */
	    public void setExclude(boolean value) {
	        super.setFieldValue("ISEXCLUDED", value);
	    }

	    /**
	     * Gets whether a member could access sub folders of the current folder or not.
	     * @return boolean
	     */
	    public boolean isCheckSub() {
	        return  super.getBoolFieldValue("INHERITABLE");
	    }

	    /**
	     * Sets whether a member could access sub folders of the current folder or not.
	     * @param value boolean
	     */
	    public void setCheckSub(boolean value) {
	        super.setFieldValue("INHERITABLE", value);
	    }
	    
	    private int getAuthorityValue() {
	        return super.getIntFieldValue("AUTHORITY");
	    }

	    /**
	     * Gets the folder authority for the current member.
	     * @return HWAuthority
	     */
	    public HWAuthority getAuthority() {
	        // Built only once; any exception from setAuthority is swallowed, which leaves a
	        // default HWAuthority.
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
	     * Sets the folder authority for the member.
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
	     * Get the display Order for this member.
	     * @return int DisplayOrder
	     */
	    public int getDisplayOrder() {
	        return super.getIntFieldValue("DISPORDER");
	    }

	    /**
	     * Set the display order for this member.
	     * @param value
	     */
	    public void setDisplayOrder(int value) {
	        super.setFieldValue("DISPORDER", value);
	    }
	    
	    /**
	     * Get the name of the member.
	     * @return String
	     */
	    public String getName() {
	        return super.getFieldValue("NAME");
	    }

	    /**
	     * Set the name of this member.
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
	     * 付费关联ID，为此节点在许可文件中的fid属性值
	     */
	    public String getLicenseID() {
	        return super.getFieldValue("LICENSEID");
	    }

	    /**
	     * 付费关联ID，为此节点在许可文件中的fid属性值
	     * @param value String
	     */
	    public void setLicenseID(String value) {
	        super.setFieldValue("LICENSEID", value);
	    }
	    
	    /**
	     * 获取当前目录可用的高级授权项
	     *
	     * @return 未配置可用授权时返回null；否则返回各授权项及其是否已选中
	     */
	    public Map getAdvancedFeatures() {
	        Map result = null;

	        // The license lookup uses the folder ID as the fid, so it finds entries only for
	        // folders listed under functions.
	        Element auth = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(),
	                "/*/functions/function[@fid='" + getFolderID() + "']/availauthorities");
	        if (null != auth) {
	            result = new HashMap();

	            Element item = null;
	            int currentAuth = 0x0;

	            // 收集出当前可进行的权限项
	            for (int i = 0; i < auth.getChildCount(); i++) {
	                // A mask attribute that is not an integer throws NumberFormatException.
	                currentAuth = Integer.parseInt(auth.childAt(i).getAttribute("mask"));
	                Element a = XPathUtil.selectSingleElement(HWGlobal.getLicenseGroupFunctionsRoot(),
	                        "/*/authorities/authority[@mask='" + currentAuth + "']");

	               
	                item = new ElementImpl();    
	                // Selected only when every bit of the mask is set, e.g. authority 7 with mask
	                // 5 is selected, mask 8 is not.
	                if ((this.getAuthority().parseInt() & currentAuth) == currentAuth) {
	                    item.setAttribute("selected", "true");
	                } else {
	                    item.setAttribute("selected", "false");
	                }
	                item.setAttribute("mask", currentAuth);
	                item.setAttribute("mresid", a.getAttribute("mresid"));

	                // Items with the same mresid overwrite each other, so the last one found is
	                // kept.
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
