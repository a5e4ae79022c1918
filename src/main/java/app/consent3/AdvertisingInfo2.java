package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AdvertisingInfo2 extends
        GeneratedMessageLite<AdvertisingInfo2, AdvertisingInfo2.AdIdentityBuilder> implements
        MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static void setId(AdvertisingInfo2 message, String value) {
        message.id_ = value;
    }

    public static final int IS_LIMITED_AD_TRACKING_FIELD_NUMBER = 2;
    private boolean isLimitedAdTracking_;

    public static void setIsLimitedAdTracking(AdvertisingInfo2 message, boolean value) {
        message.isLimitedAdTracking_ = value;
    }

    public static AdvertisingInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdIdentityBuilder newBuilder() {
        return (AdIdentityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdvertisingInfo2();
            }
            case NEW_BUILDER: {
                return new AdIdentityBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "isLimitedAdTracking_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AdvertisingInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (AdvertisingInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private volatile static Parser<AdvertisingInfo2> PARSER;
    private static final AdvertisingInfo2 DEFAULT_INSTANCE;

    static {
        AdvertisingInfo2 defaultInstance = new AdvertisingInfo2();
        GeneratedMessageLite.registerDefaultInstance(AdvertisingInfo2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class AdIdentityBuilder extends
            GeneratedMessageLite.Builder<
                    AdvertisingInfo2, AdIdentityBuilder> implements
            MessageLiteOrBuilder {
        public AdIdentityBuilder() {
            super(AdvertisingInfo2.getDefaultInstance());
        }

        public final void setId(String value) {
            copyOnWrite();
            value.getClass();
            AdvertisingInfo2.setId(instance, value);
        }

        public final void setIsLimitedAdTracking(boolean value) {
            copyOnWrite();
            AdvertisingInfo2.setIsLimitedAdTracking(instance, value);
        }
    }
}
