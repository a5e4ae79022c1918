/*
 * A Kotlin coroutine continuation for GarretixComponentDao.DefaultImpls.insertAll that keeps the
 * DAO and the iterator in use, so the loop can continue after a suspension instead of restarting.
 */
package app.garretix.dao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.northwind.lib.database.dao.modular.garretix.GarretixComponentDao$DefaultImpls", f = "GarretixComponentDao.kt", l = 21, m = "insertComponents")
public final class GarretixComponentsInsertContinuation extends ContinuationImpl {
    public GarretixComponentDao dao;
    public Iterator iterator;
    public Object result;
    public int label;

    // Not meant to be used; always fails.
    public GarretixComponentsInsertContinuation() {
        super(null);
        throw null;
    }

    public GarretixComponentsInsertContinuation(Continuation $completion) {
        super($completion);
    }


    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters insertAll with null arguments and this object; the state needed to continue
        // lives in the dao and iterator fields.
        return GarretixComponentDao.DefaultImpls.insertAll(null, null, this);
    }
}
