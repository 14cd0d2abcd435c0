/*
 * Wraps predefined tool-folder ids from HWConstant in HWConstantType, so they can be passed around
 * as typed constants rather than bare ints. Each of the twenty-nine fields boxes an int field of
 * HWConstant, named FOLDERID_TOOL_ plus the field's own name, into an Integer. Unlike most
 * constant classes in this package, the wrapped value is an Integer, not a Character.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;
import com.hs.bf.wf.jo.HWConstant;

/**
 * Class HWPredefinedFolderId
 *
 */
public final class HWPredefinedFolderId extends HWConstantType 
{
    /**
     * If HWConstant's FOLDERID_TOOL_ fields are compile-time constants, Java copies their values
     * into this class at compile time. A change there then takes effect here only after this class
     * is recompiled. Also, new Integer always allocates a fresh object, so each wrapped value is a
     * distinct instance from any Integer obtained another way.
     */
    public static final HWPredefinedFolderId APPLICATIONS = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_APPLICATIONS));
    public static final HWPredefinedFolderId AUTH_GROUP_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_AUTH_GROUP_MGR));
    public static final HWPredefinedFolderId BIZCOVE_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_BIZCOVE_MGR));
    public static final HWPredefinedFolderId CALENDAR_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_CALENDAR_MGR));
    public static final HWPredefinedFolderId COMPANY = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_COMPANY));
    public static final HWPredefinedFolderId ECAT = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_ECAT));
    public static final HWPredefinedFolderId EVENTRESPONSE = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_EVENTRESPONSE));
    /**
     * FOLDERID_MGR keeps the word FOLDERID because the source field is FOLDERID_TOOL_FOLDERID_MGR.
     */
    public static final HWPredefinedFolderId FOLDERID_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_FOLDERID_MGR));
    public static final HWPredefinedFolderId FORMDESIGN = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_FORMDESIGN));
    public static final HWPredefinedFolderId GLB_SYS_OPT_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_GLB_SYS_OPT_MGR));
    public static final HWPredefinedFolderId GLOBAL_VARIABLE = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_GLOBAL_VARIABLE));
    public static final HWPredefinedFolderId GLOBAL_VARIABLE_DESIGN = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_GLOBAL_VARIABLE_DESIGN));
    public static final HWPredefinedFolderId HIERARCHYMANAGER = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_HIERARCHYMANAGER));
    public static final HWPredefinedFolderId LDAP_MNG = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_LDAP_MNG));
    public static final HWPredefinedFolderId LICENSE_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_LICENSE_MGR));
    public static final HWPredefinedFolderId ORG_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_ORG_MGR));
    public static final HWPredefinedFolderId PROCDESIGN = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_PROCDESIGN));
    public static final HWPredefinedFolderId PROCESS_ARCHIVES = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_PROCESS_ARCHIVES));
    public static final HWPredefinedFolderId PROCESS_DEFINITIONS = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_PROCESS_DEFINITIONS));
    public static final HWPredefinedFolderId PROCESS_INSTANCES = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_PROCESS_INSTANCES));
    public static final HWPredefinedFolderId PROJECT_ADMINISTRATION = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_PROJECT_ADMINISTRATION));
    public static final HWPredefinedFolderId QUEUE_ERROR_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_QUEUE_ERROR_MGR));
    public static final HWPredefinedFolderId SERVER_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_SERVER_MGR));
    public static final HWPredefinedFolderId TERMS = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_TERMS));
    public static final HWPredefinedFolderId USER_GRP_MGR = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_USER_GRP_MGR));
    public static final HWPredefinedFolderId WEB_SERVICE = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_WEB_SERVICE));
    public static final HWPredefinedFolderId WIH = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_WIH));
    public static final HWPredefinedFolderId WL_WORKLIST = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_WL_WORKLIST));
    /**
     * Static fields initialize in declaration order when this class first initializes, which also
     * loads HWConstant. If HWConstant fails to load, this class fails to initialize as well.
     */
    public static final HWPredefinedFolderId WORKAREA = new HWPredefinedFolderId(new Integer(HWConstant.FOLDERID_TOOL_WORKAREA));

    /**
     * Leaves the wrapped value to whatever the no-argument HWConstantType constructor sets.
     */
    public HWPredefinedFolderId()
    {
    }
    /**
     * Accepts any Object, although every constant above passes an Integer.
     */
    public HWPredefinedFolderId(Object objType)
    {
        super(objType);
    }
}
