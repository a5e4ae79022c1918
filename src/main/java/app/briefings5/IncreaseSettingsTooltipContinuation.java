/*
 * Resumption frame for the settings-tooltip counter suspend function on AppPreferenceStore; it
 * stores the state machine's label and last result so the function can continue after it suspends.
 */
package app.briefings5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.briefings.BriefingsDataSource", f = "BriefingsDataSource.kt", l = {23, 24}, m = "increaseSettingsTooltipViewCount")
public final class IncreaseSettingsTooltipContinuation extends ContinuationImpl {
    public final AppPreferenceStore dataSource;
    public int label;
    public Object result;

    public IncreaseSettingsTooltipContinuation(AppPreferenceStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered function that this frame is a resumption, so
        // it reuses the frame instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.incrementSettingsTooltipCount(this);
    }
}
