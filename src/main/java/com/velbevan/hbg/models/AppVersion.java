/*
 * Describes an app version record from the sync payload: version name, platform, description, a
 * force-update flag and timestamps, read through three getters. forceUpdate is a boxed Boolean, so
 * getForceUpdate returns null when the key is absent, and unboxing that null throws
 * NullPointerException.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppVersion implements Serializable {
    @SerializedName("apv_id")
    int versionId;

    @SerializedName("apv_version")
    String version;

    @SerializedName("apv_platform")
    String platform;

    @SerializedName("apv_description")
    String description;

    @SerializedName("apv_is_force_update")
    Boolean forceUpdate;

    @SerializedName("createdAt")
    String createdAt;

    @SerializedName("updatedAt")
    String updatedAt;

    @SerializedName("deletedAt")
    String deletedAt;

    public String getDescription() {
        return description;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getVersionName() {
        return version;
    }
}
