/*
 * Declares the storage operations for products, questions, answers and the link rows that tie a
 * product to a question and answer. It covers bulk inserts from lists, deletes by a single id,
 * answers for one question, all questions, and products fetched by a query the caller builds.
 */
package app.dao;

import com.velbevan.hbg.models.Answer;
import com.velbevan.hbg.models.Product;
import com.velbevan.hbg.models.ProductCategory;
import com.velbevan.hbg.models.Question;

import java.util.ArrayList;
import java.util.List;

public interface ProductDao {
    // Add Products
    void insertProducts(ArrayList<Product> productRecord);

    void deleteQuestion(Integer questionId);

    void deleteAnswer(Integer answerId);

    void insertQuestions(ArrayList<Question> questions);

    void deleteProduct(Integer productId);

    void insertAnswers(ArrayList<Answer> answers);

    void insertProductQuestionAnswers(ArrayList<ProductCategory> productCategories);

    void deleteProductQuestionAnswers(Integer productId);

    List<Answer> getAnswersByQuestionId(Integer questionId);

    List<Question> getQuestions();

    /**
     * The caller supplies the complete SQL and its bound arguments, and each result row is turned
     * into a Product.
     */
    List<Product> queryProducts(androidx.sqlite.db.SupportSQLiteQuery query);
}
