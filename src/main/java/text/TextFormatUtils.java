/*
 * Reports whether an annotated string carries a link annotation within its text range. It scans
 * the annotation list in order and stops at the first match.
 */
package text;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextFormatUtils {
    public static boolean containsLinkAnnotation(@NotNull androidx.compose.ui.text.AnnotatedString source) {
        int textLength = source.getText().length();
        List spans = source.getAnnotations$ui_text();
        // A null annotation list means no annotations, so the result is false. Empty text is still
        // passed to intersect rather than short-circuited.
        if (spans != null) {
            int size = spans.size();
            for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                androidx.compose.ui.text.AnnotatedString.Range span = (androidx.compose.ui.text.AnnotatedString.Range) spans.get(spanIndex);
                // A span counts only if its item is an androidx.compose.ui.text.LinkAnnotation and androidx.compose.ui.text.AnnotatedStringKt.intersect accepts it against the range 0
                // to textLength.
                if (span.getItem() instanceof androidx.compose.ui.text.LinkAnnotation && androidx.compose.ui.text.AnnotatedStringKt.intersect(0, textLength, span.getStart(), span.getEnd())) {
                    return true;
                }
            }
        }
        return false;
    }
}
