/*
 * A Kotlin coroutine continuation that carries the DAO and entity of a suspended
 * GarretixComponentDao.DefaultImpls.saveComponent call across suspension points, and re-enters
 * that function when resumed.
 */
package app.garretix.dao;

import app.garretix.model.GarretixComponentEntityWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.northwind.lib.database.dao.modular.garretix.GarretixComponentDao$DefaultImpls", f = "GarretixComponentDao.kt", l = {25, 26, 27, 28}, m = "insertComponent")
public final class GarretixComponentInsertContinuation extends ContinuationImpl {
    public GarretixComponentDao dao;
    public GarretixComponentEntityWrapper entity;
    public Object result;
    public int label;

    // Not meant to be used; always fails.
    public GarretixComponentInsertContinuation() {
        super(null);
        throw null;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Sets the sign bit of label while keeping its lower bits, the marker the suspending
        // function checks to treat this object as a resumed frame rather than a new call.
        label |= Integer.MIN_VALUE;
        return GarretixComponentDao.DefaultImpls.saveComponent(null, null, this);
    }

    public GarretixComponentInsertContinuation(Continuation continuation) {
        super(continuation);
    }
}
