package viewutil;

import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;

public final class StackTraceProcessor implements StackTraceTrimmingStrategy {
    /**
     * Searches only inside the children, so a match on the view itself is skipped; returns null
     * when the view is not a ViewGroup or nothing matches.
     */
    public static View findViewInChildren(int id, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; ++i) {
                View ret = viewGroup.getChildAt(i).findViewById(id);
                if (ret != null) {
                    return ret;
                }
            }
        }
        return null;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        HashMap<StackTraceElement, Integer> occurrences = new HashMap<>();

        StackTraceElement[] fixedElements = new StackTraceElement[elements.length];
        int fixedLength = 0;

        for (int i = 0, n = elements.length, repeatNo = 1; i < n; i++) {
            StackTraceElement e = elements[i];
            // Holds the index of this element's last occurrence, which is where a candidate cycle
            // starts.
            Integer repeatEnd = occurrences.get(e);

            if (repeatEnd != null) {
                int repeatStart = repeatEnd;
                // There's a repeat, verify that stack trace subsequence between two occurrences is same
                int len = i - repeatStart;
                // A cycle only counts if a full copy of it fits before the end of the array.
                boolean match = i + len <= elements.length;
                for (int j = 0; match && j < len; j++) {
                    if (!elements[repeatStart + j].equals(elements[i + j])) {
                        match = false;
                    }
                }
                // If there is a match
                if (match) {
                    len = i - repeatEnd;
                    // check the match limit not to trim stack trace more that to max repeat no
                    if (repeatNo < 10) {
                        // If this is a real repeat, arrange for next repeat no
                        repeatNo++;
                        // While under the limit the repeat is copied through; later repeats are
                        // dropped.
                        System.arraycopy(elements, i, fixedElements, fixedLength, len);
                        fixedLength += len;
                    }
                    occurrences.put(e, i);
                    // Skips the rest of the repeated block; the loop's i++ completes the jump of
                    // len.
                    i += len -1;
                    continue;
                }
            }
            // A non-repeating element resets the count, so later cycles get their own limit.
            repeatNo = 1;
            fixedElements[fixedLength++] = elements[i];
            occurrences.put(e, i);
        }

        StackTraceElement[] newElements = new StackTraceElement[fixedLength];
        System.arraycopy(fixedElements, 0, newElements, 0, fixedLength);

        // Return the original stack trace if nothing was trimmed
        return fixedLength < elements.length ? newElements : elements;
    }
}
