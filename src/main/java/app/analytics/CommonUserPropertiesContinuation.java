/*
 * Continuation for the user-properties call on CommonUserPropertiesProvider. It holds the
 * provider, the resume result, the label and slots for pair arrays, an int and a string. Resuming
 * goes through invokeSuspend, which records the result, sets the label's sign bit and re-enters
 * createProperties with this object.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.content.analytics.firebase.CommonUserPropertiesFactory", f = "CommonUserPropertiesFactory.kt", l = {38, 41, 44}, m = "getCommonUserProperties")
public final class CommonUserPropertiesContinuation extends ContinuationImpl {
    public Pair[] factories;
    public int factory;
    public Pair[] userId;
    public String userProperties;
    public Object result;
    public int label;
    public final CommonUserPropertiesProvider commonUserPropertiesFactory;


    public CommonUserPropertiesContinuation(CommonUserPropertiesProvider commonUserPropertiesFactory, ContinuationImpl continuation) {
        super(continuation);
        this.commonUserPropertiesFactory = commonUserPropertiesFactory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The provider shown here returns the empty map directly and reads none of the fields
        // above.
        return this.commonUserPropertiesFactory.createProperties(this);
    }
}
