/*
 * Holds a message's body and time, both with setters. Unlike bean.MessageInfo it has no title, and
 * the two classes share no type.
 */
package com.altenix.medicaluser.entity;

public class MessageInfo {

    private String message_body;
    private String message_time;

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
