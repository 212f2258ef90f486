/*
 * Payload of a sync reply as Gson reads it: lists of questions, answers and products, the app
 * version record and the server's sync time. The messaging service stores that time after saving
 * the payload and sends it back as since on the next sync.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SyncData {
    @SerializedName("questionList")
    ArrayList<Question> questions;

    @SerializedName("answersList")
    ArrayList<Answer> answers;

    @SerializedName("productList")
    ArrayList<Product> products;

    @SerializedName("version")
    AppVersion version;

    @SerializedName("sync_time")
    String syncTime;

    public ArrayList<Answer> getAnswers() {
        return answers;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public AppVersion getAppVersion() {
        return version;
    }
}
