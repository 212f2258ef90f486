package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
 * This fragment displays all children categories of a parent
 */
public class CategoryFragment extends Fragment implements QuestionListener {
    DataRepository repository;
    RecyclerView categoryList;
    private TextView titleView;
    /**
     * Index into AppData.questions. It defaults to 1 because HomeFragment shows question 0 and
     * does not pass "queIndex".
     */
    private int questionIndex = 1; //Which questionface is to be displayed needed while coming from the toolbar to display the previous questionface
    String answerPath = "";
    private NavigationHost host;

    /**
     * Loads the answers of the current question
     */
    private void loadCategory() {
        // The size check guards get(questionIndex). With 3 questions, index 3 loads nothing and
        // leaves the list and title unchanged.
        if (AppData.questions != null && AppData.questions.size() > questionIndex) {
            //set question questionface title
            host.setToolbarTitle(AppData.questions.get(questionIndex).getLocalizedTitle());
            //get answer list
            ArrayList<Answer> answerList = (ArrayList<Answer>) repository.getAnswers(AppData.questions.get(questionIndex).getQuestionId());
            //Get adapter
            CategoryAdapter adapter = new CategoryAdapter(host, answerList, this);
            //set adapter
            categoryList.setAdapter(adapter);
            // set the selected questionface title
            titleView.setText(answerPath);
            titleView.setSelected(true);
        }
    }

    /**
     * Bind views
     */
    private void bindViews(@NonNull View view) {
        titleView = view.findViewById(R.id.f_category_textview_title);
        categoryList = view.findViewById(R.id.f_category_recyclerview_catlist);
        categoryList.setLayoutManager(new LinearLayoutManager(host));
        categoryList.setHasFixedSize(true);
        categoryList.setItemAnimator(new DefaultItemAnimator());
        view.findViewById(R.id.iv_icon).setOnClickListener(this::openWebsite);
        AppData.setupCommonViews(host, view);
    }

    /**
     * Open website
     *
     */
    private void openWebsite(View v) {
        AppData.openUrl(requireContext(), "https://store.example/");
    }

    /**
     * Adds the id of an answer to a list.
     * @param answerIds List to which the answer id must be added
     * @param queId     Question of the answer (Not used)
     * @param answer    Answer object whose id must be added
     */
    private static void addAnswerText(ArrayList<String> answerIds, Integer queId, Answer answer) {
        // queId is ignored. The ids come out in the iteration order of AppData.selectedAnswers.
        answerIds.add(String.valueOf(answer.getAnswerId()));
    }

    private void goBack(View v) {
        // Drops the entry last in the map's iteration order. An empty map makes the index -1 and
        // throws, and the key's text must parse as an integer.
        questionIndex--;
        Integer lastKey = Integer.parseInt(String.valueOf(AppData.selectedAnswers.keySet().toArray()[AppData.selectedAnswers.size() - 1]));
        AppData.selectedAnswers.remove(lastKey);
        host.onBackPressed();
    }

    /**
     * Initially sets up a back button and home button
     */
    private void setupToolbar() {
        host.setHomeButtonListener(null);
        host.setLanguageButtonListener(null);
        host.setBackButtonListener(this::goBack);
    }

    /**
     * To Navigate to We go to a the question according to provided answer
     *
     * @param answer Answer we chose
     */
    public void navigateNext(Answer answer) {
        // Builds the breadcrumb shown as the next screen's title. For example, answerPath "Trees"
        // and answer "Fruit" give "Trees > Fruit".
        String answerText = answerPath + " > " + answer.getLocalizedAnswer();
        Fragment f = new CategoryFragment();
        // The next screen shows the question after this one. Both keys carry the same value, but
        // onCreateView reads only "queIndex".
        int queIndex = questionIndex + 1;
        Bundle b = new Bundle();
        b.putInt("PreviousQuestion", queIndex);
        b.putInt("queIndex", queIndex);
        b.putString("Answer", answerText);
        f.setArguments(b);
        host.showFragment(f, true);
    }

    /**
     * Called when an answer is clicked; shows the next question or the matching products
     *
     * @param answer Answer object we clicked
     */
    @Override
    public void onAnswerSelected(Answer answer) {
        //Last Answer?
        AppData.selectedAnswers.put(answer.getQuestionId(), answer);
        // The answer was stored just above, so the product lookup includes it. put keeps one
        // answer per question id and replaces any earlier choice.
        if (!answer.isLastAnswer()) {
            loadCategory();
            navigateNext(answer);
        } else {
            ArrayList<String> answerIds = new ArrayList<>();
            AppData.selectedAnswers.forEach((queId, ans) -> addAnswerText(answerIds, queId, ans));
            ArrayList<Product> plants = (ArrayList<Product>) repository.getProducts(answerIds);
            // No products keeps this screen and shows a toast. One product opens its detail at
            // position 0; more than one opens the list.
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
     * Set up previous question index, previous Answer and layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = (NavigationHost) getActivity();
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        repository = new DataRepository(host.getApplication());
        // Get previous question index
        if (getArguments() != null && getArguments().getInt("queIndex") != 0) {
            questionIndex = getArguments().getInt("queIndex");
        }
        // Get previous Answer
        if (getArguments() != null && !getArguments().getString("Answer").isEmpty()) {
            answerPath = getArguments().getString("Answer");
        }
        host.setBackButtonVisibility(View.VISIBLE);
        host.setHomeButtonVisibility(View.GONE);
        host.setLanguageButtonVisibility(View.GONE);
        // Views must be bound before loadCategory, which fills categoryList and titleView. host is
        // set first because bindViews uses it.
        bindViews(v);
        setupToolbar();
        loadCategory();
        return v;
    }
}
