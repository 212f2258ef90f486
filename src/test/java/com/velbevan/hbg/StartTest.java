package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.velbevan.hbg.activities.HomeActivity;
import com.velbevan.hbg.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Calendar;

import app.dao.DatabaseHelper;

public class StartTest extends AppTestBase {
    @Test
    public void splashShowsCopyrightThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(((TextView) splash.findViewById(R.id.tvCopyRight)).getText().toString().contains(year));
        // Nothing is started at once; home opens only after a delay, which await waits out.
        assertNull(shadowOf(app).peekNextStartedActivity());

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashBroughtToFrontClosesWithoutOpeningHome() throws Exception {
        Intent intent = new Intent(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        // Waits long enough for a delayed start to have happened, then checks that none did.
        Thread.sleep(2500);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void grantOfRequestZeroRemovesOldDatabase() throws Exception {
        // The old database sits under a fixed package path rather than app.getDatabasePath, so the
        // file is created there by hand and deleted in finally.
        File old = new File("/data/data/com.example.hbg/databases/" + DatabaseHelper.DATABASE_NAME);
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile() || old.exists());
        // The old name must differ from the Room file's name, or deleting the old file could not
        // be told apart from losing the current one.
        assertFalse(old.getName().equals("hair_brush_guide.db"));
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String version = app.getString(R.string.sp_db_version);
        try {
            // Neither a denied request 0 nor a granted request 1 touches the old file or the
            // stored version.
            host.onRequestPermissionsResult(0, new String[]{"p"}, new int[]{PackageManager.PERMISSION_DENIED});
            host.onRequestPermissionsResult(1, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertTrue(old.exists());
            assertFalse(prefs().contains(version));

            host.onRequestPermissionsResult(0, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertFalse(old.exists());
            assertEquals(2, prefs().getInt(version, 0));
        } finally {
            old.delete();
        }
    }
}
