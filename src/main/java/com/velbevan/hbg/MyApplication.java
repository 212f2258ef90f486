/*
 * Keeps the user's chosen interface language in a private preferences file and applies it through
 * LocaleHelper, both when the base context is attached and when the configuration changes.
 * onCreate sets the default font and opens the shared editor that restartWithLanguage later
 * reuses, so restartWithLanguage depends on onCreate having run first. The same preferences file
 * also holds the flag that isInfoHidden reads and HomeActivity sets.
 */
package com.velbevan.hbg;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import config.AppData;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import app.ui2.NavigationHost;

import locale.LocaleHelper;

public class MyApplication extends Application {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Stores the language and the "has been set" flag with a synchronous commit before recreating
     * the host. The new activity is started with the host's own intent after the old one finishes,
     * and its context then resolves against the stored value.
     */
    public void restartWithLanguage(NavigationHost navigationHost, String Lang) {
        // Set locale
        LocaleHelper.setLocale(MyApplication.this, Lang);
        prefsEditor.putBoolean(getString(R.string.sp_has_lang_set), true);
        prefsEditor.putString(getString(R.string.sp_sp_lang), Lang);
        prefsEditor.commit();

        // Restart the activity
        Intent intent = navigationHost.getIntent();
        navigationHost.finish();
        navigationHost.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context so that resources resolved through the application use the locale
        // LocaleHelper chooses.
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }

    public String getSavedLanguage() {
        prefs = getSharedPreferences(getResources().getString(R.string.sp_file_name), Context.MODE_PRIVATE);
        // Falls back to "en" when no language was ever saved, and keeps AppData.language in
        // step with the stored value.
        AppData.language = prefs.getString(getResources().getString(R.string.sp_sp_lang), "en");
        return AppData.language;
    }

    public boolean isInfoHidden() {
        prefs = getSharedPreferences(getResources().getString(R.string.sp_file_name), Context.MODE_PRIVATE);
        // Defaults to false, so the info panel stays visible until HomeActivity stores true under
        // the same key.
        return prefs.getBoolean(getResources().getString(R.string.sp_dont_show), false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.applyLocale(this);
    }

    @Override
    public void onCreate() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Ubuntu-R.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        prefs = getSharedPreferences(getResources().getString(R.string.sp_file_name), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        String SavedLang = prefs.getString(getResources().getString(R.string.sp_sp_lang), "en");
        boolean has_Set = prefs.getBoolean(getResources().getString(R.string.sp_has_lang_set), false);

        // When a language was chosen earlier, its flag and value are written back unchanged. On a
        // first launch nothing is written, and "en" remains the default that getSavedLanguage
        // falls back to.
        if (has_Set) {
            prefsEditor.putBoolean(getString(R.string.sp_has_lang_set), true);
            prefsEditor.putString(getString(R.string.sp_sp_lang), SavedLang);
            prefsEditor.commit();

        }

        super.onCreate();
    }
}
