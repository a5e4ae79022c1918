package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torsano.R;

/**
 * View binding of layout quiz_answer (one answer of a quiz question, included four times by
 * quiz_layout): the answer's background, its text and the correct / incorrect marks that QuizUi
 * shows once an answer is chosen. Views are looked up by id in bind; a missing one fails there.
 */
public final class QuizAnswerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View answerBackground;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ImageView correctIcon;

    @NonNull
    public final ImageView incorrectIcon;

    private QuizAnswerBinding(@NonNull FrameLayout rootView, @NonNull View answerBackground, @NonNull TextView answerText,
            @NonNull ImageView correctIcon, @NonNull ImageView incorrectIcon) {
        this.rootView = rootView;
        this.answerBackground = answerBackground;
        this.answerText = answerText;
        this.correctIcon = correctIcon;
        this.incorrectIcon = incorrectIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizAnswerBinding bind(@NonNull View rootView) {
        int id = R.id.quiz_answer_background;
        View answerBackground = rootView.findViewById(id);
        if (answerBackground != null) {
            id = R.id.quiz_answer_text;
            TextView answerText = rootView.findViewById(id);
            if (answerText != null) {
                id = R.id.quiz_answer_correct_icon;
                ImageView correctIcon = rootView.findViewById(id);
                if (correctIcon != null) {
                    id = R.id.quiz_answer_incorrect_icon;
                    ImageView incorrectIcon = rootView.findViewById(id);
                    if (incorrectIcon != null) {
                        return new QuizAnswerBinding((FrameLayout) rootView, answerBackground, answerText, correctIcon, incorrectIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
