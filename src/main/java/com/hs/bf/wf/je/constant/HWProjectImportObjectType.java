/*
 * Declares two project-import object types, PROCESSDEFINITION and APPDEFINITION, as HWConstantType
 * values wrapping the Characters D and A.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWProjectImportObjectType extends HWConstantType 
{
    public static final HWProjectImportObjectType PROCESSDEFINITION = new HWProjectImportObjectType(new Character('D'));
    public static final HWProjectImportObjectType APPDEFINITION = new HWProjectImportObjectType(new Character('A'));

    public HWProjectImportObjectType()
    {
    }
    public HWProjectImportObjectType(Object objType)
    {
        super(objType);
    }
}
