/*
 * Sits between the screens and the Room DAO. The read methods pass straight through, getProducts
 * builds a parameterised query that matches products to chosen answers, and insertSyncData applies
 * a sync payload table by table before announcing it by local broadcast. Any screen listening for
 * "Data Fetched" should reload from here after that broadcast.
 */
package app.dao;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.velbevan.hbg.database.RoomDB;
import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;
import com.velbevan.hbg.models.ProductCategory;
import com.velbevan.hbg.models.Question;
import com.velbevan.hbg.models.SyncData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the questionnaire from the database and stores what the sync server sends.
 */
public class DataRepository {
    /**
     * The DAO of the application's RoomDB, used by every method.
     */
    private final ProductDao dao;

    public DataRepository(Application application) {
        dao = RoomDB.getDatabase(application).getDao();
    }

    public List<Question> getQuestions() {
        return dao.getQuestions();
    }

    public List<Answer> getAnswers(int questionId) {
        return dao.getAnswersByQuestionId(questionId);
    }

    /**
     * A product is selected when every answer of at least one of its groups is among the chosen
     * answer ids.
     */
    public List<Product> getProducts(ArrayList<String> answerIds) {
        // One bound argument per chosen id, so ids are never spliced into the SQL text.
        Object[] args = new Object[answerIds.size()];
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            // Ids are bound as numbers; a non-numeric id throws NumberFormatException before any
            // query runs.
            args[i] = Long.parseLong(answerIds.get(i));
            // Builds "?,?,?" with exactly as many markers as args, e.g. ids ["3","7"] give "?,?".
            placeholders.append(i == 0 ? "?" : ",?");
        }
        // Each (productId, groupId) group counts its rows whose answer was not chosen and passes
        // only at zero. With chosen 3 and 7, a group holding answers 3 and 7 sums to 0 and selects
        // its product, while a group holding 3 and 9 sums to 1 and does not.
        String sql = "SELECT * FROM tbl_products WHERE id IN (SELECT productId FROM tbl_product_question_answer"
                + " GROUP BY productId, groupId"
                + " HAVING SUM(CASE WHEN answerId IN (" + placeholders + ") THEN 0 ELSE 1 END) = 0)";
        return dao.queryProducts(new SimpleSQLiteQuery(sql, args));
    }

    /**
     * Deletes the rows marked deleted and inserts the others; a product's links to answers are
     * replaced as a whole. Then tells the screens through the "Data Fetched" local broadcast.
     */
    public void insertSyncData(SyncData data, Context context) {
        // A null list leaves that table untouched; an empty list still reaches the insert call.
        if (data.getQuestions() != null) {
            ArrayList<Question> questions = new ArrayList<>();
            for (Question question : data.getQuestions()) {
                if (question.getDeletedAt() != null) {
                    // Deletions run one by one before the remaining rows are inserted in a single
                    // call.
                    dao.deleteQuestion(question.getQuestionId());
                } else {
                    questions.add(question);
                }
            }
            dao.insertQuestions(questions);
        }
        if (data.getAnswers() != null) {
            ArrayList<Answer> answers = new ArrayList<>();
            for (Answer answer : data.getAnswers()) {
                if (answer.getDeletedAt() != null) {
                    dao.deleteAnswer(answer.getAnswerId());
                } else {
                    answers.add(answer);
                }
            }
            dao.insertAnswers(answers);
        }
        if (data.getProducts() != null) {
            ArrayList<Product> products = new ArrayList<>();
            ArrayList<ProductCategory> links = new ArrayList<>();
            for (Product product : data.getProducts()) {
                // Runs for every product in the payload, so links are replaced rather than merged.
                // A product whose categories are null keeps no links at all.
                dao.deleteProductQuestionAnswers(product.getProductId());
                if (product.getDeletedAt() != null) {
                    dao.deleteProduct(product.getProductId());
                    continue;
                }
                products.add(product);
                if (product.getCategories() != null) {
                    for (ProductCategory link : product.getCategories()) {
                        // Links marked deleted are simply not re-inserted, since the product's old
                        // links were already removed.
                        if (link.getDeletedAt() == null) {
                            links.add(link);
                        }
                    }
                }
            }
            dao.insertProducts(products);
            // Inserted after the products they point to.
            dao.insertProductQuestionAnswers(links);
        }
        // Sent even when the payload held no lists.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("Data Fetched"));
    }
}
