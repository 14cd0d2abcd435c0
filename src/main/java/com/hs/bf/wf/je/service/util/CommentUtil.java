/*
 * Merges client comments into a workflow comment collection, after setting its filter to 15. Each
 * comment is looked up by its id as a string; an unknown id adds a new item, and a known one takes
 * the entry's dirty flag. Unless the flag is 'D', the contents are copied onto the item.
 */
package com.hs.bf.wf.je.service.util;

import com.hs.bf.wf.je.element.HWComment;
import com.hs.bf.wf.je.util.ObjectConvertUtil;
import com.hs.bf.wf.jo.HWCommentImpl;
import com.hs.bf.wf.jo.HWComments;
import com.hs.bf.wf.jo.HWCommentsImpl;

public class CommentUtil {

	public static void updateHWComments( HWComments hwComments, HWComment[] comments ) {    		
		((HWCommentsImpl)hwComments).setFilter(15);
				
		for( int i = 0 ; i < comments.length ; i++ ) {	                            
			char dirtyFlag = ObjectConvertUtil.String2Char(comments[i].getDirtyFlag());
			
			String commentId = Integer.toString(comments[i].getId());
			
			com.hs.bf.wf.jo.HWComment hwComment = hwComments.getItem(commentId);
            if(null == hwComment) {
                hwComment = hwComments.add();
            }
            else {
                ((HWCommentImpl)hwComment).setRowDirty(dirtyFlag);
            }            

            if(null != hwComment && dirtyFlag != 'D') {
                hwComment.setContents(comments[i].getContents());
                
                String inType = comments[i].getInType();
                // A null in or out type leaves the item's current value unchanged; a present one
                // is converted to a char by String2Char.
                if(null != inType) {
                    hwComment.setInType(ObjectConvertUtil.String2Char(inType));
                }
                
                String outType = comments[i].getOutType();
                if(null != outType) {
                    hwComment.setOutType(ObjectConvertUtil.String2Char(outType));
                }                
            }
			
		}    		
	}
}
