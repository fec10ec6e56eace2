/*
 * Holds one selectable comment tag made of an id, a label and a selection flag.
 */
package com.altenix.medicaluser.entity;

public class GetCommentBean {

    private String id;
    private String ename;
    private boolean is_sel;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * is_sel defaults to false, and its getter is named is_sel() rather than isIs_sel().
     */
    public boolean is_sel() {
        return is_sel;
    }

    public void setIs_sel(boolean is_sel) {
        this.is_sel = is_sel;
    }


    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }
}
