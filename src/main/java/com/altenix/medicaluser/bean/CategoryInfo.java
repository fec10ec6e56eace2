/*
 * Two-level department data: a group carries ename, disorder and its children, and each ChildBean
 * has the same two fields plus an id.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * A department group from sys_enum "departments" with its child departments.
 */
public class CategoryInfo {
    private String ename;
    private String disorder;
    /**
     * May be null; CategoryAdapter counts a null list as no children.
     */
    private List<ChildBean> _child;

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getDisorder() {
        return disorder;
    }

    public void setDisorder(String disorder) {
        this.disorder = disorder;
    }

    public List<ChildBean> get_child() {
        return _child;
    }

    public void set_child(List<ChildBean> _child) {
        this._child = _child;
    }

    /**
     * A child department.
     */
    public static class ChildBean {
        /**
         * Only child departments carry an id field; groups have none.
         */
        private String id;
        private String ename;
        private String disorder;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getDisorder() {
            return disorder;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }
    }
}
