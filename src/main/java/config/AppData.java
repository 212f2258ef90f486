package config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Question;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui2.NavigationHost;

/**
 * State shared by the screens: the current language, the questions and the answers chosen so far.
 */
public class AppData {
    // Language code the models show their texts in.
    public static String language = "en";

    /**
     * Null until assigned; readers must handle null.
     */
    public static List<Question> questions;

    // Chosen answer per question id, in the order chosen.
    public static Map<Integer, Answer> selectedAnswers = new LinkedHashMap<>();

    /**
     * Compares dot-separated version names part by part as numbers; a missing part counts as 0.
     * Negative when a is older than b, zero when equal, positive when newer.
     */
    public static int compareVersions(String a, String b) {
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        // Example: "1.2" vs "1.10" compares 2 with 10 and gives a negative result; "1.0" vs "1"
        // gives 0.
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            // A part that is not a plain integer, or an empty part as in "1..2", throws
            // NumberFormatException.
            int partA = i < partsA.length ? Integer.parseInt(partsA[i]) : 0;
            int partB = i < partsB.length ? Integer.parseInt(partsB[i]) : 0;
            if (partA != partB) {
                return Integer.compare(partA, partB);
            }
        }
        return 0;
    }

    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app handles the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Gives the website icon that both question layouts carry its click.
     */
    public static void setupCommonViews(NavigationHost host, View view) {
        view.findViewById(R.id.iv_icon).setOnClickListener(v -> openUrl(host, "https://store.example/"));
    }
}
