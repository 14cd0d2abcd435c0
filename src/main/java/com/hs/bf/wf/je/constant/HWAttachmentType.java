/*
 * Attachment kinds as shared HWConstantType instances, each wrapping one of six distinct Character
 * codes, so any code maps back to at most one constant. The public constructors create further,
 * separate instances.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

public final class HWAttachmentType extends HWConstantType {
    /**
     * GENERALFILE 'G'  普通文件附件
     */
    public final static HWAttachmentType GENERALFILE = new HWAttachmentType(new Character('G'));
    /**
     * GENERALMERGE 'M'  普通邮件附件
     */
    public final static HWAttachmentType GENERALMERGE = new HWAttachmentType(new Character('M'));
    /**
     * SUBATTACH 'A'     文件下涵附件
     */
    public final static HWAttachmentType SUBATTACH = new HWAttachmentType(new Character('A'));
    /**
     * SUBGENERAL 'E'    内嵌文件附件
     */
    public final static HWAttachmentType SUBGENERAL = new HWAttachmentType(new Character('E'));
    /**
     * SUBGENERALMERGE 'R'内嵌邮件附件
     */
    public final static HWAttachmentType SUBGENERALMERGE = new HWAttachmentType(new Character('R'));
    /**
     * URLFILE 'U' 纯网址
     */
    public final static HWAttachmentType URLFILE = new HWAttachmentType(new Character('U'));
        
    public HWAttachmentType() 
    {
      super();
    }


    /**
     * Passing a code such as 'U' yields a new object rather than URLFILE itself. How the two
     * compare is decided by HWConstantType.
     */
    public HWAttachmentType(Object aValue) 
    {
      super(aValue);
    }
      
}
