/*
 * Link record from a product's category list that ties one product id to a question id and an
 * answer id, with a group id and timestamps. Gson fills the fields by their JSON keys and the
 * class exposes only getters, so an absent id key reads as 0.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

public class ProductCategory {
    @SerializedName("pc_id")
    int productCategoryId;

    @SerializedName("p_id")
    int productId;

    @SerializedName("que_id")
    int questionId;

    @SerializedName("ans_id")
    int answerId;

    @SerializedName("group_id")
    int groupId;

    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("updatedAt")
    String updatedAt;

    @SerializedName("deletedAt")
    String deletedAt;

    public int getAnswerId() {
        return answerId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public int getProductId() {
        return productId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
