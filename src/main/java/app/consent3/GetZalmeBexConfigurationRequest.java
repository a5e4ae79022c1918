package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetZalmeBexConfigurationRequest extends GeneratedMessageLite<GetZalmeBexConfigurationRequest, GetZalmeBexConfigurationRequest.AppInfoResponseBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetZalmeBexConfigurationRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetZalmeBexConfigurationRequest> PARSER;
    private AppContext2 appContext_;
    public GetZalmeBexConfigurationRequest() {
    }

    public static void setAppContext(GetZalmeBexConfigurationRequest request, AppContext2 appContext) {
        request.appContext_ = appContext;
    }

    public static GetZalmeBexConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static GetZalmeBexConfigurationRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetZalmeBexConfigurationRequest.AppInfoResponseBuilder newBuilder() {
      return (GetZalmeBexConfigurationRequest.AppInfoResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetZalmeBexConfigurationRequest();
            case NEW_BUILDER:
                return new GetZalmeBexConfigurationRequest.AppInfoResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // descritor compacto dos campos lido pelo runtime lite
                Object[] objects = new Object[]{"appContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
              Parser<GetZalmeBexConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(GetZalmeBexConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class AppInfoResponseBuilder extends GeneratedMessageLite.Builder<GetZalmeBexConfigurationRequest, GetZalmeBexConfigurationRequest.AppInfoResponseBuilder> implements MessageLiteOrBuilder {
        public final void setAppContext(AppContext2 value) {
            this.copyOnWrite();
            GetZalmeBexConfigurationRequest.setAppContext((GetZalmeBexConfigurationRequest)this.instance, value);
        }

        public AppInfoResponseBuilder() {
            super(GetZalmeBexConfigurationRequest.getDefaultInstance());
        }

    }

    static {
        GetZalmeBexConfigurationRequest instance = new GetZalmeBexConfigurationRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetZalmeBexConfigurationRequest.class, instance);
    }
}
