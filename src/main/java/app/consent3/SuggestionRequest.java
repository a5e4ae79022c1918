package app.consent3;

import com.google.protobuf.Parser;

public final class SuggestionRequest extends com.google.protobuf.GeneratedMessageLite<SuggestionRequest, SuggestionRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final SuggestionRequest DEFAULT_INSTANCE;
    public static final int KEYWORD_FIELD_NUMBER = 2;
    private static volatile Parser<SuggestionRequest> PARSER;
    private AppContext2 appContext_;
    private String keyword_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SuggestionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appContext_", "keyword_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SuggestionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<SuggestionRequest> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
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

    public static SuggestionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SuggestionRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        SuggestionRequest suggestionRequest = new SuggestionRequest();
        DEFAULT_INSTANCE = suggestionRequest;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SuggestionRequest.class, suggestionRequest);
    }

    // Field writers used by the builder on its own copy of the message.
    public static void setAppContext(SuggestionRequest request, AppContext2 appContext) {
        request.appContext_ = appContext;
    }

    public static void setKeyword(SuggestionRequest request, String value) {
        request.keyword_ = value;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SuggestionRequest, SuggestionRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(SuggestionRequest.getDefaultInstance());
        }

        public final void setAppContext(AppContext2 appContext) {
            copyOnWrite();
            SuggestionRequest.setAppContext(this.instance, appContext);
        }

        public final void setKeyword(String keyword) {
            copyOnWrite();
            keyword.getClass();
            SuggestionRequest.setKeyword(this.instance, keyword);
        }
    }
}
