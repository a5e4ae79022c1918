/*
 * Holds the suspended state of a ConsentActionsMapper coroutine named shouldSkipItem in its debug
 * metadata, keeping a PrivacyState in source between suspensions. When resumed, invokeSuspend
 * stores the incoming value, sets the top bit of label and calls isConsentRequired again with this
 * object as the continuation.
 */
package accountmapper;

import account.model2.PrivacyState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.account.mappers.AccountEntityDomainMapper", f = "AccountEntityDomainMapper.kt", l = {129, 130}, m = "shouldSkipItem")
public final class ShouldSkipItemContinuation extends ContinuationImpl {
    public final ConsentActionsMapper user;
    public Object rowNumber;
    public PrivacyState source;
    public int label;

    public ShouldSkipItemContinuation(ConsentActionsMapper consentActionsMapper, ContinuationImpl continuation) {
        super(continuation);
        this.user = consentActionsMapper;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.rowNumber = obj;
        // A label of 1 becomes 0x80000001; the lower bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.user.isConsentRequired(null, this);
    }
}
