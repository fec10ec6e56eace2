/*
 * A share option pairing a display name with an int icon value, both read and written through
 * plain accessors with no checks.
 */
package com.altenix.medicaluser.entity;

public class ShareBean {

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
