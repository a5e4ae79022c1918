package app.storyteller.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.bindings.QuizAnswerBinding;
import com.torsano.R;

/**
 * View binding of layout quiz_layout (a quiz question: its counter, its title and four answer cards,
 * each after a spacer and holding an included quiz_answer; QuizFragment inflates it into the quiz
 * page's layer container). Views are looked up by id in bind; a missing one fails there.
 */
public final class QuizLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView questionCounter;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final Space answer1Spacer;

    @NonNull
    public final CardView answer1Card;

    @NonNull
    public final QuizAnswerBinding answer1;

    @NonNull
    public final Space answer2Spacer;

    @NonNull
    public final CardView answer2Card;

    @NonNull
    public final QuizAnswerBinding answer2;

    @NonNull
    public final Space answer3Spacer;

    @NonNull
    public final CardView answer3Card;

    @NonNull
    public final QuizAnswerBinding answer3;

    @NonNull
    public final Space answer4Spacer;

    @NonNull
    public final CardView answer4Card;

    @NonNull
    public final QuizAnswerBinding answer4;

    private QuizLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView questionCounter, @NonNull TextView questionTitle,
            @NonNull Space answer1Spacer, @NonNull CardView answer1Card, @NonNull QuizAnswerBinding answer1, @NonNull Space answer2Spacer, @NonNull CardView answer2Card, @NonNull QuizAnswerBinding answer2, @NonNull Space answer3Spacer, @NonNull CardView answer3Card, @NonNull QuizAnswerBinding answer3, @NonNull Space answer4Spacer, @NonNull CardView answer4Card, @NonNull QuizAnswerBinding answer4) {
        this.rootView = rootView;
        this.questionCounter = questionCounter;
        this.questionTitle = questionTitle;
        this.answer1Spacer = answer1Spacer;
        this.answer1Card = answer1Card;
        this.answer1 = answer1;
        this.answer2Spacer = answer2Spacer;
        this.answer2Card = answer2Card;
        this.answer2 = answer2;
        this.answer3Spacer = answer3Spacer;
        this.answer3Card = answer3Card;
        this.answer3 = answer3;
        this.answer4Spacer = answer4Spacer;
        this.answer4Card = answer4Card;
        this.answer4 = answer4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizLayoutBinding bind(@NonNull View rootView) {
        TextView questionCounter = rootView.findViewById(R.id.quiz_question_counter);
        if (questionCounter == null) {
            throw missing(rootView, R.id.quiz_question_counter);
        }
        TextView questionTitle = rootView.findViewById(R.id.quiz_question_title);
        if (questionTitle == null) {
            throw missing(rootView, R.id.quiz_question_title);
        }
        Space answer1Spacer = rootView.findViewById(R.id.quiz_answer1_spacer);
        if (answer1Spacer == null) {
            throw missing(rootView, R.id.quiz_answer1_spacer);
        }
        CardView answer1Card = rootView.findViewById(R.id.quiz_answer1_card);
        if (answer1Card == null) {
            throw missing(rootView, R.id.quiz_answer1_card);
        }
        View answer1View = rootView.findViewById(R.id.quiz_answer1);
        if (answer1View == null) {
            throw missing(rootView, R.id.quiz_answer1);
        }
        QuizAnswerBinding answer1 = QuizAnswerBinding.bind(answer1View);
        Space answer2Spacer = rootView.findViewById(R.id.quiz_answer2_spacer);
        if (answer2Spacer == null) {
            throw missing(rootView, R.id.quiz_answer2_spacer);
        }
        CardView answer2Card = rootView.findViewById(R.id.quiz_answer2_card);
        if (answer2Card == null) {
            throw missing(rootView, R.id.quiz_answer2_card);
        }
        View answer2View = rootView.findViewById(R.id.quiz_answer2);
        if (answer2View == null) {
            throw missing(rootView, R.id.quiz_answer2);
        }
        QuizAnswerBinding answer2 = QuizAnswerBinding.bind(answer2View);
        Space answer3Spacer = rootView.findViewById(R.id.quiz_answer3_spacer);
        if (answer3Spacer == null) {
            throw missing(rootView, R.id.quiz_answer3_spacer);
        }
        CardView answer3Card = rootView.findViewById(R.id.quiz_answer3_card);
        if (answer3Card == null) {
            throw missing(rootView, R.id.quiz_answer3_card);
        }
        View answer3View = rootView.findViewById(R.id.quiz_answer3);
        if (answer3View == null) {
            throw missing(rootView, R.id.quiz_answer3);
        }
        QuizAnswerBinding answer3 = QuizAnswerBinding.bind(answer3View);
        Space answer4Spacer = rootView.findViewById(R.id.quiz_answer4_spacer);
        if (answer4Spacer == null) {
            throw missing(rootView, R.id.quiz_answer4_spacer);
        }
        CardView answer4Card = rootView.findViewById(R.id.quiz_answer4_card);
        if (answer4Card == null) {
            throw missing(rootView, R.id.quiz_answer4_card);
        }
        View answer4View = rootView.findViewById(R.id.quiz_answer4);
        if (answer4View == null) {
            throw missing(rootView, R.id.quiz_answer4);
        }
        QuizAnswerBinding answer4 = QuizAnswerBinding.bind(answer4View);
        return new QuizLayoutBinding((LinearLayout) rootView, questionCounter, questionTitle,
                answer1Spacer, answer1Card, answer1, answer2Spacer, answer2Card, answer2, answer3Spacer, answer3Card, answer3, answer4Spacer, answer4Card, answer4);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
