/*
 * Starts the app the way the launcher would and records each screen it reaches. A local sync
 * server on a free port serves stubs/sync-data.json, and ApiClient is pointed at it before
 * anything builds the client. start launches an activity from an Intent and show idles the main
 * looper, prints the visible texts and saves a PNG. The run follows the launch intent, the
 * activity the splash starts next, and the home screen after its loading indicator hides.
 */
package com.velbevan.hbg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.ApiClient;
import syncserver.SyncServer;

/**
 * Starts the app as Android does, with the stand-in sync server on this machine: the launcher
 * activity that the manifest names, then the activity it opens after the splash, then the first
 * sync. Prints what each screen shows and saves a PNG of it under target/screens.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reports.
        SyncServer server = new SyncServer(0, Paths.get("stubs/sync-data.json"));
        // ApiClient reads BASE_URL only when its single instance is built, so this must run before
        // any sync.
        ApiClient.BASE_URL = "http://localhost:" + server.getPort() + "/";
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = start(launch);
            show("splash", splash);
            // Polls until the splash has started its next activity, which is then taken off the
            // queue.
            AppTestBase.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Activity home = start(shadowOf(app).getNextStartedActivity());
            show("home-before-sync", home);
            // Advances the main looper's clock by two seconds so delayed posts, such as a splash
            // timer, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppTestBase.await(() -> home.findViewById(R.id.pbLoading).getVisibility() == View.GONE);
            show("home", home);
        } finally {
            // Stopped in finally so a failed wait does not leave the port in use.
            server.stop();
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component; asSubclass throws ClassCastException if it
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void show(String name, Activity activity) throws Exception {
        // Runs pending main-thread work first, so the texts and drawing reflect the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
        // The decor view must already be laid out, since Bitmap.createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden container skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty texts are kept, in depth-first order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
