package com.hs.bf.wf.je.service;

import com.hs.bf.wf.je.element.HWAuthorityGroup;
import com.hs.bf.wf.je.element.HWGroupParticipant;
import com.hs.bf.wf.je.element.HWOrgUnit;
import com.hs.bf.wf.je.element.HWUserGroup;
import com.hs.bf.wf.je.element.HWUserSign;
import com.hs.bf.wf.je.element.HWWorkitem;
import com.hs.bf.wf.je.handler.HWAuthorityGroupHandler;
import com.hs.bf.wf.je.handler.HWGroupParticipantHandler;
import com.hs.bf.wf.je.handler.HWOrgUnitHandler;
import com.hs.bf.wf.je.handler.HWUserGroupHandler;
import com.hs.bf.wf.je.handler.HWUserHandler;
import com.hs.bf.wf.je.handler.HWUserSignHandler;
import com.hs.bf.wf.je.handler.HWWorkitemHandler;
import com.hs.bf.wf.je.service.constructor.HWUserServiceConstructor;
import com.hs.bf.wf.je.util.HWListUtil;
import com.hs.bf.wf.jo.HWAuthorityGroupImpl;
import com.hs.bf.wf.jo.HWAuthorityGroups;
import com.hs.bf.wf.jo.HWAuthorityGroupsImpl;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWGroupParticipants;
import com.hs.bf.wf.jo.HWOrgUnitImpl;
import com.hs.bf.wf.jo.HWUser;
import com.hs.bf.wf.jo.HWUserGroups;
import com.hs.bf.wf.jo.HWUserImpl;
import com.hs.bf.wf.jo.HWUserSSO;
import com.hs.bf.wf.jo.HWUserSigns;
import com.hs.bf.wf.jo.HWWorkitems;

import org.apache.log4j.Logger;

/**
 * <p>This service handles the input and output of the user information.</p>
 */
public class HWUserService extends BasicService {

	private static final Logger logger = Logger.getLogger(HWUserService.class);

	private HWUserServiceConstructor serviceConstructor = null;

	/**
	 * Stays null until a constructor with session info builds it or initializeService() builds it
	 * from the configured service constructor. Every public method reads it only after
	 * initializeService().
	 */
	private HWUser hwUser = null;

	public HWUserService() {
		// No user is built here. Creation is deferred to initializeService(), which reads session
		// info, server id and user id from the service constructor registered under this name.
		super("HWUserServiceConstructor", HWUserServiceConstructor.class);
	}

	public HWUserService(String sessionInfo, String serverID, String userID) throws HWException {
		// The user is built eagerly, so initializeService() finds hwUser set and does nothing for
		// services made this way.
		hwUser = new HWUserImpl(sessionInfo, serverID, userID);
	}

	public HWUserService(String sessionInfo, String userID) throws HWException {
		hwUser = new HWUserImpl(sessionInfo, userID);
	}

	/**
	 * Helper function to initialize the variables according to the given service constructor.
	 * @see BasicService#initializeService()
	 */
	protected void initializeService() throws HWException {
        // Lazy, one-time set-up. Once hwUser is assigned it is never rebuilt, so later changes to
        // the service constructor have no effect.
        if (null == hwUser) {
            if(logger.isDebugEnabled()){
            	logger.debug("initializeService() - start"); //$NON-NLS-1$
            }

            serviceConstructor = (HWUserServiceConstructor) getServiceConstructor();

            // When no service constructor is available, hwUser remains null after this method
            // returns.
            if (null != serviceConstructor) {
                String serverId = serviceConstructor.getServerId();
                // A null or empty server id selects the two-argument HWUserImpl form, the same one
                // used by the two-argument public constructor.
                if (null != serverId && serverId.length() != 0) {
                    hwUser = new HWUserImpl(serviceConstructor.getSessionInfoXML(), serverId, serviceConstructor.getUserId());
                }
                else {
                    hwUser = new HWUserImpl(serviceConstructor.getSessionInfoXML(), serviceConstructor.getUserId());
                }
            }
            if(logger.isDebugEnabled()){
            	logger.debug("initializeService() - end"); //$NON-NLS-1$
            }
        }
	}

	/**
	 * Return the basic information of a user.
	 * @return {@link com.hs.bf.wf.je.element.HWUser}
	 * @exception HWException
	 */
	public com.hs.bf.wf.je.element.HWUser getUser() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getUser() - start"); //$NON-NLS-1$
        }

		initializeService();
        // The cast holds because every assignment to hwUser in this class creates an HWUserImpl.
        com.hs.bf.wf.je.element.HWUser returnHWUser = HWUserHandler.getInstance().getUser((HWUserImpl) hwUser);
        if(logger.isDebugEnabled()){
        	logger.debug("getUser() - end"); //$NON-NLS-1$
        }
        return returnHWUser;
	}

	/**
	 * Return the authority groups of a user.
	 * @return {@link com.hs.bf.wf.je.element.HWAuthorityGroup}[]
	 * @exception HWException
	 */
	public HWAuthorityGroup[] getAuthorityGroups() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getAuthorityGroups() - start"); //$NON-NLS-1$
        }

		initializeService();
		HWAuthorityGroups hwAuthorityGroups = hwUser.getAuthorityGroups();
        HWAuthorityGroup[] returnHWAuthorityGroupArray = HWAuthorityGroupHandler.getInstance().getAuthorityGroups(hwAuthorityGroups);
        if(logger.isDebugEnabled()){
        	logger.debug("getAuthorityGroups() - end"); //$NON-NLS-1$
        }
        return returnHWAuthorityGroupArray;
	}

	/**
	 * Get the group participants.
	 * @return {@link com.hs.bf.wf.je.element.HWGroupParticipant}[]
	 * @exception HWException
	 */
	public HWGroupParticipant[] getAuthorityGroupPaticipants() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getAuthorityGroupPaticipants() - start"); //$NON-NLS-1$
        }

		initializeService();
		// getAuthorityGroupPaticipants is called through HWUserImpl, so this relies on hwUser
		// being that type, as every assignment here makes it.
		HWGroupParticipants hwGroupParticipants = ((HWUserImpl) hwUser).getAuthorityGroupPaticipants();
        HWGroupParticipant[] returnHWGroupParticipantArray = HWGroupParticipantHandler.getInstance().getGroupParticipants(hwGroupParticipants);
        if(logger.isDebugEnabled()){
        	logger.debug("getAuthorityGroupPaticipants() - end"); //$NON-NLS-1$
        }
        return returnHWGroupParticipantArray;
	}

    /**
     * Get the delegator as {@link com.hs.bf.wf.je.element.HWUser}.
     * @return {@link com.hs.bf.wf.je.element.HWUser}
     * @exception HWException
     */
	public com.hs.bf.wf.je.element.HWUser getDelegator() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getDelegator() - start"); //$NON-NLS-1$
        }

		initializeService();
		com.hs.bf.wf.je.element.HWUser user = null;
		// This local deliberately shadows the field. this.hwUser is the service's own user; the
		// local is the delegator, which may be null.
		com.hs.bf.wf.jo.HWUser hwUser = this.hwUser.getDelegator();
		// With no delegator, null is returned rather than an empty user element.
		if (null != hwUser) {
            user = HWUserHandler.getInstance().getUser((HWUserImpl) hwUser);
        }
        if(logger.isDebugEnabled()){
        	logger.debug("getDelegator() - end"); //$NON-NLS-1$
        }
        return user;
	}

	/**
	 * Get the org unit object {@link com.hs.bf.wf.je.element.HWOrgUnit}.
	 * @return {@link com.hs.bf.wf.je.element.HWOrgUnit}
	 * @exception HWException
	 */
	public HWOrgUnit getOrgUnit() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getOrgUnit() - start"); //$NON-NLS-1$
        }

		initializeService();
        HWOrgUnit orgUnit = null;
        com.hs.bf.wf.jo.HWOrgUnit hwOrgUnit = hwUser.getOrgUnit();
        // A user without an org unit yields null.
        if (null != hwOrgUnit) {
            // Using HWOrgUnitHandler to construct a new HWOrgUnit object.
            orgUnit = HWOrgUnitHandler.getInstance().getOrgUnit((HWOrgUnitImpl) hwOrgUnit);
        }
        if(logger.isDebugEnabled()){
        	logger.debug("getOrgUnit() - end"); //$NON-NLS-1$
        }
        return orgUnit;
	}

	/**
	 * Get the user license type.
	 * @return {@link int} Associated user license type number.
	 * @exception HWException
	 */
	public int getLicenseType() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getLicenseType() - start"); //$NON-NLS-1$
        }

		initializeService();
        int returnint = hwUser.getLicenseType();
        if(logger.isDebugEnabled()){
        	logger.debug("getLicenseType() - end"); //$NON-NLS-1$
        }
        return returnint;
	}

	/**
	 * Get the user signature objects.
	 * @return {@link com.hs.bf.wf.je.element.HWUserSign}[]
	 * @exception HWException
	 */
	public HWUserSign[] getSigns() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getSigns() - start"); //$NON-NLS-1$
        }

		initializeService();
		HWUserSigns hwUserSigns = hwUser.getSigns();
        HWUserSign[] returnHWUserSignArray = HWUserSignHandler.getInstance().getUserSigns(hwUserSigns);
        if(logger.isDebugEnabled()){
        	logger.debug("getSigns() - end"); //$NON-NLS-1$
        }
        return returnHWUserSignArray;
	}

	/**
	 * Get the user group objects.
	 * @return {@link com.hs.bf.wf.je.element.HWUserGroup}[]
	 * @exception HWException
	 */
	public HWUserGroup[] getUserGroups() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getUserGroups() - start"); //$NON-NLS-1$
        }

		initializeService();
		HWUserGroups hwUserGroups = hwUser.getUserGroups();
        HWUserGroup[] returnHWUserGroupArray = HWUserGroupHandler.getInstance().getUserGroups(hwUserGroups);
        if(logger.isDebugEnabled()){
        	logger.debug("getUserGroups() - end"); //$NON-NLS-1$
        }
        return returnHWUserGroupArray;
	}

	/**
	 * Check the given plain text password of the user.
	 * @param value plain text of password
	 * @return <code>true</code> if the password is correct otherwise <code>false</code>.
	 * @exception HWException
	 */
	public boolean checkPassword(String value) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("checkPassword() - start"); //$NON-NLS-1$
        }

		initializeService();
        // Only the lookup is guarded. An exception from initializeService() reaches the caller
        // unchanged.
        try {
            boolean returnboolean = hwUser.checkPassword(value);
            if(logger.isDebugEnabled()){
            	logger.debug("checkPassword() - end"); //$NON-NLS-1$
            }
            return returnboolean;
        }
        catch (HWException ex) {
        	// Every HWException is logged at error level, including a plain wrong password that
        	// ends in a false return.
        	logger.error("checkPassword(String)", ex); //$NON-NLS-1$
        	
            int errorNumber = ex.getNumber();
            // Error 3100 means a wrong password; any other error is passed on.
            if (3100 != errorNumber) {
                throw ex;
            }

            if(logger.isDebugEnabled()){
            	logger.debug("checkPassword() - end"); //$NON-NLS-1$
            }
            // The wrong-password case is reported as false, not as an exception, so callers can
            // tell a bad password from a server failure.
            return false;
        }
	}

	/**
	 * Get the work list of a user.
	 * @return {@link com.hs.bf.wf.je.element.HWWorkitem}[]
	 * @exception HWException
	 */
	public HWWorkitem[] getWorkitems() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitems() - start"); //$NON-NLS-1$
        }

		initializeService();
		HWWorkitems hwWorkitems = hwUser.getWorkList();
        HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems);
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitems() - end"); //$NON-NLS-1$
        }
        return returnHWWorkitemArray;
	}

	/**
	 * Return the count of work list.
	 * @return {@link int} count of work list.
	 * @exception HWException
	 */
	public int getWorkitemCount() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitemCount() - start"); //$NON-NLS-1$
        }

		initializeService();
		HWWorkitems hwWorkitems = hwUser.getWorkList();
		// The whole work list is fetched just to read its count.
		int returnint = hwWorkitems.getCount();
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitemCount() - end"); //$NON-NLS-1$
        }
        return returnint;
	}

	/**
	 * <p>Load a part of the work list of a user, given by start index and size.</p>
	 * @param startIndex start index of this list.
	 * @param size return count in this list.
	 * @return {@link com.hs.bf.wf.je.element.HWWorkitem}[]
	 * @exception HWException
	 */
	public HWWorkitem[] getWorkitems(int startIndex, int size) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitems(startIndex=" + startIndex + ", size=" + size + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

		initializeService();
		HWWorkitems hwWorkitems = hwUser.getWorkList();
        // Paging is left to the handler. startIndex and size are passed through unchecked.
        HWWorkitem[] returnHWWorkitemArray = HWWorkitemHandler.getInstance().getWorkitems(hwWorkitems, startIndex, size);
        if(logger.isDebugEnabled()){
        	logger.debug("getWorkitems(startIndex=" + startIndex + ", size=" + size + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return returnHWWorkitemArray;
	}

	/**
	 * Update the properties of a user.
	 * @param user {@link com.hs.bf.wf.je.element.HWUser}
	 * @exception HWException
	 */
	public void update(com.hs.bf.wf.je.element.HWUser user) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("update(user=" + user + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
        }

		initializeService();
		// A null user skips copying properties, but update() still runs and saves the current
		// state of hwUser.
		if (null != user) {
		    user.toObject((HWUserImpl) hwUser);
		}
		
		// update() is the only step that persists. toObject() only changes the in-memory hwUser.
		hwUser.update();
        if(logger.isDebugEnabled()){
        	logger.debug("update(user=" + user + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
	
	/**
	 * Update the properties of a user.
	 * @param user
	 * @param authorityGroups
	 * @param licenseType
	 * @throws HWException
	 */
	public void update(com.hs.bf.wf.je.element.HWUser user, HWAuthorityGroup[] authorityGroups, int licenseType) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("update(user=" + user + ", authorityGroups=" + authorityGroups + ", licenseType=" + licenseType + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }

		initializeService();
		if (null != user) {
		    // User properties, groups and license type are all applied to hwUser first, so the
		    // single update() at the end saves them together.
		    user.toObject((HWUserImpl) hwUser);
		}

        // Update the authority group information of the user.
        if (null != authorityGroups) {
            // Remove all the association.
            HWAuthorityGroups hwAuthorityGroups = hwUser.getAuthorityGroups();
            // All existing associations are cleared before the new ones are added, so the result
            // exactly matches the given array. For example, existing {A, B} plus argument {B, C}
            // becomes {B, C}.
            HWListUtil.removeAllItems((HWAuthorityGroupsImpl) hwAuthorityGroups);

            // Associate with the new groups.
            for (int i = 0; i < authorityGroups.length; i++) {
                // A fresh list entry is created first and then filled from the element, so every
                // array element must be non-null.
                com.hs.bf.wf.jo.HWAuthorityGroup hwAuthorityGroup = hwAuthorityGroups.add();
                authorityGroups[i].toObject((HWAuthorityGroupImpl) hwAuthorityGroup);
            }
        }
        
        // The license type is always overwritten, even when user and authorityGroups are null.
        hwUser.setLicenseType(licenseType);
        
		hwUser.update();
        if(logger.isDebugEnabled()){
        	logger.debug("update(user=" + user + ", authorityGroups=" + authorityGroups + ", licenseType=" + licenseType + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
    }
	
	/**
	 * Get the single-sign-on information of a user.
	 * 
	 * @return HWUserSSO[]
	 * @throws HWException
	 */
	public HWUserSSO[] getDMSSOInfos() throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getDMSSOInfos() - start"); //$NON-NLS-1$
        }

		initializeService();
		
		HWUserSSO[] userSSOs = null;
		HWUserSSO[] hwUserSSOs = hwUser.getDMSSOInfos();
		// Both a null result and an empty array are returned as null. Callers never receive an
		// empty array.
		if (null != hwUserSSOs && hwUserSSOs.length > 0) {
		    userSSOs = hwUserSSOs;
		}

        if(logger.isDebugEnabled()){
        	logger.debug("getDMSSOInfos() - end"); //$NON-NLS-1$
        }
        return userSSOs;
	}
	
	/**
	 * Update the user's single-sign-on user information.
	 * 
	 * @param userSSOs HWUserSSO[]
	 * @throws HWException
	 */
	public void updateSSO(HWUserSSO[] userSSOs) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("updateSSO(userSSOs=" + userSSOs + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
        }

		// A null array skips both initialization and the update. An empty array is still passed to
		// updateSSO.
		if (null != userSSOs) {
			initializeService();
			
		    hwUser.updateSSO(userSSOs);
		}
        if(logger.isDebugEnabled()){
        	logger.debug("updateSSO(userSSOs=" + userSSOs + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
        }
	}
	
	/**
	 * Get user authority of a function defined by a HWAdminAuthID value.
	 * 
	 * @param authorityFunctionID 
	 * @return int authority value of a user.
	 * @throws HWException
	 */
	public int getFunctionAuthority(int authorityFunctionID) throws HWException {
        if(logger.isDebugEnabled()){
        	logger.debug("getFunctionAuthority(authorityFunctionID=" + authorityFunctionID + ") - start"); //$NON-NLS-1$ //$NON-NLS-2$
        }

		initializeService();
		
		// The meaning of the returned value is defined by hwUser. It is passed through unchanged.
		int returnint = hwUser.getFunctionAuthority(authorityFunctionID);
        if(logger.isDebugEnabled()){
        	logger.debug("getFunctionAuthority(authorityFunctionID=" + authorityFunctionID + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return returnint;
	}
}
