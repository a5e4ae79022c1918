/*
 * Checked exception whose message is the wrapped ErrorResponse's toString text, or null when no
 * response is given.
 */
package app.belsario.errors;

import org.jetbrains.annotations.Nullable;

import app.framework.client.ErrorResponse;

public final class ErrorWrapperException extends Exception {

    public ErrorWrapperException(@Nullable ErrorResponse error) {
        super(error != null ? error.toString() : null);
    }
}
