/*
 * Suspension frame for NotificationConfigurationWorkerMembersInjector.loadClip; on resumption it
 * calls loadClip again, passing only itself.
 */
package app.storyteller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public int label;
    public final NotificationConfigurationWorkerMembersInjector owner;
    public Object result;
    public ConfigContinuation(NotificationConfigurationWorkerMembersInjector feedSettingsRepositoryProvider, ContinuationImpl completion) {
        super(completion);
        this.owner = feedSettingsRepositoryProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the state number in the low bits; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadClip(null, null, 0, false, this);
    }
}
