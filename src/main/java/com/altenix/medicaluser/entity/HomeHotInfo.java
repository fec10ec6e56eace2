/*
 * Holds one hot-spot link: an id, a title and a URL, each a String.
 */
package com.altenix.medicaluser.entity;

public class HomeHotInfo {

    private String hotspot_id;
    private String hotspot_title;
    private String hotspot_url;

    /**
     * This empty constructor is the only one, so instances start with all three fields null until
     * their setters run.
     */
    public HomeHotInfo() {

    }

    public String getHotspot_id() {
        return hotspot_id;
    }

    public void setHotspot_id(String hotspot_id) {
        this.hotspot_id = hotspot_id;
    }

    public String getHotspot_title() {
        return hotspot_title;
    }

    public void setHotspot_title(String hotspot_title) {
        this.hotspot_title = hotspot_title;
    }

    public String getHotspot_url() {
        return hotspot_url;
    }

    public void setHotspot_url(String hotspot_url) {
        this.hotspot_url = hotspot_url;
    }
}
