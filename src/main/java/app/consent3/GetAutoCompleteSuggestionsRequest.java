package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetAutoCompleteSuggestionsRequest extends GeneratedMessageLite<GetAutoCompleteSuggestionsRequest, GetAutoCompleteSuggestionsRequest.AppLocationsResponseBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetAutoCompleteSuggestionsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetAutoCompleteSuggestionsRequest> PARSER;
    public static final int LOCATIONS_FIELD_NUMBER = 2;
    private AppContext2 appContext_;
    private Internal.ProtobufList<Location> locations_;
    public GetAutoCompleteSuggestionsRequest() {
        this.locations_ = emptyProtobufList();
    }

    public static void setAppContext(GetAutoCompleteSuggestionsRequest request, AppContext2 appContext) {
        request.appContext_ = appContext;
    }

    public static GetAutoCompleteSuggestionsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAutoCompleteSuggestionsRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAutoCompleteSuggestionsRequest.AppLocationsResponseBuilder newBuilder() {
        return  (GetAutoCompleteSuggestionsRequest.AppLocationsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAutoCompleteSuggestionsRequest();
            case NEW_BUILDER:
                return new GetAutoCompleteSuggestionsRequest.AppLocationsResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // descritor compacto dos campos lido pelo runtime lite
                Object[] objects = new Object[]{"appContext_", "locations_", Location.class};
               return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\t\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
              Parser<GetAutoCompleteSuggestionsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(GetAutoCompleteSuggestionsRequest.class) {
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

    public static final class AppLocationsResponseBuilder extends GeneratedMessageLite.Builder<GetAutoCompleteSuggestionsRequest, GetAutoCompleteSuggestionsRequest.AppLocationsResponseBuilder> implements MessageLiteOrBuilder {

        public final void setAppContext(AppContext2 value) {
            this.copyOnWrite();
            GetAutoCompleteSuggestionsRequest.setAppContext((GetAutoCompleteSuggestionsRequest)this.instance, value);
        }

        public AppLocationsResponseBuilder() {
            super(GetAutoCompleteSuggestionsRequest.getDefaultInstance());
        }


}

    static {
        GetAutoCompleteSuggestionsRequest instance = new GetAutoCompleteSuggestionsRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetAutoCompleteSuggestionsRequest.class, instance);
    }


}
