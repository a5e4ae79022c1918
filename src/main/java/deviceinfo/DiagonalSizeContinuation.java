/*
 * Holds the suspended state of a DeviceInfoProvider coroutine named getDeviceDiagonalSizeInInches,
 * keeping a Serializable sizeResult between its suspension points. On resume, invokeSuspend saves
 * the value, marks state and calls getScreenDiagonalInches again with this object as the
 * continuation.
 */
package deviceinfo;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.data.utils.DeviceInfoUtilImpl", f = "DeviceInfoUtilImpl.kt", l = {88, 98}, m = "getDeviceDiagonalSizeInInches")
public final class DiagonalSizeContinuation extends ContinuationImpl {
    public final DeviceInfoProvider deviceInfo;
    public Object result;
    public Serializable sizeResult;
    public int state;

    public DiagonalSizeContinuation(DeviceInfoProvider deviceInfo, ContinuationImpl continuation) {
        super(continuation);
        this.deviceInfo = deviceInfo;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the top bit is added; a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.deviceInfo.getScreenDiagonalInches(this);
    }
}
