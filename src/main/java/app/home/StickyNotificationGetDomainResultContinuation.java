/*
 * Carries the state of SyncedStateBuilder.createSyncedState across the four suspension lines in
 * its annotation. Besides result and label, it offers slots for five objects, two flags, an enum,
 * a Parcelable and an int, so the method's locals can outlive each suspension. invokeSuspend
 * stores the resumed value, sets the sign bit of label and re-enters createSyncedState with this
 * object.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.example.toolbar.sdk.features.notification.model.repository.StickyNotificationRepository", f = "StickyNotificationRepository.kt", l = {23,
        36, 37, 38}, m = "getDomainResult")
public final class StickyNotificationGetDomainResultContinuation extends ContinuationImpl {
    // None of these slots is written in this class; each starts as null, false or 0.
    public Object spilled0;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public boolean spilledFlag0;
    public boolean spilledFlag1;
    public Enum spilledEnum;
    public Object spilled4;
    public Parcelable spilledParcelable;
    public int spilledInt;
    public Object result;
    public int label;
    public final SyncedStateBuilder self;

    public StickyNotificationGetDomainResultContinuation(SyncedStateBuilder owner, ContinuationImpl scope) {
        super(scope);
        this.self = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object ret) {
        this.result = ret;
        this.label |= Integer.MIN_VALUE;
        return this.self.createSyncedState(this);
    }
}
