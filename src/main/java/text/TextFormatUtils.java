package text;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextFormatUtils {
    public static boolean containsLinkAnnotation(@NotNull androidx.compose.ui.text.AnnotatedString source) {
        int textLength = source.j.length();
        List spans = source.i;
        // A null span list means there are no annotations, so the result is false.
        if (spans != null) {
            int size = spans.size();
            for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                androidx.compose.ui.text.AnnotatedString.Range span = (androidx.compose.ui.text.AnnotatedString.Range) spans.get(spanIndex);
                // A span counts only if a is an androidx.compose.ui.text.LinkAnnotation and androidx.compose.ui.text.AnnotatedStringKt.intersect accepts it against the range 0
                // to textLength.
                if (span.a instanceof androidx.compose.ui.text.LinkAnnotation && androidx.compose.ui.text.AnnotatedStringKt.intersect(0, textLength, span.b, span.c)) {
                    return true;
                }
            }
        }
        return false;
    }
}
