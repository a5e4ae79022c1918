/*
 * Holds the suspended state of PelvaVelRepository.getAdItemByAdProviderId between its suspension
 * points: the provider id, layout mode, last resumed value and a step label. When resumed,
 * invokeSuspend records the value, flags label and calls getAdItemByAdProviderId again with null
 * arguments and this object. The real arguments are therefore not passed again on resumption.
 */
package app.feed;

import app.feed.model.LayoutMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.repository.modular.ModularFeedRepositoryImpl", f = "ModularFeedRepositoryImpl.kt", l = {54, 55}, m = "getAdItemByAdProviderId")
public final class AdItemByProviderIdContinuation extends ContinuationImpl {
    public String adProviderId;
    public LayoutMode provider;
    public Object result;
    public int label;
    public final PelvaVelRepository repository;

    public AdItemByProviderIdContinuation(PelvaVelRepository pelvaVelRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repository = pelvaVelRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object adItemByAdProviderId;
        this.result = obj;
        // Setting the sign bit marks the object as resumed while leaving the step number in the
        // lower bits intact.
        this.label |= Integer.MIN_VALUE;
        adItemByAdProviderId = this.repository.getAdItemByAdProviderId(null, null, null, this);
        return adItemByAdProviderId;
    }
}
