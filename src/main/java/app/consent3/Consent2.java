package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Consent2 extends
        GeneratedMessageLite<Consent2, Consent2.ConsentSettingsBuilder> implements
        MessageLiteOrBuilder {
    private int mainCase_ = 0;
    private Object main_;

    public static void setMainCase(Consent2 message, int value) {
        message.mainCase_ = value;
    }

    public static void setMain(Consent2 message, String value) {
        message.main_ = value;
    }

    public static final int CCPA_FIELD_NUMBER = 1;

    public static final int GDPR_FIELD_NUMBER = 2;

    public static final int USERCENTRIC_CONTROL_ID_FIELD_NUMBER = 3;
    private String usercentricControlId_ = "";

    public static void setUsercentricControlId(Consent2 message, String value) {
        message.usercentricControlId_ = value;
    }

    public static Consent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConsentSettingsBuilder newBuilder() {
        return (ConsentSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Consent2();
            }
            case NEW_BUILDER: {
                return new ConsentSettingsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "main_",
                        "mainCase_",
                        ConsentServices.class,
                        "usercentricControlId_",
                };
                String info =
                        "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u023b\u0000\u0002" +
                                "<\u0000\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Consent2> parser = PARSER;
                if (parser == null) {
                    synchronized (Consent2.class) {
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
    private volatile static Parser<Consent2> PARSER;
    private static final Consent2 DEFAULT_INSTANCE;

    static {
        Consent2 defaultInstance = new Consent2();
        GeneratedMessageLite.registerDefaultInstance(Consent2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static final class ConsentServices extends
            GeneratedMessageLite<
                    ConsentServices, ConsentServices.ConsentServicesBuilder> implements
            MessageLiteOrBuilder {
        public static final int SERVICES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ServiceConsent> services_ = GeneratedMessageLite.emptyProtobufList();

        public static ConsentServices getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // The created builder is returned to the caller.
        public static ConsentServicesBuilder newBuilder() {
            return (ConsentServicesBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ConsentServices();
                }
                case NEW_BUILDER: {
                    return new ConsentServicesBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "services_",
                            ServiceConsent.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ConsentServices> parser = PARSER;
                    if (parser == null) {
                        synchronized (ConsentServices.class) {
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

        private volatile static Parser<ConsentServices> PARSER;
        private static final ConsentServices DEFAULT_INSTANCE;

        static {
            ConsentServices defaultInstance = new ConsentServices();
            GeneratedMessageLite.registerDefaultInstance(ConsentServices.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static final class ServiceConsent extends
                GeneratedMessageLite<
                        ServiceConsent, ServiceConsent.ServiceConsentBuilder> implements
                MessageLiteOrBuilder {
            public static final int USERCENTRIC_TEMPLATE_ID_FIELD_NUMBER = 1;
            private String usercentricTemplateId_ = "";

            public static final int STATUS_FIELD_NUMBER = 2;
            private int status_;

            public static ServiceConsent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ServiceConsent();
                    }
                    case NEW_BUILDER: {
                        return new ServiceConsentBuilder(getDefaultInstance());
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "usercentricTemplateId_",
                                "status_",
                        };
                        String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                        "\f";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<ServiceConsent> parser = PARSER;
                        if (parser == null) {
                            synchronized (ServiceConsent.class) {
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

            private volatile static Parser<ServiceConsent> PARSER;
            private static final ServiceConsent DEFAULT_INSTANCE;

            static {
                ServiceConsent defaultInstance = new ServiceConsent();
                GeneratedMessageLite.registerDefaultInstance(ServiceConsent.class, defaultInstance);
                DEFAULT_INSTANCE = defaultInstance;
            }

            public static final class ServiceConsentBuilder extends
                    GeneratedMessageLite.Builder<
                            ServiceConsent, ServiceConsentBuilder> implements
                    MessageLiteOrBuilder {
                public ServiceConsentBuilder(ServiceConsent defaultInstance) {
                    super(defaultInstance);
                }
            }

        }

        public static final class ConsentServicesBuilder extends
                GeneratedMessageLite.Builder<
                        ConsentServices, ConsentServices.ConsentServicesBuilder> implements
                MessageLiteOrBuilder {
            public ConsentServicesBuilder() {
                super(ConsentServices.getDefaultInstance());
            }

        }
    }

    public static final class ConsentSettingsBuilder extends
            GeneratedMessageLite.Builder<Consent2, ConsentSettingsBuilder> implements
            MessageLiteOrBuilder {
        public ConsentSettingsBuilder() {
            super(Consent2.getDefaultInstance());
        }

        public final void setCcpa(String value) {
            copyOnWrite();
            value.getClass();
            // ccpa is field 1 of the main oneof
            Consent2.setMainCase(instance, 1);
            Consent2.setMain(instance, value);
        }

        public final void setUsercentricControlId(String value) {
            copyOnWrite();
            value.getClass();
            Consent2.setUsercentricControlId(instance, value);
        }
    }
}
