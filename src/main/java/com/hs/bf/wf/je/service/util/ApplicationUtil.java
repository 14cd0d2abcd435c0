/*
 * Copies client-side application file data onto the matching workflow application objects and
 * later checks them in. Both methods match each entry to an item by its work item application
 * sequence, used as a decimal string key, and skip entries with no match. updateHWApplications
 * copies the entry's fields and saves a temporary file; when a path comes back it records the path
 * and marks the item modified and in state 'C'. checkInApplications checks in only items that have
 * a file path, so it only acts on items a prior update gave a path.
 */
package com.hs.bf.wf.je.service.util;

import com.hs.bf.wf.je.service.element.HWApplicationFile;
import com.hs.bf.wf.jo.HWApplication;
import com.hs.bf.wf.jo.HWApplicationImpl;
import com.hs.bf.wf.jo.HWApplications;
import com.hs.bf.wf.jo.HWException;

import java.io.IOException;

public class ApplicationUtil {
    
    public static void updateHWApplications(HWApplications hwApplications, HWApplicationFile[] applications) throws HWException {
        for(int i=0; i<applications.length; i++) {
            HWApplicationFile application = applications[i];
          
            // The sequence number is the collection key in string form, so sequence 3 looks up
            // "3".
            HWApplication hwApplication = hwApplications.getItem(Integer.toString(application.getWorkItemAppSequence()));
            if(null != hwApplication) {                
                application.toObject((HWApplicationImpl)hwApplication);
                               
                String file = null; 
                try {
                    file = application.saveTemporaryFile();
                } 
                catch (IOException e) {
                    // The IOException is wrapped so callers only have to handle HWException.
                    throw new HWException(e);
                }
                
                // When no file is saved, the item keeps its old path, dirty flag and state.
                if(null != file) {
                    hwApplication.setFilePath(file);
                    HWApplicationImpl hwApplicationImpl = (HWApplicationImpl)hwApplication;
                    hwApplicationImpl.setRowDirty('M');
                    hwApplicationImpl.setState('C'); // 이 자리에서는 CHECK OUT이 확실하다. 
                }                
            }            
        }
    }
    
    public static void checkInApplications(HWApplications hwApplications, HWApplicationFile[] applications) throws HWException {
        // Null arrays or collections make this a no-op.
        if (null == applications || null == hwApplications) {
            return;
        }
        
        for(int i=0; i<applications.length; i++) {
            HWApplicationFile application = applications[i];
          
            HWApplication hwApplication = hwApplications.getItem(Integer.toString(application.getWorkItemAppSequence()));
            // Items without a file path are skipped.
            if(null != hwApplication && null != hwApplication.getFilePath()) {                
                hwApplication.checkIn();  
            }            
        }
    }
    
}
