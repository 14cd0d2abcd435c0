package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * <code>HWCustomAttributeTemplatesImpl</code> Represents the collection of <code>HWCustomAttributeTemplate</code> objects for updating and editing attribute template of form in business folder.
 */
public class HWCustomAttributeTemplatesImpl
        extends HWList implements HWCustomAttributeTemplates {
    /**
     * Holds 2^31 (2147483648) as a long. makeID doubles it to 2^32 to map negative folder IDs.
     */
    private long startMetaID = 0x80000000L;
    /**
     * Next template ID handed out by add(). It starts at 1 in each collection and grows by one for
     * each template added, skipping IDs already in the collection.
     */
    private int metaID = 1;
    /**
     * Manager rows sent by the current update; they are marked clean once it succeeds.
     */
    private final List sentManagers = new ArrayList();

    /**
     * Creates a new <code>HWCustomAttributeTemplates</code> object
     */
    public HWCustomAttributeTemplatesImpl() {
        // "ID" is the key field, so getItem(String), getTemplate and remove all match on the
        // template ID.
        super(HWCustomAttributeTemplateImpl.class, "ID");
    }

    /**
     * Creates a new <code>HWCustomAttributeTemplates</code> object containing attribute template using specified session information and server unique ID.
     * You can retrieve all template from the server by omitting <code>serverID</code> parameter.
     * <p>
     * <code>sessionInfo</code>   Session string from <code>HWSessionManager</code> retrieved by login method.
     * <code>serverID</code>      The database server unique ID which you login to.
     * </p>
     *
     * @param sessionInfo The session information for the host.
     * @param serverID    The database server's unique ID.
     * @throws HWException throws exception when there is no session information given to login.
     */
    public HWCustomAttributeTemplatesImpl(String sessionInfo, String serverID)
            throws HWException {
        // A template ID of 0 adds no ID filter, so all templates are fetched.
        this(sessionInfo, serverID, 0);
    }

    /**
     * Creates a new <code>HWCustomAttributeTemplates</code> object containing meta data
     * using specified session information and server unique id and template ID.
     * You can retrieve attribute template from the server by omitting <code>serverID</code>.
     * <p>
     * <code>sessionInfo</code>   Session string from <code>HWSessionManager</code> retrieved by login method.
     * <code>serverID</code>      The database server unique ID which you login to.
     * <code>templateID</code>       The templateID that means attribute ID. You can omit this parameter for retrieving all attribute template from the server.
     * </p>
     *
     * @param sessionInfo  The session information for the host.
     * @param serverID     The database server's unique ID.
     * @param tamplateID   The attribute template ID in the vendor's data store.
     * @throws HWException throws exception when there is no session information given to login.
     */
    public HWCustomAttributeTemplatesImpl(String sessionInfo, String serverID,
                                    int tamplateID)
            throws HWException {
        this();

        // An invalid session fails before any server call is made.
        if(!super.isValidValue(sessionInfo)) {
            throw new HWException(3101);
        }

        com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
        filter.setName("HWMDTEMPLATE");
        // Without a valid server ID, templates from every server are returned.
        if(super.isValidValue(serverID)) {
            filter.addFilter("SERVERID", "E", serverID);
        }
        // A template ID of zero or less adds no ID filter.
        if(tamplateID > 0) {
            filter.addFilter("MDTMPLTID", "E", String.valueOf(tamplateID));
        }

        try {
            InputStream resultStream = super.getSession()
                    .getCustomAttributeTemplates(sessionInfo, filter.toByteArray());
            super.parse(resultStream, sessionInfo);
        } catch(com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        }
    }

    /**
     * Add a new <code>HWCustomAttributeTemplate</code> object into the collection of <code>HWCustomAttributeTemplates</code>
     *
     * @return <code>HWCustomAttributeTemplate</code> object that is added.
     */
    public HWCustomAttributeTemplate add() {
        // The result set is created on the first add into an empty collection.
        if(!super.isExistRecord()) {
            super.createResultSet("HWMDTemplates", "HWMDTEMPLATE");
        }
        int folderId = 0;
        // If addNew returns null, no fields are set, metaID is not advanced, and null is returned.
        HWCustomAttributeTemplateImpl template = (HWCustomAttributeTemplateImpl) super.addNew();
        if(template != null) {
            // Post-increment gives IDs 1, 2, 3 in order, skipping IDs already in the collection.
            // The version takes the same number, and the folder ID starts at 0.
            while(this.getItem(String.valueOf(metaID)) != null) {
                metaID++;
            }
            int tmpltID = metaID++;
            template.setServerID(super.getSessionString("SERVERID"));
            template.setType('X');
            template.setTmpltID(tmpltID);
            template.setVersion(tmpltID);
            template.setFolderID(folderId);
        }
        return template;
    }

    /**
     * Updates all of attribute templates in this collection to save to database.
     *
     * @throws HWException if occur any exception during retriving to database.
     */
    public void update()
            throws HWException {
        // The current filter is saved so that the finally block can restore it even when the
        // update fails.
        int currentFilter = this.getFilter();
        super.setFilter(14);
        try {
            byte[] xrsTemplate = super.toByteArray();
            // Definitions, enum data and file names are always sent as null from here.
            byte[] xrsDefinition = null;
            byte[] xrsEnumData = null;
            byte[] xrsManagerList = null;
            String[] filenames = null;

            // Built before the server call. Every row copied into it is marked clean once the
            // update succeeds.
            XMLResultSet xrsAdminAuth = createXRSAdminAuth();
            // When no admin row has changed, null is sent instead of an empty result set.
            xrsManagerList = (xrsAdminAuth.getRowCount() == 0) ? null
                    : xrsAdminAuth.toByteArray();

            HWInteger returnCode = new HWInteger();
            InputStream resultStream = super.getSession().updateCustomAttributeTemplates(
                    super.getSessionString(), super.getServerID(), xrsTemplate, xrsDefinition, xrsEnumData,
                    xrsManagerList, filenames, returnCode);

            // The server's response is applied to this collection's rows.
            super.refreshFromResult(resultStream);
            for(int i = 0; i < sentManagers.size(); i++) {
                ((HWFolderManagerImpl) sentManagers.get(i)).setRowDirty('N');
            }
            sentManagers.clear();


        } catch(com.hs.bf.web.beans.HWException ex) {
            throw new HWException(ex);
        } catch(Exception ex) {
            ex.printStackTrace();
            throw new HWException(ex);
        } finally {
            // The filter is restored only when it was changed.
            if(currentFilter != getFilter()) {
                setFilter(currentFilter);
            }
        }
    }

    /**
     * Gets a <code>HWCustomAttributeTemplate</code> object at specified index in this collection of templates.
     * <p>
     * <code>index</code>   Index value to be used in this collection of attribute templates.
     * </p>
     *
     * @param index The index of required attribute template object.
     * @return The <code>HWCustomAttributeTemplate</code> object at specified index in this collection.
     * @see HWCustomAttributeTemplates#getTemplate(int templateID)
     */
    public HWCustomAttributeTemplate getItem(int index) {
        HWCustomAttributeTemplateImpl template = (HWCustomAttributeTemplateImpl) super.getListItem(index);

        return template;
    }

    /**
     * Gets a <code>HWCustomAttributeTemplate</code> object for specified template ID.
     * <p>
     * <code>templateID</code> The template ID of the attribute template to find.
     * </p>
     *
     * @param templateID The template ID of the attribute template to retrieve.
     * @return The <code>HWCustomAttributeTemplate</code> object for specified template ID.
     */
    public HWCustomAttributeTemplate getTemplate(int templateID) {
        // Looks the template up by its key string, the same way getItem(String) does.
        return this.getItem(String.valueOf(templateID));
    }

    /**
     * Gets a <code>HWCustomAttributeTemplate</code> object for specified template ID.
     * <p>
     * <code>tmpltID</code>   The template ID of the attribute template to find.
     * </p>
     *
     * @param tmpltID The template ID of the attribute template to retrieve.
     * @return The <code>HWCustomAttributeTemplate</code> object for specified template ID.
     * @see HWCustomAttributeTemplates#getItem(int index)
     */
    public HWCustomAttributeTemplate getItem(String tmpltID) {
        return (HWCustomAttributeTemplate) super.getListItem(tmpltID);
    }

    /**
     * Gets the number of <code>HWCustomAttributeTemplate</code> objects for this collection.
     *
     * @return The number of <code>HWCustomAttributeTemplate</code> objects for this collection.
     */
    public int getCount() {
        return super.getCount();
    }

    /**
     * Gets the XML-ResultSet string of this collection for transferring to server or console application.
     *
     * @return The XML-ResultSet string of this collection for transferring to server or console application.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Gets the byte array of this collection object for transferring to server or console application.
     *
     * @return The byte array of this collection object for transferring to server or console application.
     */
    public byte[] toByteArray() {
        return super.toByteArray();
    }

    /**
     * Removes <code>HWCustomAttributeTemplate</code> object having the meta data ID from this collection
     *
     * @param templateID Meta data unique ID to be removed.
     */
    public void remove(int templateID) {
        // The filter stays at 15 after this call.
        super.setFilter(15);
        super.removeItem(String.valueOf(templateID));
    }

    // Collects the changed admin authority rows of all changed templates.
    private XMLResultSet createXRSAdminAuth() throws Exception {
        // Only templates whose row dirty flag is not 'N' are read. Within those, only manager rows
        // that are not 'N' are copied, each keeping its own dirty flag.
        sentManagers.clear();
        XMLResultSet xrs = new XMLResultSetImpl();
        xrs.createResultSet("HWFOLDERMANAGERS", "HWFOLDERMANAGER");
        xrs.setFilter(14);
        int newRow = 0;
        for(int i = 0; i < this.getCount(); i++) {
            HWCustomAttributeTemplateImpl template = (HWCustomAttributeTemplateImpl) getItem(i);
            char templateDirty = template.getRowDirty();

            if(templateDirty == 'N') continue;

            // If the candidate list is not yet cached, it is built here, and its rows start out
            // clean.
            HWFolderManagersImpl managers = (HWFolderManagersImpl) template.getAllAdminAuthorityGroup();
            if(null != managers) {
                HWFolderManagerImpl manager = null;
                for(int k = 0; k < managers.getCount(); k++) {
                    manager = (HWFolderManagerImpl) managers.getItem(k);
                    char dirty = manager.getRowDirty();
                    if(dirty == 'N') continue;

                    newRow = xrs.add();
                    xrs.setFieldValueAt(newRow, "SERVERID", sessionInfo.get("SERVERID"));
                    // Negative folder IDs are sent as large positive values through makeID.
                    xrs.setFieldValueAt(newRow, "FOLDERID", this.makeID(manager.getFolderID()));
                    xrs.setFieldValueAt(newRow, "MANAGERID", manager.getFieldValue("MANAGERID"));
                    // Display order is always sent as "100", whatever the item holds.
                    xrs.setFieldValueAt(newRow, "DISPORDER", "100");
                    xrs.setFieldValueAt(newRow, "AUTHORITY", manager.getFieldValue("AUTHORITY"));
                    xrs.setFieldValueAt(newRow, "NAME", manager.getFieldValue("NAME"));
                    xrs.setRowDirty(newRow, dirty);
                    // The row is marked clean after a successful update, so a second call does
                    // not send it again.
                    sentManagers.add(manager);
                }
            }
        }
        return xrs;
    }

    // Negative (not yet stored) folder IDs are shifted into the range above 2^31.
    private String makeID(int folderID) {
        // For example, -1 becomes 4294967295 and -3 becomes 4294967293. Zero and positive IDs are
        // returned unchanged.
        if(folderID < 0) {
            // The sum is computed as a long because 2^32 does not fit in an int.
            long meta = (startMetaID << 1) + folderID;
            return String.valueOf(meta);
        }

        return String.valueOf(folderID);
    }

    /**
     * Refreshes the check out status of all the template objects in this collection of objects.
     *
     * @throws HWException
     */
    public void refreshCheckOutStatus() throws HWException {
        HWCustomAttributeTemplateImpl def = null;
        HWCheckOutUser user = null;
        HWCheckOutUsers checkUsers = new HWCheckInOut(
                super.getSessionInfo()).getCheckUsersByType('F');

        // Every template is cleared first, so templates that are no longer checked out end up with
        // null.
        for(int i = 0; i < this.getCount(); i++) {
            ((HWCustomAttributeTemplateImpl) this.getItem(i)).setCheckOutUser(null);
        }

        for(int i = 0; i < checkUsers.getCount(); i++) {
            user = checkUsers.getItem(i);
            // The user's object ID is matched against the template key. Check outs for templates
            // not in this collection are ignored.
            def = (HWCustomAttributeTemplateImpl) this.getItem(user.getID());

            if(null != def) {
                def.setCheckOutUser(user);
            }
        }
    }

    /**
     * Merges the given result set into the result set of this collection.
     *
     * @param xml The result set to merge.
     */
    public void merge(XMLResultSet xml) {
        XMLResultSet XMLtemplate = this.getResultSet();
        XMLtemplate.merge(xml);
    }
}
