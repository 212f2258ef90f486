/*
 * Feeds push messages straight to MyFirebaseMessagingService and inspects the shadow
 * NotificationManager to check the two message types. An "admin_notification" posts a notification
 * that carries the message's title and body, uses the default channel and opens HomeActivity; a
 * "sync" fetches the served data and posts nothing. Without the notification permission only the
 * notification is dropped, and the sync still runs. The last test checks that HomeActivity asks
 * for that permission and subscribes to the app topic only once it is granted, either in answer to
 * its request or beforehand.
 */
package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.velbevan.hbg.activities.HomeActivity;
import com.velbevan.hbg.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import app.dao.DataRepository;

public class PushTest extends AppTestBase {
    /**
     * The topic HomeActivity subscribes to, compared against the set that FirebaseMessaging
     * records.
     */
    private static final String TOPIC = "haribrushguide_android";

    private void push(Map<String, String> data) {
        // setupService creates the service and runs its onCreate, so each push is handled by a
        // freshly created service.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void adminPushShowsNotificationThatOpensHome() {
        // Granted first, because without it the notification is dropped, as
        // withoutPermissionOnlyTheNotificationIsDropped shows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push(Map.of("type", "admin_notification", "title", "Hello", "body", "New brushes"));
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New brushes", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        // The notification's PendingIntent is unwrapped to the intent it was made from, to see
        // which activity a tap opens.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataPushSyncs() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        serve(data());
        push(Map.of("type", "sync"));
        // The test waits until a sync time is stored before it counts the three questions.
        await(() -> !syncTime().isEmpty());
        assertEquals(3, new DataRepository(app).getQuestions().size());
        // A sync push stays silent even with the permission granted.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void withoutPermissionOnlyTheNotificationIsDropped() throws Exception {
        serve(data());
        push(Map.of("type", "admin_notification", "title", "Hello"));
        assertTrue(notifications().isEmpty());
        push(Map.of("type", "sync"));
        await(() -> !syncTime().isEmpty());
        assertEquals(3, new DataRepository(app).getQuestions().size());
    }

    @Test
    public void homeSubscribesToTopicOnceNotificationsAreAllowed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Nothing is subscribed while the permission request is still unanswered.
        assertTrue(FirebaseMessaging.getInstance().topics.isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // A denial leaves the topic set empty.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(FirebaseMessaging.getInstance().topics.isEmpty());

        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("[" + TOPIC + "]", FirebaseMessaging.getInstance().topics.toString());

        // FirebaseMessaging hands out one shared instance, so its topics are cleared by hand and
        // the second home screen must add the topic itself.
        FirebaseMessaging.getInstance().topics.clear();
        // With the permission already granted, the new home screen subscribes during setup without
        // waiting for a request answer.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("[" + TOPIC + "]", FirebaseMessaging.getInstance().topics.toString());
    }
}
