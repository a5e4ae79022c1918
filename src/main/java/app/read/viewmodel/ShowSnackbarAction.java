/*
 * ReadAction carrying a fixed string resource id for a snackbar message, with equals, hashCode and
 * toString all based on that id.
 */
package app.read.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowSnackbarAction extends ReadAction {
    public final int messageResId;

    public ShowSnackbarAction() {
        // string resource id of the message
        this.messageResId = 2132017417;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The constructor always sets the same id, so any two instances compare equal and share a
        // hash code.
        if (this != obj) {
            return (obj instanceof ShowSnackbarAction) && this.messageResId == ((ShowSnackbarAction)obj).messageResId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.messageResId);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowSnackbar(messageResId=");
        sb.append(this.messageResId);
        sb.append(")");
        return sb.toString();
    }
}
