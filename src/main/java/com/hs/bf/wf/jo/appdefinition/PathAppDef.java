/*
 * Wraps an HWAppDefinition for URL and application-path kinds, delegating type, name and
 * description to it. The URL is held in the definition's invoked-method field. update sets the
 * keeping and final flags and a DM reference type of 'N' before delegating the save. The
 * constructors declare the web-beans HWException, whereas update declares the jo one.
 */
package com.hs.bf.wf.jo.appdefinition;

import com.hs.bf.web.beans.HWException;
import com.hs.bf.wf.jo.HWAppDefinition;
import com.hs.bf.wf.jo.HWAppDefinitionImpl;

public class PathAppDef implements java.io.Serializable {

    private HWAppDefinition appDef = null;

    public final static char APP_URL = 'H';
    public final static char APP_SERVERURL = 'R';
    public final static char APP_CLIENTAPP = 'A';
    public final static char APP_SERVERAPP = 'P';
    public final static char APP_WEBMAKER = 'M';


    public PathAppDef(HWAppDefinition appDefinition) {
        appDef = appDefinition;
    }


    public PathAppDef(String sessionid, String serverid, int objID) throws HWException {
        appDef = new HWAppDefinitionImpl(sessionid, serverid, objID);
    }


    public PathAppDef(String sessionid, int objID) throws HWException {
        appDef = new HWAppDefinitionImpl(sessionid, objID);
    }


    public void setType(char type) {
        appDef.setType(type);
    }


    public void setName(String name) {

        appDef.setName(name);
    }


    public String getName() {

        return appDef.getName();
    }


    public void setDescription(String description) {
        appDef.setDescription(description);
    }


    public String getDescription() {

        return appDef.getDescription();
    }


    /**
     * This is the same field FileAppDef uses to hold the attached file name.
     */
    public void setURL(String url) {
        appDef.setInvokedMethod(url);
    }


    public String getURL() {
        return appDef.getInvokedMethod();
    }


    public void update() throws com.hs.bf.wf.jo.HWException {
        appDef.setKeepingFlag(true);
        appDef.setIsFinal(true);
        // The reference type is forced to 'N' on every update, overriding any earlier value.
        appDef.setDMReferenceType('N');
        appDef.update();
    }

}
