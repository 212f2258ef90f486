package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.velbevan.hbg.R;

import java.util.Locale;

/**
 * Applies a language to the default locale and to a context's resources.
 */
public class LocaleHelper {
    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Sets the JVM-wide default, so later Locale-dependent formatting in any class uses this
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is changed, so the Configuration object held by resources is not mutated.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Applies the saved language ("en" when none was saved) and returns the context.
     */
    public static Context applyLocale(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.sp_file_name), Context.MODE_PRIVATE);
        // Only this context's resources are updated; other contexts keep their language until set
        // again.
        setLocale(context, prefs.getString(context.getString(R.string.sp_sp_lang), "en"));
        return context;
    }
}
