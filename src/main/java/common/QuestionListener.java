package common;

import com.velbevan.hbg.models.Answer;

/**
 * Told of the answer that the user taps in a question's list.
 */
public interface QuestionListener {
    /**
     * Called from the row's click listener on the main thread.
     */
    void onAnswerSelected(Answer answer);
}
