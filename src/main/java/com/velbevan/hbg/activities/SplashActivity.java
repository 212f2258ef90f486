package com.velbevan.hbg.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui2.NavigationHost;

import com.velbevan.hbg.R;

import java.util.Calendar;

public class SplashActivity extends NavigationHost {
    private final int duration = 2 * 1000;
    private int elapsed = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set when an existing task is brought forward, and finishing here keeps the
        // splash from appearing over it again.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        //Remove Title Bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        //Go full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Specify the layout file you want to inflate.
        setContentView(R.layout.activity_splash);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        ((TextView) (findViewById(R.id.tvCopyRight))).setText(String.format(
                getResources().getString(R.string.lbl_copyright), String.valueOf(year)
        ));

        //Use a background thread to sleep.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeps in 5 ms steps until elapsed reaches duration, so 2000 / 5 = 400 steps
                    // in all.
                    while (duration > elapsed) {
                        sleep(5);
                        elapsed += 5;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    //Show next activity after time.
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    // This runs in the finally block, so HomeActivity is opened even when the
                    // sleep is interrupted.
                    startActivity(intent);
                    finish();
                }
            }
        };
        thread.start();
    }
}
