/*
 * Abstract base activity. On create it sets StrictMode policies, colors the status bar, opens the
 * private shared preferences with one editor, and keeps the Application cast to MyApplication. It
 * wraps the base context with Calligraphy and offers helpers to hide the keyboard after a delay
 * and add a ripple effect. When request code 0 is granted, it deletes an old database file and
 * records the current database version. Most navigation and toolbar hooks have empty bodies, so
 * they do nothing unless a subclass overrides them.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velbevan.hbg.MyApplication;
import com.velbevan.hbg.R;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import app.dao.DatabaseHelper;

public abstract class NavigationHost extends AppCompatActivity {

    /**
     * Set in onCreate and null before then, as is editor.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    /**
     * Stored under sp_db_version when clearOldDatabase runs.
     */
    private int dbVersion = 2;//db version that matches with code

    private MyApplication myApplication;

    /**
     * Called only from onRequestPermissionsResult, and it relies on editor having been set in
     * onCreate.
     */
    private void clearOldDatabase() {
        //Clear old database file if exists.
        File archiveDatabase = new File("/data/data/com.example.hbg/databases/" + DatabaseHelper.DATABASE_NAME);
        // A missing file is not an error, and the version is recorded either way.
        if (archiveDatabase.exists()) {
            archiveDatabase.delete();
        }
        editor.putInt(getString(R.string.sp_db_version), dbVersion);
        // commit writes synchronously, so the version is stored before the method returns.
        editor.commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every context this activity uses passes through the Calligraphy wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void hideKeyboard(final View view) {
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // If the service is unavailable, nothing happens.
        if (inputManager != null) {
            // The no-argument Handler binds to the calling thread's looper. The keyboard is hidden
            // 200 ms later, and the view's window token is read only then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }, 200);
        }
    }

    public void onTitleChanged(String text) {
    }

    public void onStatusChanged(int status) {
    }

    public void onColumnChanged(int col) {
    }

    public void onCountChanged(int count) {
    }

    public void onFragmentVisibilityChanged(Fragment fragment, boolean visible) {
    }

    public void onPageChanged(int page) {
    }

    public void onAfterDataLoad() {
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
    }

    public void setOnMenuClickListener(View.OnClickListener listener) {
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
    }

    public void setToolbarTitleRes(int title) {
    }

    public void setToolbarTitle(String title) {
    }

    public void setLanguageButtonVisibility(int visibility) {
    }

    public void setBackButtonVisibility(int visibility) {
    }

    public void setHomeButtonVisibility(int visibility) {
    }

    public void setLanguageButtonListener(View.OnClickListener clickListener) {
    }

    public void setBackButtonListener(View.OnClickListener clickListener) {
    }

    public void setHomeButtonListener(View.OnClickListener clickListener) {
    }

    public void showFragment(Fragment fragment, boolean withBackStack) {
    }

    public void popAllBackStack() {
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the policies cover the work done during creation.
        configureStrictMode();
        super.onCreate(savedInstanceState);
        //status bar
        Window window = getWindow();
        // System bar backgrounds must be drawn and translucent status cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        sharedPreferences = this.getSharedPreferences(getString(R.string.sp_file_name),
                Context.MODE_PRIVATE);
        // A single editor is kept for the activity's lifetime, and its changes are saved only when
        // commit is called.
        editor = sharedPreferences.edit();
        //Get MyApplication
        myApplication = (MyApplication) getApplication();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored.
        switch (requestCode) {
            case 0:
                // An empty result array counts as a denial, and only the first permission's result
                // is checked.
                if (grantResults.length > 0    //Request is allowed
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    clearOldDatabase();
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void setRippleEffect(View view) {
        // Any exception while building the ripple is printed and swallowed.
        try {
            MaterialRippleLayout.on(view)
                    .rippleColor(ContextCompat.getColor(this, R.color.header_divider))
                    .rippleBackground(ContextCompat.getColor(this, android.R.color.transparent))
                    .rippleAlpha(0.2f)
                    .rippleDelayClick(true)
                    .rippleRoundedCorners(15)
                    .rippleHover(true)
                    .rippleDiameterDp(20)
                    .rippleDuration(300)
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configureStrictMode() {
        // permitDiskReads and permitDiskWrites cancel the matching detect calls, so only network
        // use on this thread is logged. The VM policy logs leaked SQLite objects, and neither
        // policy crashes the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .permitDiskWrites()
                .permitDiskReads()
                .detectNetwork()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .penaltyLog()
                .build());
    }

    public MyApplication getMyApplication() {
        // Null until onCreate has run.
        return myApplication;
    }


}
