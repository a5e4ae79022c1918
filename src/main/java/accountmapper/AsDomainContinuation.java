/*
 * Holds the suspended state of a ConsentActionsMapper coroutine, named asDomain in its debug
 * metadata, with a field for an AccountNestedItemModel. When resumed, invokeSuspend keeps the
 * value in result, marks state and calls mapNestedActions$app again with this object as the
 * continuation.
 */
package accountmapper;

import account.model.AccountNestedItemModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.mappers.AccountEntityDomainMapper", f = "AccountEntityDomainMapper.kt", l = {95}, m = "asDomain")
public final class AsDomainContinuation extends ContinuationImpl {
    public final ConsentActionsMapper mapper;
    public AccountNestedItemModel entity;
    public Object result;
    public int state;

    public AsDomainContinuation(ConsentActionsMapper mapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the top bit is set, so a state of 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.mapper.mapNestedActions$app(null, this);
    }
}
