/*
 * Holds one health article entry: id, title, image, amount, comment and full content, all kept as
 * Strings with plain accessors.
 */
package com.altenix.medicaluser.entity;

public class HealthListInfo {

    private String information_id;
    private String information_title;
    private String information_image;
    /**
     * information_amount and information_comment are Strings, so any count they hold must be
     * parsed before comparing or adding, and null means unset.
     */
    private String information_amount;
    private String information_comment;
    private String information_content;

    /**
     * Returns the whole stored content string unchanged, or null if it was never set.
     */
    public String getInformation_content() {
        return information_content;
    }

    public void setInformation_content(String information_content) {
        this.information_content = information_content;
    }

    public String getInformation_id() {
        return information_id;
    }

    public void setInformation_id(String information_id) {
        this.information_id = information_id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public String getInformation_image() {
        return information_image;
    }

    public void setInformation_image(String information_image) {
        this.information_image = information_image;
    }

    public String getInformation_amount() {
        return information_amount;
    }

    public void setInformation_amount(String information_amount) {
        this.information_amount = information_amount;
    }

    public String getInformation_comment() {
        return information_comment;
    }

    public void setInformation_comment(String information_comment) {
        this.information_comment = information_comment;
    }
}
