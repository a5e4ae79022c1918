/*
 * Holds the suspended state of a DeviceInfoProvider coroutine named getDeviceType in its debug
 * metadata. When resumed, invokeSuspend stores the incoming value, sets the top bit of state and
 * calls loadProfile again with this object.
 */
package deviceinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.utils.DeviceInfoUtilImpl", f = "DeviceInfoUtilImpl.kt", l = {63}, m = "getDeviceType")
public final class DeviceTypeContinuation extends ContinuationImpl {
    public final DeviceInfoProvider deviceInfo;
    public Object result;
    public int state;

    public DeviceTypeContinuation(DeviceInfoProvider deviceInfo, ContinuationImpl continuation) {
        super(continuation);
        this.deviceInfo = deviceInfo;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // A state of 1 becomes 0x80000001; the lower bits are unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.deviceInfo.loadProfile(this);
    }
}
