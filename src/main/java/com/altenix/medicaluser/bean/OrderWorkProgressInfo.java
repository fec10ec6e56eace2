/*
 * Each step is built in one constructor call, taking index, title, time and conent in that order.
 * Only time has a setter, so a step's time can be filled in later while its other values stay
 * fixed.
 */
package com.altenix.medicaluser.bean;

/**
 * One step of the work-progress timeline, built on the client: step number, title, time and text.
 */
public class OrderWorkProgressInfo {
    private String index;
    private String title;
    private String time;
    private String conent;

    public OrderWorkProgressInfo(String index, String title, String time, String conent) {
        this.index = index;
        this.title = title;
        this.time = time;
        this.conent = conent;
    }

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getConent() {
        return conent;
    }
}
