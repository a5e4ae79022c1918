/*
 * Resumption frame for incrementScreenOffsFromLastBriefing on AppPreferenceStore; prefs and source
 * hold values that must outlive a suspension, while label and result decide where the function
 * picks up.
 */
package app.briefings5;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.briefings.BriefingsDataSource", f = "BriefingsDataSource.kt", l = {61, 61}, m = "incrementScreenOffsFromLastBriefing")
public final class IncrementScreenOffsContinuation extends ContinuationImpl {
    public final AppPreferenceStore dataSource;
    public int label;
    public Preferences.Key prefs;
    public Object result;
    public AppPreferenceStore source;

    public IncrementScreenOffsContinuation(AppPreferenceStore dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this frame after label's sign bit is set, so it
        // continues from the saved label instead of starting over.
        return this.dataSource.incrementScreenOffsFromLastBriefing(this);
    }
}
