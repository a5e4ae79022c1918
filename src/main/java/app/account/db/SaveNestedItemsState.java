/*
 * Continuation that keeps an AccountSwitchDao upsertGroup call resumable across its suspension
 * points; the dao, current item, Iterator, label and last result live here, and each resume
 * re-enters upsertGroup with this object.
 */
package app.account.db;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.account.AccountConfigurationDao$DefaultImpls", f = "AccountConfigurationDao.kt", l = {46, 48, 49, 50, 51}, m = "saveNestedItemsWithItems")
public final class SaveNestedItemsState extends ContinuationImpl {

    public int stateLabel;

    public AccountSwitchDao dao;

    public Object item;

    public Iterator iterator;

    public Object result;

    public SaveNestedItemsState() {
        super(null);
        throw null;
    }

    public SaveNestedItemsState(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit on stateLabel is the Kotlin marker for a resumption, so upsertGroup gets
        // null arguments and works from these stored fields.
        this.stateLabel |= Integer.MIN_VALUE;
        return AccountSwitchDao.DefaultImpls.upsertGroup(null, null, this);
    }
}
