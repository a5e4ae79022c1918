/*
 * Suspended-call record for DeviceInfoProvider.resolveDeviceType; unlike its siblings it keeps no
 * builder, only a step counter, the resume value and the provider. Resuming stores the value and
 * calls resolveDeviceType again.
 */
package app.appinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.network.factory.DeviceInfoFactory",
        f = "DeviceInfoFactory.kt",
        l = {29},
        m = "getDeviceInfoType"
)
public final class DeviceInfoTypeContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final DeviceInfoProvider factory;

    public DeviceInfoTypeContinuation(DeviceInfoProvider factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit without touching the step, e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.factory.resolveDeviceType(this);
    }
}
