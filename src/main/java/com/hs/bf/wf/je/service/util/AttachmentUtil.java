/*
 * Merges attachment entries into an attachment collection, after setting the collection's filter
 * to 15. Each entry is looked up by its id as a string; an unknown id adds a new item, while a
 * known one takes the entry's dirty flag.
 */
package com.hs.bf.wf.je.service.util;

import com.hs.bf.wf.je.service.element.HWAttachmentFile;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWAttachment;
import com.hs.bf.wf.jo.HWAttachmentImpl;
import com.hs.bf.wf.jo.HWAttachments;
import com.hs.bf.wf.jo.HWAttachmentsImpl;

public class AttachmentUtil {

	public static void updateAttachments( HWAttachments hwAttachments, HWAttachmentFile[] attachments ) {    		
		((HWAttachmentsImpl)hwAttachments).setFilter(15);   
		
		for( int i = 0 ; i < attachments.length ; i++ ) {	                            
			char dirtyFlag = ObjectConvertUtil.String2Char(attachments[i].getDirtyFlag());
			
			HWAttachment hwAttachment = hwAttachments.getItem(Integer.toString(attachments[i].getId())); 
			if(null == hwAttachment) {
                hwAttachment = hwAttachments.add();
            }
            else {
                ((HWAttachmentImpl)hwAttachment).setRowDirty(dirtyFlag);
            }            

            // Entries flagged 'D' only pass their flag on; their fields are not copied.
            if(dirtyFlag != 'D') {
                attachments[i].toObject(hwAttachment);
            }
		}    		
	}
}
