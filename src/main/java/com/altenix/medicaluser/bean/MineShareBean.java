/*
 * Pairs a share target's name with iconShare. iconShare is an int, so it is 0 when never set,
 * while shareName is null when never set.
 */
package com.altenix.medicaluser.bean;

/**
 * One share target in the share sheet: its name and icon.
 */
public class MineShareBean {
    private String shareName;
    private int iconShare;

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getIconShare() {
        return iconShare;
    }

    public void setIconShare(int iconShare) {
        this.iconShare = iconShare;
    }
}
