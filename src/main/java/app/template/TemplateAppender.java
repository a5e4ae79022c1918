/*
 * Appends one value to a StringBuilder, preferring a render function when one is given.
 */
package app.template;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Simple helper that adds value to the builder.
 */
public class TemplateAppender {

    public static void appendValue(@NotNull StringBuilder builder, Object value, @Nullable Function1 renderFn) throws IOException {
        if (renderFn != null) {
            // renderFn is used even for null or text values; its result must be a CharSequence or
            // the cast fails.
            builder.append((CharSequence) renderFn.invoke(value));
        } else if (value == null || value instanceof CharSequence) {
            // A null value goes through append(CharSequence), which writes the text "null".
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            builder.append((Character) value);
        } else {
            builder.append(value.toString());
        }
    }

}
