/*
 * Supplies a fixed content-provider URI string as its label, identical on every call.
 */
package app.status;

import app.briefings.launcher.LabelProvider;

import org.jetbrains.annotations.NotNull;

public final class LaunchUriProvider implements LabelProvider {

    @Override
    @NotNull
    public final String getLabel() {
        return "content://com.valsaro.pr.adapt.provider/launch";
    }
}
