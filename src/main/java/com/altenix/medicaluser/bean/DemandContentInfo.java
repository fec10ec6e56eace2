/*
 * Carries the content of one demand as plain values: text fields for seniority, the ktimes and
 * jtimes pair, the area and the needs, plus a list of picture urls.
 */
package com.altenix.medicaluser.bean;

import java.util.List;

/**
 * Content of a demand ("demand_find"): seniority, time, area, needs and picture urls.
 */
public class DemandContentInfo {
    private String seniority;
    private String ktimes;
    private String jtimes;
    private String area_name;
    private String demand_needs;
    /**
     * setImg keeps the caller's list itself, not a copy, so later changes to that list show
     * through getImg. The field stays null until it is set, so an unset gallery and an empty one
     * are different.
     */
    private List<String> img;

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public String getKtimes() {
        return ktimes;
    }

    public void setKtimes(String ktimes) {
        this.ktimes = ktimes;
    }

    public String getJtimes() {
        return jtimes;
    }

    public void setJtimes(String jtimes) {
        this.jtimes = jtimes;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getDemand_needs() {
        return demand_needs;
    }

    public void setDemand_needs(String demand_needs) {
        this.demand_needs = demand_needs;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
