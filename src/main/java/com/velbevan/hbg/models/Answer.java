/*
 * Holds one answer record that Gson fills from the sync JSON, tied to its question by questionId.
 * It carries a default text, six language variants, a last-answer flag and three timestamp
 * strings. getLocalizedAnswer reads the shared AppData.language each time it is called, so the
 * same object gives different text once the language changes. Instances arrive in the answers list
 * of SyncData.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

import config.AppData;

public class Answer {
    @SerializedName("ans_id")
    int answerId;

    @SerializedName("que_id")
    int questionId;

    /**
     * Default text, returned only for language codes outside the six switch cases. Nothing here
     * reads it apart from getLocalizedAnswer and toString.
     */
    @SerializedName("ans")
    String answer;

    @SerializedName("ans_en")
    String answerEn;

    @SerializedName("ans_fr")
    String answerFr;

    @SerializedName("ans_ru")
    String answerRu;

    @SerializedName("ans_zh")
    String answerZh;

    @SerializedName("ans_es")
    String answerEs;

    @SerializedName("ans_ar")
    String answerAr;

    @SerializedName("is_last_answer")
    boolean lastAnswer;

    /**
     * The three timestamps stay as the raw strings from the JSON; no parsing or checking happens
     * here.
     */
    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("updatedAt")
    String updatedAt;

    @SerializedName("deletedAt")
    String deletedAt;

    // Picks the answer text for the current app language, falling back to the default text.
    public String getLocalizedAnswer() {
        String answerString;

        // The match is exact and case-sensitive, so "EN" falls to the default branch.
        // AppData.language must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (AppData.language) {
            case "en":
                // A matched code returns its field as it is, even when null. With language "fr"
                // and no ans_fr key, the result is null, not answer.
                answerString = getAnswerEn();
                break;
            case "fr":
                answerString = getAnswerFr();
                break;
            case "ru":
                answerString = getAnswerRu();
                break;
            case "zh":
                answerString = getAnswerZh();
                break;
            case "es":
                answerString = getAnswerEs();
                break;
            case "ar":
                answerString = getAnswerAr();
                break;
            default:
                answerString = answer;
                break;
        }

        return answerString;
    }

    public String getAnswerAr() {
        return answerAr;
    }

    public String getAnswerEn() {
        return answerEn;
    }

    public String getAnswerEs() {
        return answerEs;
    }

    public String getAnswerFr() {
        return answerFr;
    }

    public String getAnswerRu() {
        return answerRu;
    }

    public String getAnswerZh() {
        return answerZh;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isLastAnswer() {
        return lastAnswer;
    }

    public void setAnswerAr(String answerAr) {
        this.answerAr = answerAr;
    }

    public void setAnswerEn(String answerEn) {
        this.answerEn = answerEn;
    }

    public void setAnswerEs(String answerEs) {
        this.answerEs = answerEs;
    }

    public void setAnswerFr(String answerFr) {
        this.answerFr = answerFr;
    }

    public void setAnswerRu(String answerRu) {
        this.answerRu = answerRu;
    }

    public void setAnswerZh(String answerZh) {
        this.answerZh = answerZh;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // Lists every field, including the default text, and a null field prints as the word null.
        return "Answer{" +
                "id=" + answerId +
                ", questionId=" + questionId +
                ", answer='" + answer + '\'' +
                ", answerEn='" + answerEn + '\'' +
                ", answerFr='" + answerFr + '\'' +
                ", answerRu='" + answerRu + '\'' +
                ", answerZh='" + answerZh + '\'' +
                ", answerEs='" + answerEs + '\'' +
                ", answerAr='" + answerAr + '\'' +
                ", isLastAnswer=" + lastAnswer +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                '}';
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setLastAnswer(boolean lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
