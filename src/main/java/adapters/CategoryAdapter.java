/*
 * Shows a question's answers in a RecyclerView, one row per answer. onCreateViewHolder inflates a
 * row through the host, onBindViewHolder fills it from the answer at that position and wires its
 * click, and getItemCount sizes the list from the same list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevan.hbg.R;
import com.velbevan.hbg.models.Answer;

import java.util.ArrayList;

import app.ui2.NavigationHost;
import common.QuestionListener;

/**
 * Lists the answers of one question, each as its text in the current language. A tap tells the
 * listener which answer was chosen.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.AnswerHolder> {
    /**
     * Used only as the Context for inflating rows.
     */
    private final NavigationHost host;
    /**
     * Kept as passed and read at each bind, so the adapter must be notified of any later change to
     * the list.
     */
    private final ArrayList<Answer> answers;
    private final QuestionListener listener;

    public CategoryAdapter(NavigationHost host, ArrayList<Answer> answers, QuestionListener listener) {
        this.host = host;
        this.answers = answers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new AnswerHolder(LayoutInflater.from(host).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        Answer answer = answers.get(position);
        holder.text.setText(answer.getLocalizedAnswer());
        // Set again on every bind, so a recycled holder drops its old answer and reports the one
        // now at this position.
        holder.itemView.setOnClickListener(v -> listener.onAnswerSelected(answer));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    static class AnswerHolder extends RecyclerView.ViewHolder {
        final TextView text;

        AnswerHolder(View view) {
            super(view);
            // Looked up once per holder, not once per bind.
            text = view.findViewById(R.id.tv_answer);
        }
    }
}
