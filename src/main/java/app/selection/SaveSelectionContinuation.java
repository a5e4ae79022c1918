/*
 * Suspension frame for CacheEntryPointsSelectionDataSource.saveSelectionStates. invokeSuspend
 * stores the resumed value, marks label as resumed and calls saveSelectionStates again with this
 * frame.
 */
package app.selection;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.datastore.datasource.entrypoints.CacheEntryPointsSelectionDataSource", f = "CacheEntryPointsSelectionDataSource.kt", l = {19}, m = "saveSelection")
public final class SaveSelectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Keeps the iterator over the selections, so after a suspension the save loop moves on to the
    // next element rather than starting over.
    public Iterator selectionIterator;
    public final CacheEntryPointsSelectionDataSource dataSource;

    public SaveSelectionContinuation(CacheEntryPointsSelectionDataSource entryPointsSelectionDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = entryPointsSelectionDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label tells the method that this call is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.saveSelectionStates(null, this);
    }
}
