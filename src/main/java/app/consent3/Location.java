package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Location extends GeneratedMessageLite<Location, Location.LocationBuilder> implements MessageLiteOrBuilder {
    public static final int CITY_FIELD_NUMBER = 1;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    public static final int COUNTRY_FIELD_NUMBER = 3;
    private static final Location DEFAULT_INSTANCE;
    private static volatile Parser<Location> PARSER = null;
    public static final int SUBDIVISION_CODES_FIELD_NUMBER = 4;
    private String city_;
    private String countryCode_;
    private String country_;
    private Internal.ProtobufList<String> subdivisionCodes_;

    public static final class LocationBuilder extends GeneratedMessageLite.Builder<Location, LocationBuilder> implements MessageLiteOrBuilder {
        public LocationBuilder(GeneratedMessageLite defaultInstance) {
            super((Location) defaultInstance);
        }
    }

    public final String getCity() {
        return this.city_;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final String getCountryCode() {
        return this.countryCode_;
    }

    public final Internal.ProtobufList<String> getSubdivisionCodesList() {
        return this.subdivisionCodes_;
    }

    static {
        Location instance = new Location();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Location.class, instance);
    }

    private Location() {
        this.city_ = "";
        this.countryCode_ = "";
        this.country_ = "";
        Internal.ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.subdivisionCodes_ = emptyProtobufList;
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Location getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Location();
            case NEW_BUILDER:
                return new LocationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"city_", "countryCode_", "country_", "subdivisionCodes_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
