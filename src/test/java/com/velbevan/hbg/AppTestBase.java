/*
 * Base for Robolectric tests that need a clean app each time. Before each test it clears the
 * static singletons and shared AppData state by reflection and direct assignment, and after it
 * stops the sync server and closes the database. serve writes the test's JSON to a temporary file
 * and starts the server once, pointing ApiClient at it. syncedHome combines these to return a
 * HomeActivity whose first sync has finished, using await to poll the main looper.
 */
package com.velbevan.hbg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velbevan.hbg.activities.HomeActivity;
import com.velbevan.hbg.database.RoomDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.AppData;
import network.ApiClient;
import syncserver.SyncServer;

/**
 * Runs each test on a fresh app: the singletons that outlive a Robolectric test are reset, and the
 * stand-in sync server serves a data file of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Gives each test its own directory for the served data file, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application app;
    protected SyncServer server;
    protected Path dataFile;
    protected ActivityController<HomeActivity> homeController;

    @Before
    public void freshApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Field names must match the private static fields of these classes, or getDeclaredField
        // throws NoSuchFieldException.
        setStatic(RoomDB.class, "instance", null);
        setStatic(ApiClient.class, "instance", null);
        // Without this, the broadcast manager could keep receivers from an earlier test's
        // activities.
        setStatic(LocalBroadcastManager.class, "mInstance", null);
        AppData.language = "en";
        AppData.questions = null;
        // Cleared rather than replaced, since code may hold the same map.
        AppData.selectedAnswers.clear();
        FirebaseMessaging.getInstance().topics.clear();
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
        // Runs even when no server was started, so each test opens and closes its own database.
        RoomDB.getDatabase(app).close();
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null target works because the field is static.
        field.set(null, value);
    }

    /** The stand-in's data file, with each given replacement made. */
    static String data(String... replacements) throws IOException {
        String json = Files.readString(Paths.get("stubs/sync-data.json"));
        // Takes arguments as pairs (target, replacement), applied in order to the text left by
        // earlier pairs. data("a", "b", "b", "c") turns every "a" into "c"; an odd count throws
        // ArrayIndexOutOfBoundsException at the last target.
        for (int i = 0; i < replacements.length; i += 2) {
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        return json;
    }

    protected void serve(String json) throws IOException {
        // The same path on every call, so a later serve overwrites the file the running server was
        // given.
        dataFile = folder.getRoot().toPath().resolve("sync-data.json");
        Files.writeString(dataFile, json);
        // The server and BASE_URL are set only on the first call, before ApiClient is built from
        // them.
        if (server == null) {
            server = new SyncServer(0, dataFile);
            ApiClient.BASE_URL = "http://localhost:" + server.getPort() + "/";
        }
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.sp_file_name), Context.MODE_PRIVATE);
    }

    protected String syncTime() {
        // Empty until a sync has stored its time, which syncedHome waits for.
        return prefs().getString(app.getString(R.string.sp_sync_time), "");
    }

    /** HomeActivity started with the stand-in's data, after its first sync has filled the screen. */
    protected HomeActivity syncedHome() throws Exception {
        serve(data());
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for both the loading indicator to hide and the sync time to be saved.
        await(() -> home.findViewById(R.id.pbLoading).getVisibility() == View.GONE && !syncTime().isEmpty());
        return home;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds of sleep, idling the main looper each
        // round so posted callbacks run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more, so success on the last round still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
