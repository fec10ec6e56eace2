/*
 * Holds one system message as three Strings, stored and returned unchanged. A separate class with
 * the same simple name sits in the entity package and has only body and time, so the import
 * decides which one a screen gets.
 */
package com.altenix.medicaluser.bean;

/**
 * A system message ("_message"): title, text and time.
 */
public class MessageInfo {
    private String message_title;
    private String message_body;
    private String message_time;

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_body() {
        return message_body;
    }

    public void setMessage_body(String message_body) {
        this.message_body = message_body;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }
}
