package com.hs.bf.wf.util;

/**
 * One authority that folderauthority.xconf lists for a folder type and license group: its mask,
 * its resource ID, and whether it is given by default.
 */
public class HWFolderAuthority {
    private int mask = 0;

    private String resID = null;

    private boolean isDefault = false;

    public HWFolderAuthority(int mask, String resID, boolean isDefault) {
        this.mask = mask;
        this.resID = resID;
        this.isDefault = isDefault;
    }
}
