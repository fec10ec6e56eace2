/*
 * A read-only pair of article_id and title, both returned as stored.
 */
package com.altenix.medicaluser.entity;

public class HelperInfo {

    private String article_id;
    private String title;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }
}
