/*
 * Hosts the home screen, which has a toolbar, a one-time info panel and a content frame. Fragments
 * control the toolbar's title, buttons and listeners through the NavigationHost overrides, and are
 * swapped into the frame with fade animations. On creation it shows HomeFragment and asks for
 * notification permission, which it needs before subscribing to a messaging topic. After a
 * two-second delay it fetches sync data from the server. The result is stored through
 * DataRepository on a background thread along with the server's sync time, which the next sync
 * sends back so only newer data is requested.
 */
package com.velbevan.hbg.activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import network.ApiClient;

import app.ui2.NavigationHost;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velbevan.hbg.R;
import com.velbevan.hbg.models.ApiResponse;

import app.dao.DataRepository;

import app.ui.HomeFragment;
import app.ui.UpdateDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppData;

public class HomeActivity extends NavigationHost implements View.OnClickListener {
    private ImageView leftImage, rightImage, languageImage;
    private RelativeLayout infoLayout;
    private TextView titleText, okText;
    private DataRepository syncHelper;
    private NavigationHost host;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state. Its result goes to onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher;

    public HomeActivity() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onPermissionResult
        );
    }

    /**
     * On Android 13 and later without the permission, the request dialog is launched and the
     * subscription waits for onPermissionResult. On older versions, or when the permission is
     * already held, the subscription happens at once.
     */
    private void requestNotificationPermission() {
        // Only required for Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {

                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
        }

        // Permission already granted or not required
        subscribeToTopic();
    }
    private void bindViews() {
        leftImage = findViewById(R.id.toolbar_default_img_left);
        setRippleEffect(leftImage);
        rightImage = findViewById(R.id.toolbar_default_img_right);
        setRippleEffect(rightImage);
        languageImage = findViewById(R.id.toolbar_default_img_language);
        setRippleEffect(languageImage);

        titleText = findViewById(R.id.toolbar_default_textview_title);
        infoLayout = findViewById(R.id.a_home_rl_info);
        okText = findViewById(R.id.a_home_textview_ok);
        // Reads the flag that onClick stores, so once the panel is dismissed it stays hidden on
        // later launches.
        infoLayout.setVisibility(getMyApplication().isInfoHidden() ? View.GONE : View.VISIBLE);

        // Called for its side effect of loading the saved language into AppData.language.
        getMyApplication().getSavedLanguage();
    }

    private void initSyncHelper() {
        syncHelper = new DataRepository(getApplication());
    }

    /**
     * A denial only skips the subscription; nothing here asks again.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            subscribeToTopic();
        }
    }
    private void setClickListeners() {
        infoLayout.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    private void subscribeToTopic() {
        FirebaseMessaging.getInstance()
                .subscribeToTopic("haribrushguide_android");
    }

    @Override
    public void setToolbarTitleRes(int title) {
        titleText.setText(title);
    }
    @Override
    public void setToolbarTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setLanguageButtonVisibility(int visibility) {
        languageImage.setVisibility(visibility);
    }

    @Override
    public void setBackButtonVisibility(int visibility) {
        leftImage.setVisibility(visibility);
    }

    @Override
    public void setHomeButtonVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }
    /**
     * With a stored sync time T, the request URL becomes BASE_URL + SYNC_ENDPOINT + "&since=T";
     * with an empty stored value the bare endpoint is requested. The callback passes host along,
     * so host must already be assigned when this delayed call runs.
     */
    public void syncData() {
        String url = ApiClient.BASE_URL + ApiClient.SYNC_ENDPOINT;
        String s = sharedPreferences.getString(getString(R.string.sp_sync_time), "");
        if (!s.isEmpty()) {
            url = ApiClient.BASE_URL + ApiClient.SYNC_ENDPOINT + "&since=" + s;
        }

        ApiClient.getInstance(host)
                .get(url, new Callback<ApiResponse>() {
                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // A failure only logs, leaving the stored sync time unchanged, so a later
                        // sync asks from the same point.
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        Log.e("main", "a");
                        final ApiResponse data = response.body();
                        Log.e("main", "b");

                        if (data != null) {
                            Log.e("main", "c");
                            if (data.isStatus()) {
                                Log.e("main", "d");
                                // A single-thread executor runs its tasks one at a time in the
                                // order they were submitted, which the sync-time ordering below
                                // relies on.
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(() -> saveData(data));
                                Log.e("main", "g");
                                if (data.getData().getAppVersion() != null) {

                                    Log.e("main", "h");

                                    // The update dialog appears only when compareVersions returns
                                    // a negative result for the built-in "2.2" against the
                                    // server's version name.
                                    if (AppData.compareVersions("2.2", data.getData().getAppVersion().getVersionName()) < 0) {
                                        new UpdateDialog(data.getData().getAppVersion()).show(getSupportFragmentManager(), "");
                                        // Clearing the sync time makes the next sync a full one.
                                        // It is queued on the executor after saveData, so the
                                        // time that saveData stores cannot overwrite it.
                                        executor.execute(() -> {
                                        editor.putString(getResources().getString(R.string.sp_sync_time), "");
                                        editor.apply();
                                        });
                                    }
                                }
                                // shutdown refuses new tasks but still lets the queued saveData
                                // and sync-time reset run to completion.
                                executor.shutdown();
                            }
                        }
                    }

                    // Runs on the executor thread, not the main thread. It inserts the payload
                    // through a new DataRepository, then stores the server's sync time for the
                    // next syncData request.
                    private void saveData(ApiResponse response) {
                        Log.e("main", "e");
                        DataRepository sRepository = new DataRepository(getApplication());
                        sRepository.insertSyncData(response.getData(), host);

                        editor.putString(getResources().getString( R.string.sp_sync_time), response.getData().getSyncTime());
                        editor.apply();
                        Log.e("main", "f");
                    }
                });
    }
    public void showHomeFragment(boolean addToBackstack) {
        showFragment(new HomeFragment(), addToBackstack);
    }


    @Override
    public void onBackPressed() {
        // With one entry left: if HomeFragment is showing, the activity finishes. Otherwise that
        // entry is popped and HomeFragment is shown without a back-stack entry, so the user lands
        // on home instead of an empty frame.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment) {
                finish();
            } else {
                super.onBackPressed();
                showHomeFragment(false);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping either the OK text or the panel itself dismisses the panel. Any other view
        // returns before the "don't show" flag is saved.
        if (view == okText) {
            infoLayout.setVisibility(View.GONE);
        } else if (view == infoLayout) {
            infoLayout.setVisibility(View.GONE);
        } else {
            return;
        }

        //Hide & never show again.
        editor.putBoolean(getString(R.string.sp_dont_show), true);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initSyncHelper();
        // host must be assigned before showHomeFragment, because showFragment calls
        // host.hideKeyboard, and before the delayed syncData runs.
        host = HomeActivity.this;
        // Posts syncData to the current thread's looper, here the main thread, to run 2 * 1000 =
        // 2000 ms later.
        new Handler().postDelayed(this::syncData, 2*1000);
        // bindViews must come before setClickListeners, which attaches listeners to the views it
        // looks up.
        bindViews();
        setClickListeners();
        showHomeFragment(false);
        requestNotificationPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setLanguageButtonListener(View.OnClickListener clickListener) {
        languageImage.setOnClickListener(clickListener);
        // A null listener also disables the button, so it stops responding to taps.
        languageImage.setEnabled(clickListener != null);
    }

    @Override
    public void setBackButtonListener(View.OnClickListener clickListener) {
        leftImage.setOnClickListener(clickListener);
    }

    @Override
    public void setHomeButtonListener(View.OnClickListener clickListener) {
        rightImage.setOnClickListener(clickListener);
    }

    @Override
    public void popAllBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack only queues a pop, so the count stays the same throughout the loop and one
        // pop is queued per entry. With 3 entries, three pops run afterwards.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    @Override
    public void showFragment(Fragment replaceableFragment, boolean withBackStack) {
        host.hideKeyboard(getWindow().getDecorView());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The four fades cover enter, exit, pop-enter and pop-exit, so navigating back also fades.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.content_frame, replaceableFragment);
        // Without a back-stack entry, the replaced fragment cannot be returned to with the back
        // button.
        if (withBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
