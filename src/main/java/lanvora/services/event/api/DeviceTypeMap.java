package lanvora.services.event.api;

import com.google.protobuf.Internal;

/**
 * Value map of {@link EventServiceApi$DeviceInfo.DeviceType}.
 */
public final class DeviceTypeMap implements Internal.EnumLiteMap<EventServiceApi$DeviceInfo.DeviceType> {
    @Override
    public final EventServiceApi$DeviceInfo.DeviceType findValueByNumber(int number) {
        return EventServiceApi$DeviceInfo.DeviceType.forNumber(number);
    }
}
