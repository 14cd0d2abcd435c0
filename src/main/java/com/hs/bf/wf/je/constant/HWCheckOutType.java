/*
 * Check-out object kinds, each a shared HWConstantType instance wrapping one Character code. Most
 * codes are letters, but the project-environment kinds use the digits '1' and '2', and BFURLVIEWER
 * uses '3'. The codes are not unique: AUTHGROUP and PROJECTROLE are both 'U',
 * CUSTOMATTRIBUTETEMPLATE and FOLDER are both 'F', GLOBALVARIABLE and GROUP are both 'G', and
 * APPTEMPLATE_TESTING_ENV and PROCDEF_TESTING_ENV share one character. Turning a code back into a
 * constant therefore cannot pick between the members of such a pair.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * The codes do not always follow the names: PROCDEF is 'B', BFDEFINITION is 'I', TERMINOLOGY is
 * 'Y', WEBSERVICE is 'Q' and WORKAREA is 'K'. Use the named constant rather than deriving a
 * letter. UNDEFINED has its own letter code, 'Z', rather than a zero character.
 */
public final class HWCheckOutType extends HWConstantType {

    /**
     * APPDEF 'V'
     */
    public final static HWCheckOutType APPDEF = new HWCheckOutType(new Character('V'));
    /**
     * APPTEMPLATE 'X'
     */
    public final static HWCheckOutType APPTEMPLATE = new HWCheckOutType(new Character('X'));
    /**
     * APPTEMPLATE_PROJECT_ENV '2'
     */
    public final static HWCheckOutType APPTEMPLATE_PROJECT_ENV = new HWCheckOutType(new Character('2'));
    /**
     * AUTHGROUP 'U'
     */
    public final static HWCheckOutType AUTHGROUP = new HWCheckOutType(new Character('U'));
    /**
     * BFDEFINITION 'I'
     */
    public final static HWCheckOutType BFDEFINITION = new HWCheckOutType(new Character('I'));
    /**
     * BFEXREPORT 'E'
     */
    public final static HWCheckOutType BFEXREPORT = new HWCheckOutType(new Character('E'));
    /**
     * BFMONITOR 'M'
     */
    public final static HWCheckOutType BFMONITOR = new HWCheckOutType(new Character('M'));
    /**
     * BFREPORT 'T'
     */
    public final static HWCheckOutType BFREPORT = new HWCheckOutType(new Character('T'));
    /**
     * BFREPORTLIST 'L'
     */
    public final static HWCheckOutType BFREPORTLIST = new HWCheckOutType(new Character('L'));
    /**
     * BFURLVIEWER '3'
     */
    public final static HWCheckOutType BFURLVIEWER = new HWCheckOutType(new Character('3'));
    /**
     * BFWORKITEM 'W'
     */
    public final static HWCheckOutType BFWORKITEM = new HWCheckOutType(new Character('W'));
    /**
     * CUSTOMATTRIBUTETEMPLATE 'F'
     */
    public final static HWCheckOutType CUSTOMATTRIBUTETEMPLATE = new HWCheckOutType(new Character('F'));
    /**
     * GLOBALVARIABLE 'G'
     */
    public final static HWCheckOutType GLOBALVARIABLE = new HWCheckOutType(new Character('G'));
    /**
     * LDAP 'D'
     */
    public final static HWCheckOutType LDAP = new HWCheckOutType(new Character('D'));
    /**
     * LICENSE 'N'
     */
    public final static HWCheckOutType LICENSE = new HWCheckOutType(new Character('N'));
    /**
     * MDTMPLT 'J'
     */
    public final static HWCheckOutType MDTMPLT = new HWCheckOutType(new Character('J'));
    /**
     * ORGANIZATION 'O'
     */
    public final static HWCheckOutType ORGANIZATION = new HWCheckOutType(new Character('O'));
    /**
     * PROCDEF 'B'
     */
    public final static HWCheckOutType PROCDEF = new HWCheckOutType(new Character('B'));
    /**
     * PROCDEF_PROJECT_ENV '1'
     */
    public final static HWCheckOutType PROCDEF_PROJECT_ENV = new HWCheckOutType(new Character('1'));
    /**
     * PROCS 'C'
     */
    public final static HWCheckOutType PROCS = new HWCheckOutType(new Character('C'));
    /**
     * PROJECT 'P'
     */
    public final static HWCheckOutType PROJECT = new HWCheckOutType(new Character('P'));
    /**
     * PROJECTROLE 'U'
     */
    public final static HWCheckOutType PROJECTROLE = new HWCheckOutType(new Character('U'));
    /**
     * ROLE 'R'
     */
    public final static HWCheckOutType ROLE = new HWCheckOutType(new Character('R'));
    /**
     * SYSTEMINI 'S'
     */
    public final static HWCheckOutType SYSTEMINI = new HWCheckOutType(new Character('S'));
    /**
     * SYSTEMUSER 'A'
     */
    public final static HWCheckOutType SYSTEMUSER = new HWCheckOutType(new Character('A'));
    /**
     * TERMINOLOGY 'Y'
     */
    public final static HWCheckOutType TERMINOLOGY = new HWCheckOutType(new Character('Y'));
    /**
     * UNDEFINED 'Z'
     */
    public final static HWCheckOutType UNDEFINED = new HWCheckOutType(new Character('Z'));
    /**
     * USRGRP_HIERARCHY 'H'
     */
    public final static HWCheckOutType USRGRP_HIERARCHY = new HWCheckOutType(new Character('H'));
    /**
     * WEBSERVICE 'Q'
     */
    public final static HWCheckOutType WEBSERVICE = new HWCheckOutType(new Character('Q'));
    /**
     * WORKAREA 'K'
     */
    public final static HWCheckOutType WORKAREA = new HWCheckOutType(new Character('K'));

    /**
     * FOLDER 'F'
     */
    public final static HWCheckOutType FOLDER = new HWCheckOutType(new Character('F'));
    /**
     * GROUP 'G'
     */
    public final static HWCheckOutType GROUP = new HWCheckOutType(new Character('G'));
    /**
     * APPTEMPLATE_TESTING_ENV '?'
     */
    public final static HWCheckOutType APPTEMPLATE_TESTING_ENV = new HWCheckOutType(new Character('?'));
    /**
     * PROCDEF_TESTING_ENV '?'
     */
    public final static HWCheckOutType PROCDEF_TESTING_ENV = new HWCheckOutType(new Character('?'));

    /**
     * Leaves the wrapped value to HWConstantType's no-argument constructor. Every named constant
     * above uses the one-argument form with a Character.
     */
    public HWCheckOutType() {
      super();
    }


    /**
     * Each call creates a new instance, so new HWCheckOutType(new Character('W')) is a separate
     * object from BFWORKITEM. Whether the two compare equal is decided by HWConstantType.
     */
    public HWCheckOutType(Object aValue) {
      super(aValue);
    }
}
