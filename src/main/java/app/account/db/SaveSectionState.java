/*
 * Continuation that keeps an AccountSwitchDao upsertSection call resumable across its suspension
 * points; the dao, current section, Iterator, label and last result live here, and each resume
 * re-enters upsertSection with this object.
 */
package app.account.db;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.account.AccountConfigurationDao$DefaultImpls", f = "AccountConfigurationDao.kt", l = {35, 37, 38, 39, 40, 41}, m = "saveSection")
public final class SaveSectionState extends ContinuationImpl {

    public int stateLabel;

    public AccountSwitchDao dao;

    public Object result;

    public Object section;

    public Iterator iterator;

    public SaveSectionState() {
        super(null);
        throw null;
    }

    public SaveSectionState(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit on stateLabel is the Kotlin marker for a resumption, so upsertSection gets
        // null arguments and works from these stored fields.
        this.stateLabel |= Integer.MIN_VALUE;
        return AccountSwitchDao.DefaultImpls.upsertSection(null, null, this);
    }
}
