/*
 * Holds one question from the sync payload: id, sort order, a default title, title and description
 * pairs for six languages, and timestamps, all bound by Gson from their keys. getLocalizedTitle
 * reads the shared AppData.language at call time to choose which title to return. Descriptions
 * have no such selector and are read through the getter for each language. Answers refer back to a
 * question through questionId.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

import config.AppData;

public class Question {
    @SerializedName("que_id")
    int questionId;

    /**
     * Default title, returned only for language codes outside the six cases; it has no getter or
     * setter of its own.
     */
    @SerializedName("que_title")
    String title;

    @SerializedName("que_title_en")
    String titleEn;

    /**
     * Descriptions exist only in the six languages, with no default description field to fall back
     * on.
     */
    @SerializedName("que_description_en")
    String descriptionEn;

    @SerializedName("que_title_fr")
    String titleFr;

    @SerializedName("que_description_fr")
    String descriptionFr;

    @SerializedName("que_title_ru")
    String titleRu;

    @SerializedName("que_description_ru")
    String descriptionRu;

    @SerializedName("que_title_zh")
    String titleZh;

    @SerializedName("que_description_zh")
    String descriptionZh;

    @SerializedName("que_title_es")
    String titleEs;

    @SerializedName("que_description_es")
    String descriptionEs;

    @SerializedName("que_title_ar")
    String titleAr;

    @SerializedName("que_description_ar")
    String descriptionAr;

    /**
     * Sort value from the server. This class only stores it and does no ordering itself.
     */
    @SerializedName("que_sort_order")
    int sortOrder;

    /**
     * Unlike the other fields, createdAt and updatedAt are public and have no getters, so code
     * reads them directly.
     */
    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("deletedAt")
    String deletedAt;

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public void setTitleRu(String titleRu) {
        this.titleRu = titleRu;
    }

    public void setTitleZh(String titleZh) {
        this.titleZh = titleZh;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionEs() {
        return descriptionEs;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public String getDescriptionRu() {
        return descriptionRu;
    }

    public String getDescriptionZh() {
        return descriptionZh;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    // Picks the title for the current app language, falling back to the default text.
    public String getLocalizedTitle() {
        String titleToShow;

        // The match on AppData.language is exact and case-sensitive. The value must not be null,
        // since a switch on a null String throws NullPointerException.
        switch (AppData.language) {
            case "en":
                // A matched code returns its field even if it is null. With language "en" and no
                // que_title_en key, the result is null, not title.
                titleToShow = getTitleEn();
                break;
            case "fr":
                titleToShow = getTitleFr();
                break;
            case "ru":
                titleToShow = getTitleRu();
                break;
            case "zh":
                titleToShow = getTitleZh();
                break;
            case "es":
                titleToShow = getTitleEs();
                break;
            case "ar":
                titleToShow = getTitleAr();
                break;
            default:
                titleToShow = title;
                break;
        }

        return titleToShow;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getTitleRu() {
        return titleRu;
    }

    public String getTitleZh() {
        return titleZh;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDescriptionEs(String descriptionEs) {
        this.descriptionEs = descriptionEs;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setDescriptionZh(String descriptionZh) {
        this.descriptionZh = descriptionZh;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }
}
