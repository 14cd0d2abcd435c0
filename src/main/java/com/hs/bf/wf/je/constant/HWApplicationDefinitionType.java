/*
 * Application-definition kinds, each a single shared HWConstantType instance wrapping one
 * Character code, such as 'B' for BIZFLOWFORM or 'W' for WEBSERVICE. All twelve codes are distinct
 * letters, so a code maps back to at most one constant. The codes do not always follow the names:
 * NORMALURL is 'H', SERVERAPPLICATION is 'P' and SERVERURL is 'R'.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWApplicationDefinitionType extends HWConstantType
{

    /**
     * CLIENTAPPLICATION 'A'
     */
    public final static HWApplicationDefinitionType CLIENTAPPLICATION = 
      new HWApplicationDefinitionType(new Character('A'));
    /**
     * BIZFLOWFORM 'B'
     */
    public final static HWApplicationDefinitionType BIZFLOWFORM = 
      new HWApplicationDefinitionType(new Character('B'));
    /**
     * DOCUMENT 'D'
     */
    public final static HWApplicationDefinitionType DOCUMENT = 
      new HWApplicationDefinitionType(new Character('D'));
    /**
     * EJB 'E'
     */
    public final static HWApplicationDefinitionType EJB = 
      new HWApplicationDefinitionType(new Character('E'));
    /**
     * FORM 'F'
     */
    public final static HWApplicationDefinitionType FORM = 
      new HWApplicationDefinitionType(new Character('F'));
    /**
     * JAVA 'J'
     */
    public final static HWApplicationDefinitionType JAVA = 
      new HWApplicationDefinitionType(new Character('J'));
    /**
     * NORMALURL 'H'
     */
    public final static HWApplicationDefinitionType NORMALURL = 
      new HWApplicationDefinitionType(new Character('H'));
    /**
     * RELEVANTDATAAPPLICATION 'V'
     */
    public final static HWApplicationDefinitionType RELEVANTDATAAPPLICATION = 
      new HWApplicationDefinitionType(new Character('V'));
    /**
     * SCRIPTURL 'S'
     */
    public final static HWApplicationDefinitionType SCRIPTURL = 
      new HWApplicationDefinitionType(new Character('S'));
    /**
     * SERVERAPPLICATION 'P'
     */
    public final static HWApplicationDefinitionType SERVERAPPLICATION = 
      new HWApplicationDefinitionType(new Character('P'));
    /**
     * SERVERURL 'R'
     */
    public final static HWApplicationDefinitionType SERVERURL = 
      new HWApplicationDefinitionType(new Character('R'));
    /**
     * WEBSERVICE 'W'
     */
    public final static HWApplicationDefinitionType WEBSERVICE = 
      new HWApplicationDefinitionType(new Character('W'));

    /**
     * Leaves the wrapped value to HWConstantType. The named constants all pass a Character
     * instead.
     */
    public HWApplicationDefinitionType() {
      super();
    }


    /**
     * The value is typed Object, so nothing here restricts it to a Character. A caller passing a
     * String or an Integer gets an instance whose value type differs from the constants', and each
     * call makes a new object.
     */
    public HWApplicationDefinitionType(Object aValue) {
      super(aValue);
    }
}
