/*
 * Lets the user pick the app language from a custom dialog that marks the current choice.
 * onCreateDialog builds a plain Dialog from the dialog_change_lang layout and finds one row per
 * language plus a cancel row. It puts a check icon on the row whose code matches the saved
 * language and binds each row to its click handler. Each language handler passes a fixed code to
 * restartWithLanguage on the host's application and then cancels the dialog, while the cancel row
 * only closes it.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.velbevan.hbg.R;

import app.ui2.NavigationHost;

/**
 * Language selection dialog
 */
public class LanguageDialog extends DialogFragment {
    private NavigationHost host;
    /**
     * The dialog built in onCreateDialog; each click handler cancels it after acting.
     */
    private Dialog d;
    private TextView cancel;
    private TextView en;
    private TextView sp;
    private TextView fr;
    private TextView ru;
    private TextView ch;
    private TextView ar;
    int selectedIndex = -1;

    /**
     * Cancel language selection
     */
    private void onCancelClicked(View v) {
        d.cancel();
    }

    /**
     * Change language to english
     */
    private void onEnglishClicked(View v) {
        // The restart is requested before the dialog is cancelled. These code strings must match
        // the ones compared in onCreateDialog for the check mark to follow the new language.
        host.getMyApplication().restartWithLanguage(host, "en");
        d.cancel();
    }

    /**
     * Change language to Spanish
     */
    private void onSpanishClicked(View v) {
        // Spanish uses the code "es", which onCreateDialog compares against to mark the sp row.
        host.getMyApplication().restartWithLanguage(host, "es");
        d.cancel();
    }

    /**
     * Change language to french
     */
    private void onFrenchClicked(View v) {
        host.getMyApplication().restartWithLanguage(host, "fr");
        d.cancel();
    }

    /**
     * Change language to russian
     */
    private void onRussianClicked(View v) {
        host.getMyApplication().restartWithLanguage(host, "ru");
        d.cancel();
    }

    /**
     * Change language to chinese
     */
    private void onChineseClicked(View v) {
        // Chinese is saved as "zh", which is matched by the ch row.
        host.getMyApplication().restartWithLanguage(host, "zh");
        d.cancel();
    }

    /**
     * Change language to arabic
     */
    private void onArabicClicked(View v) {
        host.getMyApplication().restartWithLanguage(host, "ar");
        d.cancel();
    }

    /**
     * Binds listener and display currently selected language with a checkbox
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        host = (NavigationHost) getActivity();
        d = new Dialog(host);
        LayoutInflater inflater = host.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_change_lang, null);
        // requestFeature has to run before setContentView or the window rejects it. The flags make
        // the window fullscreen, and the transparent background drops the default dialog backdrop
        // colour.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setContentView(view);
        // Back press can dismiss this dialog as well as the cancel row, unlike UpdateDialog.
        setCancelable(true);
        d.show();
        // The rows are looked up on the dialog, whose content view was set just above.
        cancel = d.findViewById(R.id.dialog_change_lang_textview_cancel);
        en = d.findViewById(R.id.dialog_change_lang_en);
        sp = d.findViewById(R.id.dialog_change_lang_sp);
        fr = d.findViewById(R.id.dialog_change_lang_fr);
        ru = d.findViewById(R.id.dialog_change_lang_ru);
        ch = d.findViewById(R.id.dialog_change_lang_ch);
        ar = d.findViewById(R.id.dialog_change_lang_ar);
        // Only the row whose code equals the saved language, ignoring case, gets the check icon on
        // its right beside its flag on the left. For example, a saved "FR" marks the fr row. A
        // saved code that matches none leaves every row unmarked.
        if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("en")) {
            en.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.english_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        } else if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("es")) {
            sp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.spain_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        } else if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("fr")) {
            fr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.france_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        } else if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("ru")) {
            ru.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.russia_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        } else if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("zh")) {
            ch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.china_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        } else if (host.getMyApplication().getSavedLanguage().equalsIgnoreCase("ar")) {
            ar.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, R.drawable.uae_flag), null, ContextCompat.getDrawable(host, R.drawable.icon_check), null);
        }

        // Each row has its own handler; the rows en, sp, fr, ru, ch and ar send the codes en, es,
        // fr, ru, zh and ar.
        cancel.setOnClickListener(this::onCancelClicked);
        en.setOnClickListener(this::onEnglishClicked);
        sp.setOnClickListener(this::onSpanishClicked);
        fr.setOnClickListener(this::onFrenchClicked);
        ru.setOnClickListener(this::onRussianClicked);
        ch.setOnClickListener(this::onChineseClicked);
        ar.setOnClickListener(this::onArabicClicked);

        return d;
    }

}
