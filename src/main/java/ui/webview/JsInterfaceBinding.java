/*
 * Value wrapper around a JsBridge whose equality, hash and text form depend only on that bridge,
 * so two bindings over equal bridges are interchangeable as keys.
 */
package ui.webview;

import app.bridge2.JsBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsInterfaceBinding {

    @NotNull
    public final JsBridge clazz;

    public JsInterfaceBinding(@NotNull JsBridge clazz) {
        this.clazz = clazz;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same reference is equal at once; null or any other type falls through to false.
        if (this != other) {
            if (other instanceof JsInterfaceBinding) {
                JsBridge clazz = ((JsInterfaceBinding) other).clazz;
                if (this.clazz.equals(clazz)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow, and the fixed offset keeps equal bridges at equal
        // hashes.
        return this.clazz.hashCode() * 31 - 1197643242;
    }

    @Override
    @NotNull
    public final String toString() {
        return "JSInterface(clazz=" + this.clazz + ", name=partner)";
    }
}
