/*
 * Holds one product from the sync payload as Gson fills it: ids, images, a web link, a title
 * colour, a default title and description plus six language variants of each, and a list of
 * category links. Each link pairs the product with a question and an answer id. getLocalizedTitle
 * and getLocalizedDescription read the shared AppData.language at each call, so their results
 * follow the current language setting. Setters let the object be built or changed outside Gson,
 * and Serializable allows standard Java serialization.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import config.AppData;

public class Product implements Serializable {
    @SerializedName("p_id")
    int productId;

    @SerializedName("p_image")
    String image;

    @SerializedName("p_name")
    String name;

    /**
     * Each ProductCategory pairs this product with a question id, an answer id and a group id.
     * Gson leaves the list null when the key is absent, and no setter exists for it, so
     * getCategories can return null.
     */
    @SerializedName("product_categories")
    ArrayList<ProductCategory> categories;

    @SerializedName("p_image_small")
    String imageSmall;

    /**
     * Default title, reached only for codes outside the six cases. The localized keys here use
     * full language words such as title_english, not the two-letter suffixes used by Question and
     * Answer.
     */
    @SerializedName("title")
    String title;

    @SerializedName("title_arabic")
    String titleArabic;

    @SerializedName("title_chinese")
    String titleChinese;

    /**
     * Stored as the raw string from the JSON; this class does not parse or check it.
     */
    @SerializedName("p_title_color")
    String titleColor;

    @SerializedName("title_english")
    String titleEn;

    @SerializedName("title_french")
    String titleFr;

    @SerializedName("title_russian")
    String titleRu;

    @SerializedName("title_spanish")
    String titleEs;

    /**
     * Default description. The six localized descriptions come from their own keys and are never
     * derived from this one.
     */
    @SerializedName("desc")
    String description;

    @SerializedName("desc_english")
    String descriptionEn;

    @SerializedName("desc_french")
    String descriptionFr;

    @SerializedName("desc_arabic")
    String descArabic;

    @SerializedName("desc_chinese")
    String descChinese;

    @SerializedName("desc_russian")
    String descRussian;

    @SerializedName("desc_spanish")
    String descriptionEs;

    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("updatedAt")
    String updatedAt;

    @SerializedName("deletedAt")
    String deletedAt;

    @SerializedName("p_web_url")
    String webUrl;

    public void setDescArabic(String descArabic) {
        this.descArabic = descArabic;
    }

    public void setDescChinese(String descChinese) {
        this.descChinese = descChinese;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public void setDescRussian(String descRussian) {
        this.descRussian = descRussian;
    }

    public void setDescriptionEs(String descriptionEs) {
        this.descriptionEs = descriptionEs;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleArabic(String titleArabic) {
        this.titleArabic = titleArabic;
    }

    public void setTitleChinese(String titleChinese) {
        this.titleChinese = titleChinese;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleFr(String titleFr) {
        this.titleFr = titleFr;
    }

    public void setTitleRu(String titleRu) {
        this.titleRu = titleRu;
    }

    public void setTitleEs(String titleEs) {
        this.titleEs = titleEs;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDescArabic() {
        return descArabic;
    }

    public String getDescChinese() {
        return descChinese;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public String getDescRussian() {
        return descRussian;
    }

    public String getDescriptionEs() {
        return descriptionEs;
    }


    // Picks the description for the current app language, falling back to the default text.
    public String getLocalizedDescription() {
        String descriptionToShow;

        // The match is exact and case-sensitive. AppData.language must not be null, since a switch
        // on a null String throws NullPointerException.
        switch (AppData.language) {
            case "en":
                // A matched code returns its field even when it is null or empty. With language
                // "ru" and no desc_russian key, the result is null rather than description.
                descriptionToShow = getDescriptionEn();
                break;
            case "fr":
                descriptionToShow = getDescriptionFr();
                break;
            case "ru":
                descriptionToShow = getDescRussian();
                break;
            case "zh":
                descriptionToShow = getDescChinese();
                break;
            case "es":
                descriptionToShow = getDescriptionEs();
                break;
            case "ar":
                descriptionToShow = getDescArabic();
                break;
            default:
                descriptionToShow = description;
                break;
        }

        return descriptionToShow;
    }

    public int getProductId() {
        return productId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the list itself, not a copy, so any change the caller makes shows up in this
     * product.
     */
    public ArrayList<ProductCategory> getCategories() {
        return categories;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    // Picks the title for the current app language, falling back to the default text.
    public String getLocalizedTitle() {
        String titleToShow;

        // Uses the same language table as getLocalizedDescription. Keep the two switches in step
        // when a language is added, or titles and descriptions will disagree for that language.
        switch (AppData.language) {
            case "en":
                titleToShow = getTitleEn();
                break;
            case "fr":
                titleToShow = getTitleFr();
                break;
            case "ru":
                titleToShow = getTitleRu();
                break;
            case "zh":
                titleToShow = getTitleChinese();
                break;
            case "es":
                titleToShow = getTitleEs();
                break;
            case "ar":
                // For "ar", titleArabic is returned as it is. Only codes outside the six cases
                // reach title.
                titleToShow = getTitleArabic();
                break;
            default:
                titleToShow = title;
                break;
        }

        return titleToShow;
    }

    public String getTitleArabic() {
        return titleArabic;
    }

    public String getTitleChinese() {
        return titleChinese;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getTitleRu() {
        return titleRu;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }
}
