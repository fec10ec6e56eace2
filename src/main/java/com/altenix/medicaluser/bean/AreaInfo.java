/*
 * One node of the area tree, holding its id, its name and its child nodes, nested to any depth.
 */
package com.altenix.medicaluser.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of the area tree ("_area"). child is an ArrayList so a level can travel in a Bundle.
 */
public class AreaInfo implements Serializable {
    private String area_id;
    private String area_name;
    /**
     * The class is Serializable and child holds the same type, so serializing one node carries its
     * whole subtree along.
     */
    private ArrayList<AreaInfo> child;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public ArrayList<AreaInfo> getChild() {
        return child;
    }

    public void setChild(ArrayList<AreaInfo> child) {
        this.child = child;
    }
}
