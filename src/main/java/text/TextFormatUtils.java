package text;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextFormatUtils {
    public static boolean containsLinkAnnotation(@NotNull a1.b_2 source) {
        int textLength = source.j.length();
        List spans = source.i;
        // A null span list means there are no annotations, so the result is false.
        if (spans != null) {
            int size = spans.size();
            for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                a1.b_2.c_2 span = (a1.b_2.c_2) spans.get(spanIndex);
                // A span counts only if a is an a1.j_2 and a1.e_2.b accepts it against the range 0
                // to textLength.
                if (span.a instanceof a1.j_2 && a1.e_2.b(0, textLength, span.b, span.c)) {
                    return true;
                }
            }
        }
        return false;
    }
}
