/*
 * Resumption frame for incrementContentProviderFailures on AppPreferenceStore, saving a
 * preferences key and the store reference alongside label and result between suspensions.
 */
package app.briefings5;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.briefings.BriefingsDataSource", f = "BriefingsDataSource.kt", l = {52, 52}, m = "incrementContentProviderConsecutiveFailures")
public final class IncrementProviderFailuresContinuation extends ContinuationImpl {
    public final AppPreferenceStore dataSource;
    public int label;
    public Preferences.Key prefs;
    public Object result;
    public AppPreferenceStore source;

    public IncrementProviderFailuresContinuation(AppPreferenceStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With Integer.MIN_VALUE ORed in, label becomes negative, which marks this frame as being
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        // The return is either the finished result or the coroutine suspension marker if the
        // function suspends again.
        return this.dataSource.incrementContentProviderFailures(this);
    }
}
