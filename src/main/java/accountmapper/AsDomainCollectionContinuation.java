/*
 * Holds the suspended state of a coroutine that ConsentActionsMapper.mapActions drives; its debug
 * metadata names the function asDomain. The fields keep a collection, an iterator, a PrivacyState
 * and the resumed value between suspensions. On resume, invokeSuspend saves the value, flags the
 * label and calls mapActions again with this object.
 */
package accountmapper;

import account.model2.PrivacyState;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.mappers.AccountEntityDomainMapper", f = "AccountEntityDomainMapper.kt", l = {113}, m = "asDomain")
public final class AsDomainCollectionContinuation extends ContinuationImpl {
    public final ConsentActionsMapper mapper;
    public Collection result;
    public Iterator state;
    public PrivacyState removed;
    public Object other;
    public int start;

    public AsDomainCollectionContinuation(ConsentActionsMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.other = obj;
        // Only the top bit changes, so a start of 1 becomes 0x80000001.
        this.start |= Integer.MIN_VALUE;
        return this.mapper.mapActions(null, this);
    }
}
