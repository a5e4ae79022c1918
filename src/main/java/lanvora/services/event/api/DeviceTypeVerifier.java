package lanvora.services.event.api;

import com.google.protobuf.Internal;

/**
 * Range check of {@link EventServiceApi$DeviceInfo.DeviceType} numbers.
 */
public final class DeviceTypeVerifier implements Internal.EnumVerifier {
    public static final DeviceTypeVerifier INSTANCE = new DeviceTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return EventServiceApi$DeviceInfo.DeviceType.forNumber(number) != null;
    }
}
