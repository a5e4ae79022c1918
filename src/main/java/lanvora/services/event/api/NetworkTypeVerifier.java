package lanvora.services.event.api;

import com.google.protobuf.Internal;

/**
 * Range check of {@link EventServiceApi$DeviceInfo.NetworkType} numbers.
 */
public final class NetworkTypeVerifier implements Internal.EnumVerifier {
    public static final NetworkTypeVerifier INSTANCE = new NetworkTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return EventServiceApi$DeviceInfo.NetworkType.forNumber(number) != null;
    }
}
