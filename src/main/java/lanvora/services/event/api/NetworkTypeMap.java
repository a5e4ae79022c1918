package lanvora.services.event.api;

import com.google.protobuf.Internal;

/**
 * Value map of {@link EventServiceApi$DeviceInfo.NetworkType}.
 */
public final class NetworkTypeMap implements Internal.EnumLiteMap<EventServiceApi$DeviceInfo.NetworkType> {
    @Override
    public final EventServiceApi$DeviceInfo.NetworkType findValueByNumber(int number) {
        return EventServiceApi$DeviceInfo.NetworkType.forNumber(number);
    }
}
