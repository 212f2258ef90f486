/*
 * Handles Firebase push messages in one of two ways, chosen by the type field of the data payload.
 * An admin_notification type is shown as a notification that opens HomeActivity, and any other
 * type starts a data sync. syncData asks the server for changes since the sync time stored in
 * SharedPreferences. On a successful reply, a background thread saves the payload through
 * DataRepository and then stores the new sync time, which the next sync sends back.
 */
package com.velbevan.hbg.utils;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velbevan.hbg.R;
import com.velbevan.hbg.activities.HomeActivity;
import com.velbevan.hbg.models.ApiResponse;

import app.dao.DataRepository;
import network.ApiClient;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only the data payload is read. Each missing key leaves an empty string, so the
        // equalsIgnoreCase calls below never see null.
        String title = "", body = "", type = "";

        if (remoteMessage.getData().get("title") != null)
            title = remoteMessage.getData().get("title");

        if (remoteMessage.getData().get("body") != null)
            body = remoteMessage.getData().get("body");

        if (remoteMessage.getData().get("type") != null)
            type = remoteMessage.getData().get("type");

        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK also drops
        // the existing task, so a tap opens HomeActivity on a fresh stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 and an equal intent each time mean every notification shares one
        // PendingIntent. FLAG_IMMUTABLE is required for apps that target Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        // The builder is made for every message, though only admin messages use it. A priority of
        // 0 is the default priority.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                this, getResources().getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.icon_notification)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(0)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(this);

        // Without the notification permission, a runtime one from Android 13 on, an admin message
        // ends here; any other push still goes on to the sync below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && type.equalsIgnoreCase("admin_notification")) {
            return;
        }

        // Creating a channel whose id already exists does not add a second one, so this runs on
        // every message. From Android 8 on, a notification must name an existing channel to be
        // shown.
        NotificationChannel channel = new NotificationChannel(
                getResources().getString(R.string.default_notification_channel_id),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
        );

        notificationManager.createNotificationChannel(channel);

        // Admin messages are shown; any other push triggers a data sync instead.
        if (type.equalsIgnoreCase("admin_notification"))
            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
        else syncData(this);
    }

    public void syncData(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sp_file_name), MODE_PRIVATE);
        // The editor is taken here but used later on the executor thread, after the request
        // completes.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String syncUrl = ApiClient.BASE_URL + ApiClient.SYNC_ENDPOINT;

        // An empty stored time means no earlier sync, so the full data set is requested. Otherwise
        // only changes are asked for: a stored value T gives BASE_URL + SYNC_ENDPOINT +
        // "&since=T".
        String syncTime = sharedPreferences.getString(getString(R.string.sp_sync_time), "");
        if (!syncTime.isEmpty())
            syncUrl = ApiClient.BASE_URL + ApiClient.SYNC_ENDPOINT + "&since=" + syncTime;

        ApiClient.getInstance(context).get(syncUrl, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Retrofit gives a null body for non-success HTTP codes. Those replies, and
                // replies with status false, are dropped with no retry.
                ApiResponse apiResponse = response.body();

                if (apiResponse != null && apiResponse.isStatus()) {
                    // The database write runs off the callback thread. A new executor is made for
                    // each sync and shut down once its one task is done.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> saveSyncData(apiResponse, context, editor));
                    executor.shutdown();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Failures are only logged and the stored sync time stays as it was, so the next
                // push asks for the same range again.
                t.printStackTrace();
            }

        });
    }

    private void saveSyncData(ApiResponse apiResponse, Context context, SharedPreferences.Editor editor) {
        // The insert runs before the time update. If insertSyncData throws, the new sync time is
        // never stored and the next sync starts again from the old one.
        DataRepository dataRepository = new DataRepository(getApplication());
        dataRepository.insertSyncData(apiResponse.getData(), context);
        editor.putString(getResources().getString(R.string.sp_sync_time), apiResponse.getData().getSyncTime());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it does not block this thread.
        editor.apply();
    }
}
