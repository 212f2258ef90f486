/*
 * Shows an app-update prompt built from an AppVersion: its description, an Update button that
 * opens the store listing and, unless the update is forced, a Later button. The info travels in
 * the fragment arguments, and onCreateDialog reads it from there rather than from the field the
 * constructor sets. The dialog cannot be cancelled by back press, so Later is the only button that
 * closes it, and a forced update leaves Update as the only button.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.AppVersion;

import app.ui2.NavigationHost;

public class UpdateDialog extends DialogFragment{
    /**
     * Argument key under which the AppVersion is stored and read back.
     */
    private static final String ARG_UPDATE_INFO = "updateInfo";

    AppVersion updateInfo;
    private Dialog dialog;

    /**
     * Used by the framework when it recreates the dialog, for example after a rotation; the update
     * info then comes back from the arguments.
     */
    public UpdateDialog() {
    }

    /**
     * Also stores the info as a Serializable argument, so that a framework-recreated instance can
     * read it again.
     */
    public UpdateDialog(AppVersion updateInfo) {
        this.updateInfo = updateInfo;
        Bundle args = new Bundle();
        args.putSerializable(ARG_UPDATE_INFO, updateInfo);
        setArguments(args);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        updateInfo = (AppVersion) requireArguments().getSerializable(ARG_UPDATE_INFO);
        NavigationHost host = (NavigationHost) getActivity();
        dialog = new Dialog(host);
        LayoutInflater inflater = Objects.requireNonNull(host).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_app_update, null);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        // Back press and outside taps cannot dismiss it; only Later, when shown, cancels it.
        setCancelable(false);
        dialog.show();
        TextView tvDescription=dialog.findViewById(R.id.tvAppUpdateDesc);
        TextView tvLater=dialog.findViewById(R.id.tvLater);
        TextView tvUpdate=dialog.findViewById(R.id.tvUpdate);;
        tvDescription.setText(updateInfo.getDescription());

        tvLater.setOnClickListener(this::onLaterClicked);
        tvUpdate.setOnClickListener(this::onUpdateClicked);

        // When the update is forced, Later is hidden and Update gets full width with a 10-pixel
        // top margin, replacing its layout params.
        if (updateInfo.getForceUpdate()){
            tvLater.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,10,0,0);
            tvUpdate.setLayoutParams(params);
        }

        return dialog;
    }

    private void onLaterClicked(View v) {
        dialog.cancel();
    }

    private void onUpdateClicked(View v) {
        openStore();
    }

    private void openStore(){
        //If PlayStore available, open it otherwise open Website
        try {
            // Tries the store app's market URI first. If no app can handle it, startActivity
            // throws ActivityNotFoundException and the same listing opens as a web page instead.
            // The dialog stays open either way.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hbg")));
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.hbg")));
        }
    }
}
