/*
 * Gson envelope of the sync reply, holding a status flag and the SyncData payload, which the
 * messaging service reads only when status is true.
 */
package com.velbevan.hbg.models;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("status")
    boolean status;

    @SerializedName("data")
    SyncData data;

    public SyncData getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }
}
