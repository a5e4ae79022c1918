/*
 * Continuation that keeps an AccountSwitchDao upsertSections call resumable: the dao, a running
 * Iterator, the last resumed value and the index label persist here between suspensions, and each
 * resume re-enters upsertSections with this object.
 */
package app.account.db;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.account.AccountConfigurationDao$DefaultImpls", f = "AccountConfigurationDao.kt", l = {30}, m = "saveConfiguration")
public final class SaveConfigurationState extends ContinuationImpl {

    public Object configuration;

    public int index;

    public AccountSwitchDao dao;

    public Iterator iterator;

    public SaveConfigurationState() {
        super(null);
        throw null;
    }

    public SaveConfigurationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.configuration = result;
        // The sign bit on the label is the Kotlin marker that this continuation is being resumed
        // rather than started fresh; dao and argument go in as null.
        this.index |= Integer.MIN_VALUE;
        return AccountSwitchDao.DefaultImpls.upsertSections(null, null, this);
    }
}
