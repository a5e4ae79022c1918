/*
 * Suspended-call record for DeviceInfoProvider.buildDeviceInfo, holding the DeviceInfo.Builder
 * being filled, a step counter and the resume value. On resume it saves the value and re-enters
 * buildDeviceInfo with itself.
 */
package app.appinfo;

import com.lanvora.contentapp.proto.DeviceInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.lib.network.factory.DeviceInfoFactory",
        f = "DeviceInfoFactory.kt",
        l = {26},
        m = "create"
)
public final class DeviceInfoFactoryContinuation extends ContinuationImpl {
    // Survives the suspension so the builder's earlier fields are still set when buildDeviceInfo
    // continues.
    public DeviceInfo.Builder builder;

    public int label;

    public Object result;

    public final DeviceInfoProvider factory;

    public DeviceInfoFactoryContinuation(DeviceInfoProvider factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE flags the counter while its low bits keep the current step.
        this.label |= Integer.MIN_VALUE;
        return this.factory.buildDeviceInfo(this);
    }
}
