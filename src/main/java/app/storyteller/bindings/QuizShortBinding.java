package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.torsano.R;

/**
 * View binding of layout quiz_short (the summary page of a quiz: the score text and the retry button
 * in its card; QuizFragment inflates it into the quiz page's layer container). Views are looked up by
 * id in bind; a missing one fails there.
 */
public final class QuizShortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final CardView retryContainer;

    @NonNull
    public final AppCompatButton retryButton;

    private QuizShortBinding(@NonNull LinearLayout rootView, @NonNull TextView summaryText, @NonNull CardView retryContainer,
            @NonNull AppCompatButton retryButton) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.retryContainer = retryContainer;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizShortBinding bind(@NonNull View rootView) {
        int id = R.id.quiz_summary_text;
        TextView summaryText = rootView.findViewById(id);
        if (summaryText != null) {
            id = R.id.quiz_retry_container;
            CardView retryContainer = rootView.findViewById(id);
            if (retryContainer != null) {
                id = R.id.quiz_retry_button;
                AppCompatButton retryButton = rootView.findViewById(id);
                if (retryButton != null) {
                    return new QuizShortBinding((LinearLayout) rootView, summaryText, retryContainer, retryButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
