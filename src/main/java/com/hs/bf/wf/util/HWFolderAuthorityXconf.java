/*
 * Reads folder authority settings from the folder authorities XML root held in HWGlobal, which has
 * to be loaded first. Each query builds an XPath that picks children of that root by their type,
 * LICENSEID and ENVIRONMENT attributes. It then reads the mask, resid, default and defaultrole
 * attributes of the chosen element's children. Default authorities are the integer masks of
 * qualifying children combined with OR, while getAuthorities returns one HWFolderAuthority per
 * child.
 */
package com.hs.bf.wf.util;

import com.hs.bf.wf.jo.HWConstant;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.util.XPathUtil;

import java.util.ArrayList;
import java.util.List;

public class HWFolderAuthorityXconf {

    static final String sAdminLicense = "licsgrp002";

    static final String sOfficeEngineLicense = "licsgrp005";

    /**
     * Attribute names used in the XPath predicates and in reading child elements.
     */
    static final String eLicense = "LICENSEID";

    static final String aDefault = "default";

    static final String aDefaultRole = "defaultrole";

    static final String aType = "type";

    static final String aID = "id";

    static final String aMask = "mask";

    static final String aResID = "resid";

    static final String aDirty = "dirty";

    static final int iAdminDefaultAuth = 112;

    /**
     * Returns the LICENSEID of every element that matches the type and environment, in the order
     * they were selected, or an empty array when none match.
     */
    public static String[] getLicenseValues(char type, char environmentType) {
        List tempauthList = new ArrayList();

        XPathUtil.selectAllElements(
                HWGlobal.getFolderAuthoritiesRoot(),
                "*[@type='" + type + "']" + environment(environmentType), tempauthList);

        String[] ids = new String[tempauthList.size()];

        for (int i = 0; i < tempauthList.size(); i++) {
            ids[i] = ((Element) tempauthList.get(i)).getAttribute(eLicense);
        }
        return ids;
    }


    /**
     * ORs together the masks of every child whose default attribute is anything other than "no".
     * Example: children with masks 1, 2 and 4, where the middle one has default="no", give 5.
     * Returns 0 when no element matches, and a non-numeric mask throws NumberFormatException.
     */
    public static int getDefaultAuthority(char type, String licenseID, char environmentType) {
        int defaultauth = 0;

        Element folderElem = XPathUtil.selectSingleElement(
                HWGlobal.getFolderAuthoritiesRoot(),
                "*[@type='" + type + "'][@" + eLicense + "='" + licenseID + "']" +
                environment(environmentType));

        if (null == folderElem) {
            return defaultauth;
        }

        Element authElem = null;

        int templength = folderElem.getChildCount();
        for (int k = 0; k < templength; k++) {
            authElem = folderElem.childAt(k);
            if (!"no".equals(authElem.getAttribute(aDefault))) {
                defaultauth |= Integer.parseInt(authElem.getAttribute(aMask));
            }
        }

        return defaultauth;
    }

    /**
     * Role names rejected by HWConstant.checkProjectDefaultRoleID get 0 straight away. Others are
     * always looked up under license licsgrp003.
     */
    public static int getDefaultRoleAuthority(char type,String roleName){//default role authorities are in the project environment
        int defaultauth = 0;
        //Default Roles check
        if (!HWConstant.checkProjectDefaultRoleID(roleName))
           return defaultauth;

        Element folderElem = XPathUtil.selectSingleElement(
                HWGlobal.getFolderAuthoritiesRoot(),
                "*[@type='" + type + "']" +
                "[@" + eLicense + "='licsgrp003']"+
                environment('P'));

        if (null == folderElem) {
            return defaultauth;
        }
        String defaultRoles=null;
        Element authElem = null;

        int templength = folderElem.getChildCount();
        for (int k = 0; k < templength; k++) {
            authElem = folderElem.childAt(k);
            defaultRoles = authElem.getAttribute(aDefaultRole);
            // indexOf is a substring test, so a child adds its mask when roleName appears anywhere
            // in its defaultrole text; for example, defaultrole "r1,r2" matches roleName "r2".
            if(null!=defaultRoles && -1 < defaultRoles.indexOf(roleName))
                defaultauth |= Integer.parseInt(authElem.getAttribute(aMask));
        }

        return defaultauth;
    }

    /**
     * Returns an empty array when no element matches. Otherwise it returns one entry per child in
     * document order, marked as default unless that child has default="no".
     */
    public static HWFolderAuthority[] getAuthorities(char type, String licenseID, char environmentType) {
        Element folderElem = XPathUtil.selectSingleElement(
                HWGlobal.getFolderAuthoritiesRoot(),
                "*[@type='" + type + "']" +
                "[@" + eLicense + "='" + licenseID + "']" +
                environment(environmentType));

        if (null == folderElem) {
            return new HWFolderAuthority[0];
        }

        Element authElem = null;

        HWFolderAuthority[] result = new HWFolderAuthority[folderElem.getChildCount()];

        for (int k = 0; k < folderElem.getChildCount(); k++) {
            authElem = folderElem.childAt(k);

            result[k] = new HWFolderAuthority(
                    Integer.parseInt(authElem.getAttribute(aMask)), authElem.getAttribute(aResID),
                                           !("no".equals(authElem.getAttribute(aDefault))));

        }

        return result;
    }

    private static String environment(char environmentType){
        String env = null;
        switch (environmentType) {
        case 'O':
            env = "OPERATIONAL";
            break;
        case 'P':
            env = "PROJECT";
            break;
        default:
            env = "TESTING";
            break;
        }
        return "[@ENVIRONMENT='" + env + "']";
    }

}
