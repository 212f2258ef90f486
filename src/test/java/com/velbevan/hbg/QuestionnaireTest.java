/*
 * Walks the hair questionnaire through the UI. HomeFragment shows the first question, and each
 * answer leads to a CategoryFragment for the next one. Once the answers select products, the app
 * shows a ProductListFragment, a ProductDetailFragment when exactly one product matches, or a
 * toast when none match. The helpers always let the main looper run for a second before they look
 * at the fragment in content_frame, so transactions and posted work finish first. Answers chosen
 * so far live in the static AppData.selectedAnswers, keyed by question id, for example 1 after
 * only the first question is answered.
 */
package com.velbevan.hbg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevan.hbg.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.ui.CategoryFragment;
import app.ui.HomeFragment;
import app.ui.ProductDetailFragment;
import app.ui.ProductListFragment;
import config.AppData;

public class QuestionnaireTest extends AppTestBase {
    /**
     * Set by each test before the helpers are used; they read the fragment and views from it.
     */
    private HomeActivity home;

    private Fragment current() {
        // A one-second idle also covers delayed posts and fragment transactions, not just tasks
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private String text(int id) {
        // Called only for its idling, so the view is read after pending work has run.
        current();
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Taps the answer with the given text in the list that the current question shows. */
    private void choose(String answer) {
        // HomeFragment and CategoryFragment keep their answers in different RecyclerViews.
        // current() is called twice here, and each call idles the looper again.
        RecyclerView list = current().getView().findViewById(current() instanceof HomeFragment ? R.id.rcv_main_que : R.id.f_category_recyclerview_catlist);
        // Only the children the RecyclerView has laid out are searched, so an answer that is not
        // laid out ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(answer)) {
                list.getChildAt(i).performClick();
                current();
                return;
            }
        }
        throw new AssertionError("no answer " + answer);
    }

    /**
     * Each child is cast to TextView, as the product list rows are here.
     */
    private static ArrayList<String> texts(ViewGroup group) {
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void answersLeadToTheProductsTheySelect() throws Exception {
        home = syncedHome();
        assertEquals("What is your hair type?", text(R.id.title_question));
        choose("Straight");
        assertTrue(current() instanceof CategoryFragment);
        // Home's view is gone, and its receiver with it.
        assertFalse(LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("Data Fetched")));
        assertEquals("How long is your hair?", text(R.id.toolbar_default_textview_title));
        assertEquals("Straight", text(R.id.f_category_textview_title));
        choose("Short");
        assertEquals("What should the brush do?", text(R.id.toolbar_default_textview_title));
        // The category title lists the chosen answers joined by " > ".
        assertEquals("Straight > Short", text(R.id.f_category_textview_title));

        choose("Volume");
        assertTrue(current() instanceof ProductListFragment);
        ListView products = home.findViewById(R.id.lv_products);
        assertEquals("[Round Brush, Vent Brush]", texts(products).toString());
        // Clicks the second row (position 1, id 1), which opens that product's details.
        products.performItemClick(products.getChildAt(1), 1, 1);
        assertTrue(current() instanceof ProductDetailFragment);
        assertEquals("Vent Brush", text(R.id.tv_product_title));
        assertEquals("Lets air through for quick, light volume on short hair.", text(R.id.tv_product_desc));
    }

    @Test
    public void productCountDecidesTheScreen() throws Exception {
        home = syncedHome();
        choose("Curly");
        choose("Short");
        choose("Smoothness");
        assertTrue(current() instanceof CategoryFragment);
        // With no matching product the app stays on the category screen and shows the
        // no_product_found toast.
        assertEquals(app.getString(R.string.no_product_found), ShadowToast.getTextOfLatestToast());

        // selectedAnswers is static and outlives the activity, so it is cleared before a second
        // walk on a new home screen.
        AppData.selectedAnswers.clear();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        choose("Straight");
        choose("Long");
        choose("Smoothness");
        // Straight, Long and Smoothness match a single product, so its details open without a
        // list.
        assertTrue(current() instanceof ProductDetailFragment);
        assertEquals("Paddle Brush", text(R.id.tv_product_title));
    }

    @Test
    public void backGoesBackOneQuestionThenLeavesFromHome() throws Exception {
        home = syncedHome();
        choose("Straight");
        choose("Short");
        home.findViewById(R.id.toolbar_default_img_left).performClick();
        assertEquals("How long is your hair?", text(R.id.toolbar_default_textview_title));
        // Going back from question 3 to question 2 removes the answer given to question 2, leaving
        // only question 1's.
        assertEquals("[1]", AppData.selectedAnswers.keySet().toString());

        home.findViewById(R.id.toolbar_default_img_left).performClick();
        // A second back returns to HomeFragment, clears every answer and hides the back button.
        assertTrue(current() instanceof HomeFragment);
        assertTrue(AppData.selectedAnswers.isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.toolbar_default_img_left).getVisibility());

        // On the home question, system back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void infoPanelHidesAndStaysHidden() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.a_home_rl_info).getVisibility());
        home.findViewById(R.id.a_home_textview_ok).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.a_home_rl_info).getVisibility());
        // The dismissal persists: a new home screen starts with the panel hidden.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.a_home_rl_info).getVisibility());

        // Clearing the preferences brings the panel back, so the second way to dismiss it can be
        // checked.
        prefs().edit().clear().commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping the panel itself also hides it and stores sp_dont_show as true.
        home.findViewById(R.id.a_home_rl_info).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.a_home_rl_info).getVisibility());
        assertTrue(prefs().getBoolean(app.getString(R.string.sp_dont_show), false));
    }

    @Test
    public void websiteIconOpensTheStorePage() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The icon opens an ACTION_VIEW intent for the store web page.
        current().getView().findViewById(R.id.iv_icon).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://store.example/", page.getDataString());
    }
}
