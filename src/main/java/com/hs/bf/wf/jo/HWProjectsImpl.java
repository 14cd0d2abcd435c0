/*
 * Keeps an in-memory list of project records read from the server session, lets callers add, look
 * up and remove them, and writes changes back in one batch. The session constructor fetches
 * projects through an HWFilter, parses them into the inherited list, then attaches check-out
 * users. New projects get temporary negative IDs, which makeID turns into positive values before
 * they are sent. update groups rows by their dirty mark and sends deletions, then modifications,
 * then additions, with role-member or administrator rows built from the same list, and resets the
 * rows afterward.
 */
package com.hs.bf.wf.jo;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;

public class
HWProjectsImpl
extends HWList implements HWProjects {

    /**
     * Base for temporary IDs: cast to int it gives Integer.MIN_VALUE (-2147483648), and shifted
     * left once (4294967296) it is the offset makeID adds to negative IDs.
     */
    private	static long	    startMetaID = 0x80000000L;
    /**
     * Next temporary ID for this instance, counting up with each add, so the first added project
     * gets -2147483648 and the next -2147483647.
     */
    private	int		    metaID = (int)startMetaID;

    public
 HWProjectsImpl() {
	// Items are HWProjectImpl records keyed by their ID field, which is the string key that
	// getProject and remove look up.
	super(HWProjectImpl.class, "ID");
    }

    public
 HWProjectsImpl(String SessionString)
    throws HWException {
	this();

	// An invalid session string is rejected with error 3101 before any server call.
	if (!super.isValidValue(SessionString))
		throw new HWException(3101);

	com.hs.bf.web.beans.HWFilter	filter = new com.hs.bf.web.beans.HWFilter();
	filter.setName("HWProject");
	// Session info is stored before getSession is used below, and refreshCheckOutStatus reads it
	// again.
	super.setSessionInfo(SessionString);

	try {
	    InputStream is = super.getSession().getProject(SessionString,
		                filter.toByteArray());
	    super.parse(is, SessionString);
	}
	catch (com.hs.bf.web.beans.HWException e) {
	    throw new HWException(e);
	}
	catch (Exception e) {
	    throw new HWException(e);
	}

	this.refreshCheckOutStatus();
    }

    public	void
 refreshCheckOutStatus()
    throws HWException {
	HWProjectImpl		project = null;
	HWCheckOutUser		user = null;

	HWCheckInOut	checkInOut = new HWCheckInOut(super.getSessionInfo());
	HWCheckOutUsers	checkUsers = checkInOut.getCheckUsersByType('P');

	// Every project's check-out user is cleared first, so a project that is no longer checked out
	// does not keep a stale user.
	for (int i = 0; i < this.getCount(); i++) {
	    project = (HWProjectImpl)this.getItem(i);
	    project.setCheckOutUser(null);
	}

	// set check out status to project
	for (int i = 0; i < checkUsers.getCount(); i++) {
	    user = checkUsers.getItem(i);

	    // The user's ID is parsed and matched against the project key; users whose project is not
	    // in this list are ignored.
	    project = (HWProjectImpl)
	        this.getProject(Integer.parseInt(user.getID()));
	    if (null != project) project.setCheckOutUser(user);
	}
    }

    public	HWProject
 add() {
	// An empty list first gets a result set with the same HWFolders/HWFolder layout that createXRS
	// builds.
	if (!super.isExistRecord())
		super.createResultSet("HWFolders", "HWFolder");

	HWProjectImpl	project = (HWProjectImpl)super.addNew();
	project.setFieldValue("SERVERID", super.getServerID());
	project.setFieldValue("PARENTID", "0");
	project.setFieldValue("ISPUBLIC", "T");
	project.setFieldValue("INHERITTYPE", "N");
	project.setFieldValue("DISPORDER", "100");
	project.setFieldValue("CREATORID", super.getUserID());
	project.setFieldValue("TYPE", 'J');
	// ID comes from metaID and PROJECTID copies it, so the first add sets both to -2147483648.
	project.setFieldValue("ID",	String.valueOf(metaID++));
	project.setFieldValue("PROJECTID", project.getFieldValue("ID"));

	return project;
    }

    public	HWProject
 getProject(int ProjectID) {
	return this.getItem(String.valueOf(ProjectID));
    }

    public	HWProject
 getItem(int Index) {
	return (HWProjectImpl)super.getListItem(Index);
    }

    public	HWProject
 getItem(String Key) {
	return (HWProjectImpl)super.getListItem(Key);
    }

    public	int
 getCount() {
	return super.getCount();
    }

    public	String
 toString() {
	return super.toString();
    }

    public	byte[]
 toByteArray() {
	return super.toByteArray();
    }

    public	void
 remove(int ProjectID) {
	super.removeItem(String.valueOf(ProjectID));
    }

    public	HWProjects
 update()
    throws HWException {
	// Nothing is sent without a connection; it fails with error 3101, as the constructor does.
	if (!super.getConnected())
		throw new HWException(3101);

	// The current filter is saved and filter 14 is set for the batch; the finally block restores
	// it even when a step fails.
	int	currentFilter = getFilter();
	setFilter(14);
	boolean	successAddProject = false;

	try {
	    XMLResultSet	xrsProject = createXRS('D');
	    if (xrsProject.getRowCount() > 0) {
		super.getSession().deleteProject(super.getSessionString(),
		                 xrsProject.toByteArray());
	    }

	    // Modified rows are sent with administrator rows collected from every project's manager
	    // group.
	    xrsProject = createXRS('M');
	    XMLResultSet	xrsAdminAuth = null;
	    if (xrsProject.getRowCount() > 0) {
			xrsAdminAuth = createXRSAdminAuth();
            super.getSession().modifyProject(super.getSessionString(), 
                    xrsProject.toByteArray(), (xrsAdminAuth == null ? null : xrsAdminAuth.toByteArray()));
	    }

	    xrsProject = createXRS('A');
	    if (xrsProject.getRowCount() > 0) {
			XMLResultSet	xrsRoleMember = createXRSRoleMember();

			xrsAdminAuth = createXRSAdminAuth();
			
            InputStream	is = super.getSession().addProject(
			                    super.getSessionString(),
			                    xrsProject.toByteArray(), 
			                    (xrsRoleMember == null? null :xrsRoleMember.toByteArray() ), 
			                    (xrsAdminAuth == null? null:xrsAdminAuth.toByteArray()));

			// Items listed in the add result are reset; a null result skips this step.
			int[] refreshedProjectIndex = refreshFromResult(is);
			
			if (null != refreshedProjectIndex) {
				for (int i = 0; i < refreshedProjectIndex.length; i++) {
					((HWProjectImpl)this.getItem(refreshedProjectIndex[i])).reset();
				}
			}
			successAddProject = true;
	    }

	    for (int i = 0; i < this.getCount(); i++) {
			HWProjectImpl	project = (HWProjectImpl)this.getItem(i);
			project.reset();
	    }

	    // Delete-marked items are dropped and rows reinitialized only when no add was sent in this
	    // call.
	    if (!successAddProject) {
			super.removeDeleteMarkedItem();
			super.setAllRowInitialize();
	    }
	}
	catch (com.hs.bf.web.beans.HWException e) {
	    throw new HWException(e);
	}
	catch (Exception e) {
	e.printStackTrace();
	    throw new HWException(e);
	}
	finally {
	    if (currentFilter != this.getFilter()) setFilter(currentFilter);
	}

	return this;
    }

    /**
     * Maps a negative temporary ID to 4294967296 + ID, so -2147483648 becomes 2147483648; zero and
     * positive IDs pass through unchanged.
     */
    private	String
 makeID(int ProjectID) {
	if (ProjectID < 0) {
		long meta = (startMetaID << 1) + ProjectID;
		return String.valueOf(meta);
	}
	else
		return String.valueOf(ProjectID);
    }

    private	XMLResultSet
 createXRS(char DirtyFilter)
    throws Exception {
        
	XMLResultSet	xrs = new XMLResultSetImpl();
	xrs.createResultSet("HWFolders", "HWFolder");
	xrs.setFilter(14); 

	int	length = this.getCount();
	int	newRow = -1;
	HWProjectImpl	project = null;
	char	dirty;

	for (int i = 0; i < length; i++) {
	    project = (HWProjectImpl)this.getItem(i);
	    dirty = project.getRowDirty();
	    // Only rows whose mark equals DirtyFilter are copied; a modified row that is not
	    // modifiable raises error 19009, which update wraps and rethrows.
	    if (dirty == DirtyFilter) {
		if (dirty == 'M' && !project.isModifiable())
		    throw new HWException(19009);
	    } else continue;

	    newRow = xrs.add();
	    // Each field value is copied together with its own field dirty flag, and the row keeps the
	    // project's row mark.
	    xrs.setFieldValueAt(newRow, "SERVERID", project.getFieldValue("SERVERID"));
	    xrs.setFieldDirty(newRow, "SERVERID", project.getFieldDirty("SERVERID"));

	    // ID goes through makeID, so unsaved projects are sent with positive IDs.
	    xrs.setFieldValueAt(newRow, "ID", makeID(project.getID()));
	    xrs.setFieldDirty(newRow, "ID", project.getFieldDirty("ID"));

	    xrs.setFieldValueAt(newRow, "TYPE", project.getFieldValue("TYPE"));
	    xrs.setFieldDirty(newRow, "TYPE", project.getFieldDirty("TYPE"));

	    xrs.setFieldValueAt(newRow, "ISPUBLIC", project.getFieldValue("ISPUBLIC"));
	    xrs.setFieldDirty(newRow, "ISPUBLIC", project.getFieldDirty("ISPUBLIC"));

	    xrs.setFieldValueAt(newRow, "PARENTID", project.getFieldValue("PARENTID"));
	    xrs.setFieldDirty(newRow, "PARENTID", project.getFieldDirty("PARENTID"));

	    xrs.setFieldValueAt(newRow, "DESCRIPTION", project.getFieldValue("DESCRIPTION"));
	    xrs.setFieldDirty(newRow, "DESCRIPTION", project.getFieldDirty("DESCRIPTION"));

	    xrs.setFieldValueAt(newRow, "DISPORDER", project.getFieldValue("DISPORDER"));
	    xrs.setFieldDirty(newRow, "DISPORDER",
	                project.getFieldDirty("DISPORDER"));

	    xrs.setFieldValueAt(newRow, "NAME", project.getFieldValue("NAME"));
	    xrs.setFieldDirty(newRow, "NAME", project.getFieldDirty("NAME"));

	    xrs.setFieldValueAt(newRow, "CREATORID", project.getFieldValue("CREATORID"));
	    xrs.setFieldDirty(newRow, "CREATORID", project.getFieldDirty("CREATORID"));

	    xrs.setFieldValueAt(newRow, "INHERITTYPE", project.getFieldValue("INHERITTYPE"));
	    xrs.setFieldDirty(newRow, "INHERITTYPE", project.getFieldDirty("INHERITTYPE"));

	    xrs.setRowDirty(newRow, dirty);
	}

	return xrs;
    }

    private	XMLResultSet
 createXRSRoleMember()
    throws HWException {
        
	XMLResultSet xrs = new XMLResultSetImpl();
	xrs.createResultSet("HWGroupParticipants", "HWGroupParticipant");		
	xrs.setFilter(14); 

	int newRow = -1;

	HWProjectImpl project = null;	
	char projectDirty = 'N';

    for (int i = 0; i < this.getCount(); i++) {
		project = (HWProjectImpl)this.getItem(i);	
		projectDirty = project.getRowDirty();
		// Projects marked 'N' are skipped; every other project adds one row per role participant.
		if(projectDirty == 'N')continue;

		HWRoleParticipants hrp = null;
		HWRoleParticipant p = null;
		HWRole r = null;
		
		HWRoles roles =  (HWRoles)project.getRoles();
		if(null == roles)continue;
		
		((HWRolesImpl)roles).setFilter(15);
        for (int j = 0; j < roles.getCount(); j++) {	        
		    r = roles.getItem(j);
		
		    hrp = r.getRoleParticipants();
		    if(null == hrp)continue;

		    ((HWRoleParticipantsImpl)hrp).setFilter(14);
            // Each participant row takes the role's ID and name plus fixed TYPE "U" and DISPORDER
            // "100", and keeps the participant's own dirty mark.
            for (int k = 0; k < hrp.getCount(); k++) {
	            p = (HWRoleParticipant)hrp.getItem(k);

    		    char dirty = ((HWRoleParticipantImpl)p).getRowDirty();

                newRow = xrs.add();
    	        xrs.setFieldValueAt(newRow, "USERGROUPID",  p.getRoleID());
                xrs.setFieldValueAt(newRow, "PARTICIPANTID",  p.getParticipantID());
    	        xrs.setFieldValueAt(newRow, "DEPTID",  p.getOrgUnitID());
                xrs.setFieldValueAt(newRow, "GROUPNAME",  r.getName());
    	        xrs.setFieldValueAt(newRow, "TYPE",  "U");
    	        xrs.setFieldValueAt(newRow, "DISPORDER",  "100");
                                
                xrs.setRowDirty(newRow, dirty);
             }	
		}
    }
        
	return xrs;
    }

    private	XMLResultSet
 createXRSAdminAuth()
    throws Exception {
	XMLResultSet	xrs = new XMLResultSetImpl();
	xrs.createResultSet("HWFOLDERMANAGERS", "HWFOLDERMANAGER");
	xrs.setFilter(14); 

	int	newRow = -1;

	HWProjectImpl		folder = null;
	HWFolderManagersImpl	managers = null;
	HWFolderManagerImpl	manager = null;

	char	dirty;

	for (int i = 0; i < this.getCount(); i++) {
	    folder = (HWProjectImpl)this.getItem(i);
	    // Unlike the role-member set, managers are gathered from every project whatever the
	    // project's dirty mark.
	    managers = (HWFolderManagersImpl)folder.getAdministrativeAuthorityGroup();

	    if (null == managers) continue;
	    else managers.setFilter(14);
	    for (int k = 0; k < managers.getCount(); k++) {
		manager = (HWFolderManagerImpl)managers.getItem(k);
		dirty = manager.getRowDirty();

		// Server ID comes from the session info, not from the project record.
		String	serverid = sessionInfo.get("SERVERID");

		newRow = xrs.add();
		xrs.setFieldValueAt(newRow, "SERVERID", serverid);
		// FOLDERID uses makeID, so it matches the ID that createXRS sends for the same project.
		xrs.setFieldValueAt(newRow, "FOLDERID", makeID(folder.getID()));
		xrs.setFieldValueAt(newRow, "MANAGERID",
		                manager.getFieldValue("MANAGERID"));
		xrs.setFieldValueAt(newRow, "DISPORDER", "100");
		xrs.setFieldValueAt(newRow, "AUTHORITY", String.valueOf(240));
		xrs.setFieldValueAt(newRow, "NAME", manager.getFieldValue("NAME"));
		xrs.setRowDirty(newRow, dirty);
	    }
	}

	return xrs;
    }

    public	boolean
 canCreateProject()
    throws HWException {
	HWFolders	folders =
	    new HWFoldersImpl(super.getSessionString(), 't');
	// Folders loaded with 't' must be non-empty and contain the project administration tool
	// folder; otherwise the answer is false.
	if (folders.getCount() > 0) {
	    HWFolder	folder =
	        folders.getFolder(HWConstant.FOLDERID_TOOL_PROJECT_ADMINISTRATION);
	    if (null == folder) return false;
	    HWAuthority	authority = folder.getAuthority();
	    // The result is the folder authority's check of a fixed permission value.
	    return authority.isGranted(2146959359);
	}
	else return false;
    }
}
