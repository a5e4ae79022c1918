/*
 * Holds the suspended state of a ConsentActionsMapper coroutine, named asNestedMenuModel in its
 * debug metadata. Fields keep an AccountSectionWithItems, a collection and an iterator across
 * suspensions. On resume the incoming value goes into identifier, rowNumber gets its top bit, and
 * flattenSection$app is called again with this object.
 */
package accountmapper;

import account.model2.AccountSectionWithItems;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.mappers.AccountEntityDomainMapper", f = "AccountEntityDomainMapper.kt", l = {100}, m = "asNestedMenuModel")
public final class AsNestedMenuContinuation extends ContinuationImpl {
    public final ConsentActionsMapper mapper;
    public AccountSectionWithItems menuModel;
    public Object identifier;
    public Collection result;
    public Iterator state;
    public int rowNumber;

    public AsNestedMenuContinuation(ConsentActionsMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.identifier = obj;
        // The lower bits stay intact; a rowNumber of 2 becomes 0x80000002.
        this.rowNumber |= Integer.MIN_VALUE;
        return this.mapper.flattenSection$app(null, this);
    }
}
