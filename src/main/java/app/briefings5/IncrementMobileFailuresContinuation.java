/*
 * Resumption frame for addMobileServicesFailures on AppPreferenceStore; besides label and result
 * it keeps prefs, retryCount and source so those values survive a suspension.
 */
package app.briefings5;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.briefings.BriefingsDataSource", f = "BriefingsDataSource.kt", l = {57, 57}, m = "incrementMobileServicesConsecutiveFailures")
public final class IncrementMobileFailuresContinuation extends ContinuationImpl {
    public final AppPreferenceStore dataSource;
    public int label;
    public Preferences.Key prefs;
    public int retryCount;
    public Object result;
    public AppPreferenceStore source;

    public IncrementMobileFailuresContinuation(AppPreferenceStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks a resumption by setting the sign bit in label, which the re-entered function
        // checks before choosing where to continue.
        this.label |= Integer.MIN_VALUE;
        // The int argument is always 0 when resuming; this frame is what carries the call's
        // progress.
        return this.dataSource.addMobileServicesFailures(0, this);
    }
}
