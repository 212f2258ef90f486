/*
 * Drives the toolbar's language dialog to check two paths: picking French stores "fr" under the
 * language preference key, finishes the home screen and restarts it with French texts and French
 * ticked, while Cancel closes the dialog and changes nothing. openLanguageDialog taps the toolbar
 * icon and runs pending main-looper work before it fetches the latest dialog. checked reads a
 * row's tick from its drawable.
 */
package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velbevan.hbg.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LanguageTest extends AppTestBase {
    /**
     * Opens the dialog the way a user does. Idling the main looper lets the click's posted work
     * show the dialog before ShadowDialog.getLatestDialog is asked; otherwise it could return an
     * earlier dialog or null.
     */
    private static Dialog openLanguageDialog(HomeActivity home) {
        home.findViewById(R.id.toolbar_default_img_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A language row counts as ticked when its right-hand compound drawable is set. That drawable
     * is index 2 of left, top, right, bottom, and a TextView without one returns null there.
     */
    private static boolean checked(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getCompoundDrawables()[2] != null;
    }

    /**
     * Null means no language has been stored yet, which cancelKeepsTheLanguage relies on.
     */
    private String savedLanguage() {
        return prefs().getString(app.getString(R.string.sp_sp_lang), null);
    }

    @Test
    public void choosingFrenchSavesItAndRestartsInFrench() throws Exception {
        HomeActivity home = syncedHome();
        Dialog dialog = openLanguageDialog(home);
        // English is ticked before any choice is made, so the home screen starts in English.
        assertTrue(checked(dialog, R.id.dialog_change_lang_en));
        assertFalse(checked(dialog, R.id.dialog_change_lang_fr));

        dialog.findViewById(R.id.dialog_change_lang_fr).performClick();
        assertEquals("fr", savedLanguage());
        assertTrue(home.isFinishing());
        // Choosing a language starts home again with this intent, and the intent is reused below
        // so the new activity gets exactly what the app asked for.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());

        // Building a fresh activity from that intent runs the restart for real, so the question
        // title is read from resources in the stored language.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals("Quel est votre type de cheveux ?", ((TextView) again.findViewById(R.id.title_question)).getText().toString());
        dialog = openLanguageDialog(again);
        assertTrue(checked(dialog, R.id.dialog_change_lang_fr));
        assertFalse(checked(dialog, R.id.dialog_change_lang_en));
    }

    @Test
    public void cancelKeepsTheLanguage() throws Exception {
        // Built directly rather than through syncedHome, since Cancel is checked without any
        // synced data.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = openLanguageDialog(home);
        assertNotNull(dialog);
        dialog.findViewById(R.id.dialog_change_lang_textview_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel stores nothing and leaves home running, unlike a choice.
        assertNull(savedLanguage());
        assertFalse(home.isFinishing());
    }
}
