/*
 * Shows the first question of the question flow as a list of answers and sends each pick either to
 * a follow-up category screen or to the matching products. onCreateView sets up the toolbar,
 * registers for the "Data Fetched" local broadcast and calls loadData. loadData reads questions
 * into the shared AppData.questions and fills the list through a CategoryAdapter, which reports
 * clicks back to onAnswerSelected. Chosen answers build up in AppData.selectedAnswers, which
 * CategoryFragment also reads and trims, so the home and category screens share one selection
 * state.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import common.QuestionListener;
import config.AppData;

import app.dao.DataRepository;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;

import app.ui2.NavigationHost;

import adapters.CategoryAdapter;

import java.util.ArrayList;

/**
 * Shows parent categories as question. Clicking any question well take to another category list fragment
 */
public class HomeFragment extends Fragment implements QuestionListener {
    private TextView titleView;
    private RecyclerView questionList;
    private ProgressBar loadingBar;
    public NavigationHost host;

    /**
     * Bind back Views to variables
     *
     * @param view To bind views to
     */
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.title_question);
        questionList = view.findViewById(R.id.rcv_main_que);
        loadingBar = view.findViewById(R.id.pbLoading);
        AppData.setupCommonViews(host, view);
    }

    /**
     * Reloads the list whenever the "Data Fetched" broadcast arrives, so questions stored after
     * the screen first appeared still get shown.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    /**
     * Appends the answer's id in string form, since getProducts takes a list of string ids.
     */
    private static void addAnswerText(ArrayList<String> answerIds, Integer queId, Answer answer) {
        answerIds.add(String.valueOf(answer.getAnswerId()));
    }

    /**
     * Show language selection dialog
     */
    private void showLanguageDialog(View v) {
        LanguageDialog dialog = new LanguageDialog();
        dialog.show(host.getSupportFragmentManager(),"");
    }

    /**
     * Binds the toolbar listeners
     */
    private void bindListeners() {
        // Home is the root screen, so back and home get no listener while the language button
        // opens the picker.
        host.setBackButtonListener(null);
        host.setHomeButtonListener(null);
        host.setLanguageButtonListener(this::showLanguageDialog);
    }

    /**
     * Load data from database to view
     */
    public void loadData() {

        DataRepository db = new DataRepository(host.getApplication());
        // Overwrites the shared question list that CategoryFragment later indexes into, so it has
        // to be filled before any category screen opens.
        AppData.questions = db.getQuestions();
        // With null or no questions nothing is bound and the progress bar stays visible until a
        // later broadcast reload finds data.
        if (AppData.questions != null && AppData.questions.size() > 0) {
            titleView.setText(AppData.questions.get(0).getLocalizedTitle());
            // Only the first question, index 0, is shown here; CategoryFragment starts at index 1
            // unless told otherwise.
            ArrayList<Answer> answerList = (ArrayList<Answer>) db.getAnswers(AppData.questions.get(0).getQuestionId());
            CategoryAdapter adapter = new CategoryAdapter(host, answerList, this);
            questionList.setAdapter(adapter);
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Navigate to question
     */
    public void navigateToQuestion(Integer queId, String ansText) {
        // CategoryFragment reads only "queIndex" and "Answer" from these arguments. With no
        // "queIndex" it keeps its default of 1, the question after this one, and the answer text
        // becomes its breadcrumb title. "PreviousQuestion" here holds a question id, not an index.
        Fragment f = new CategoryFragment();
        Bundle b = new Bundle();
        b.putInt("PreviousQuestion", queId);
        b.putString("Answer", ansText);
        f.setArguments(b);
        host.showFragment(f, true);
    }

    /**
     * When question clicked, take it to the corresponding category screen and if there are no children, shows products
     */
    @Override
    public void onAnswerSelected(Answer answer) {
        //Last Answer?
        AppData.selectedAnswers.put(answer.getQuestionId(), answer);
        // The put above is keyed by question id, so picking again for the same question replaces
        // its earlier answer. A non-last answer opens the next question screen with this answer's
        // text.
        if (!answer.isLastAnswer()) {
            navigateToQuestion(answer.getQuestionId(), answer.getLocalizedAnswer());
        } else {
            ArrayList<String> answerIds = new ArrayList<>();
            // The product query uses the ids of every answer chosen so far, including those stored
            // by CategoryFragment screens.
            AppData.selectedAnswers.forEach((queId, ans) -> addAnswerText(answerIds, queId, ans));
            ArrayList<Product> plants = (ArrayList<Product>) (new DataRepository(host.getApplication()).getProducts(answerIds));
            // Zero matches shows a toast and stays on this screen. One match opens its detail
            // directly, as position 0 of a one-item list. Two or more open the list screen.
            if (plants.size() == 0) {
                Toast.makeText(host, getResources().getString(R.string.no_product_found), Toast.LENGTH_SHORT).show();
            } else {
                Fragment f;
                if (plants.size() == 1) {
                    f = new ProductDetailFragment();
                    Bundle b = new Bundle();
                    b.putSerializable(getString(R.string.b_product_list), plants);
                    b.putInt(getString(R.string.b_product_position), 0);
                    f.setArguments(b);
                } else {
                    f = new ProductListFragment();
                    Bundle b = new Bundle();
                    b.putSerializable(getString(R.string.b_product_list), plants);
                    f.setArguments(b);
                }
                host.showFragment(f, true);
            }
        }
    }

    /**
     * Initial screen setup
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = (NavigationHost) getActivity();
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        host.setToolbarTitleRes(R.string.app_name);
        host.setBackButtonVisibility(View.GONE);
        host.setHomeButtonVisibility(View.GONE);
        host.setLanguageButtonVisibility(View.VISIBLE);
        // Registered before loadData so that a fetch finishing while this view exists triggers a
        // reload; onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(host).registerReceiver(mMessageReceiver,
                new IntentFilter("Data Fetched"));
        bindViews(v);
        bindListeners();
        loadData();
        return v;
    }

    /**
     * Unregisters the receiver that onCreateView registered, so a fragment whose view is gone is
     * not reloaded or kept alive by the broadcasts.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(host).unregisterReceiver(mMessageReceiver);
    }


}
