/*
 * Checks syncing against data that the test base serves. The first sync from home stores all rows
 * and a sync time inside the test's time window. A later sync sends only the rows newer than that
 * time, and a newer app version in the reply brings up UpdateDialog. The prompt's Update button
 * opens a market URI and Later closes it, while a forced update hides Later and survives a
 * recreate. AppData.compareVersions is also checked to compare dotted versions number by number.
 */
package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velbevan.hbg.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.util.stream.Collectors;

import app.dao.DataRepository;
import app.ui.UpdateDialog;
import config.AppData;

public class SyncTest extends AppTestBase {
    /**
     * The prompt is detected as an UpdateDialog fragment in home's fragment manager, not by a
     * showing dialog.
     */
    private static boolean updatePrompted(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialog);
    }

    @Test
    public void homeSyncStoresDataThenAsksOnlyForNewerRows() throws Exception {
        Instant before = Instant.now();
        HomeActivity home = syncedHome();
        Instant saved = Instant.parse(syncTime());
        // The stored sync time must fall between the start of the test and now, so it is the time
        // of this sync.
        assertTrue(!saved.isBefore(before) && !saved.isAfter(Instant.now()));
        DataRepository repository = new DataRepository(app);
        assertEquals(3, repository.getQuestions().size());
        assertFalse(updatePrompted(home));

        // An old row changed without a newer updatedAt is not sent again; a newer row is.
        serve(data("\"ans_en\": \"Straight\"", "\"ans_en\": \"Straight (old)\"",
                "\"answersList\": [", "\"answersList\": [{\"ans_id\": 8, \"que_id\": 1, \"ans_en\": \"Wavy\", \"updatedAt\": \"2099-01-01T00:00:00Z\"},",
                "\"apv_version\": \"2.2\"", "\"apv_version\": \"2.3\""));
        // Syncs again against changed data. The Straight row is renamed without a newer updatedAt,
        // answer 8 (Wavy) has a later updatedAt, and the version rises from 2.2 to 2.3.
        home.syncData();
        // Waits for both results: the prompt and a third answer for question 1.
        await(() -> updatePrompted(home) && repository.getAnswers(1).size() == 3);
        // The newer version clears the sync time after the stored one is saved, so the next sync is full.
        Thread.sleep(300);
        assertEquals("", syncTime());
        // Straight keeps its old text because its row was not newer than the saved sync time,
        // while Wavy is added at the end.
        assertEquals("Straight, Curly, Wavy", repository.getAnswers(1).stream()
                .map(a -> a.getLocalizedAnswer()).collect(Collectors.joining(", ")));

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Fixes and smaller improvements.", ((TextView) prompt.findViewById(R.id.tvAppUpdateDesc)).getText().toString());
        // Update opens an ACTION_VIEW intent whose data uses the market scheme.
        prompt.findViewById(R.id.tvUpdate).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        prompt.findViewById(R.id.tvLater).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void forcedUpdateOffersUpdateAlone() throws Exception {
        HomeActivity home = syncedHome();
        // Raises the version to 2.10, which is newer than 2.2 only when the numbers are compared
        // one by one, and turns on force update.
        serve(data("\"apv_version\": \"2.2\"", "\"apv_version\": \"2.10\"", "\"apv_is_force_update\": false", "\"apv_is_force_update\": true"));
        home.syncData();
        await(() -> updatePrompted(home));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, prompt.findViewById(R.id.tvLater).getVisibility());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.tvUpdate).getVisibility());

        // A rotation brings the prompt back with the same update info.
        homeController.recreate();
        // homeController comes from the base class and holds the same home screen; recreate
        // rebuilds it as a configuration change would.
        assertTrue(updatePrompted(homeController.get()));
        prompt = ShadowDialog.getLatestDialog();
        assertEquals("Fixes and smaller improvements.", ((TextView) prompt.findViewById(R.id.tvAppUpdateDesc)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.tvLater).getVisibility());
    }

    @Test
    public void compareVersionsComparesNumberByNumber() {
        // 2.10 is newer than 2.2 because 10 > 2, even though "2.10" sorts first as text.
        assertTrue(AppData.compareVersions("2.2", "2.10") < 0);
        assertTrue(AppData.compareVersions("2.10", "2.2") > 0);
        assertTrue(AppData.compareVersions("2.2", "3") < 0);
        assertEquals(0, AppData.compareVersions("2.2", "2.2"));
        // A missing part counts as zero, so 2.2 equals 2.2.0 and is older than 2.2.1.
        assertEquals(0, AppData.compareVersions("2.2", "2.2.0"));
        assertTrue(AppData.compareVersions("2.2", "2.2.1") < 0);
    }
}
