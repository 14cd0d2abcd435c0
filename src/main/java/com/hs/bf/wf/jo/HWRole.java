/*
 * Declares a role: its ID, name, alias and display order, its participant list, folder authorities
 * per subproject, dependencies, and saving through update or resetting; check-in and check-out
 * come from HWCheckInOutObject.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Role object interface
 *
 */
public interface HWRole extends HWCheckInOutObject
{
   String getID();
   void setID(String id);
   String getName();
   void setName(String name);
   String getAlias();
   void setAlias(String alias);
   int getDispOrder();
   void setDispOrder(int nDispOrder);
   String getLicenseID();
   int getProjectID();
   void setProjectID(int nProjectID);
   HWRoleParticipants getRoleParticipants() throws HWException;
   void setRoleParticipants( HWRoleParticipants value );
   HWRoleParticipants addRoleParticipant(String userID) throws HWException;
   HWRoleParticipants removeRoleParticipant(String userID) throws HWException;
   void update() throws HWException;
   String getCreatorID();
   Date getCreationDate();
   boolean isModifiable();
   /**
    * The folder authority methods are keyed by subproject ID; only the admin authority has a
    * remove method, and it reports its result as a boolean.
    */
   HWAuthority getFolderAdminAuthority(int nSubProjectID) throws HWException;
   HWAuthority getFolderAuthority(int nSubProjectID) throws HWException;
   void setFolderAdminAuthority(int nSubProjectID, int nOption) throws HWException;
   void setFolderAuthority(int nSubProjectID, int nFolderAuthority) throws HWException;
   boolean removeFolderAdminAuthority(int nSubProjectID);
   HWDependencyItems getDependencyList() throws HWException;
   public void reset();
}
