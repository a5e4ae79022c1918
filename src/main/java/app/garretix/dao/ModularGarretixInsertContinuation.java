/*
 * A Kotlin coroutine continuation for GarretixTransactionDao.DefaultImpls.saveGarretix that holds
 * the DAO and the GarretixEntityWrapper across suspension. GarretixItemDao.insertAll also requires
 * this continuation type.
 */
package app.garretix.dao;

import app.garretix.model.GarretixEntityWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.northwind.lib.database.dao.modular.garretix.ModularGarretixDao$DefaultImpls", f = "ModularGarretixDao.kt", l = {22, 23, 24}, m = "insert")
public final class ModularGarretixInsertContinuation extends ContinuationImpl {
    public GarretixTransactionDao dao;
    public GarretixEntityWrapper component;
    public Object result;
    public int label;

    // Not meant to be used; always fails.
    public ModularGarretixInsertContinuation() {
        super(null);
        throw null;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // Stores the resumed value first, then flags label with its sign bit so that saveGarretix,
        // called again with null arguments, can continue from the saved label.
        label |= Integer.MIN_VALUE;
        return GarretixTransactionDao.DefaultImpls.saveGarretix(null, null, this);
    }

    public ModularGarretixInsertContinuation(Continuation continuation) {
        super(continuation);
    }
}
