package app.consent3;

import com.google.protobuf.Parser;

public final class SuggestionResponse extends com.google.protobuf.GeneratedMessageLite<SuggestionResponse, SuggestionResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SuggestionResponse DEFAULT_INSTANCE;
    private static volatile Parser<SuggestionResponse> PARSER = null;
    public static final int SUGGESTIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Suggestion> suggestions_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SuggestionResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"suggestions_", Suggestion.class};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SuggestionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<SuggestionResponse> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final com.google.protobuf.Internal.ProtobufList getSuggestionsList() {
        return this.suggestions_;
    }

    public static SuggestionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SuggestionResponse getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        SuggestionResponse suggestionResponse = new SuggestionResponse();
        DEFAULT_INSTANCE = suggestionResponse;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SuggestionResponse.class, suggestionResponse);
    }

    public static final class Suggestion extends com.google.protobuf.GeneratedMessageLite<Suggestion, Suggestion.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private static final Suggestion DEFAULT_INSTANCE;
        private static volatile Parser<Suggestion> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private String value_ = "";

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Suggestion();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"value_"};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Suggestion> parser = PARSER;
                    if (parser == null) {
                        synchronized (Suggestion.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser<Suggestion> defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public final String getValue() {
            return this.value_;
        }

        public static Suggestion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Suggestion, Suggestion.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
            public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
                super((Suggestion) defaultInstance);
            }
        }

        static {
            Suggestion suggestion = new Suggestion();
            DEFAULT_INSTANCE = suggestion;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Suggestion.class, suggestion);
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SuggestionResponse, SuggestionResponse.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
            super((SuggestionResponse) defaultInstance);
        }
    }
}
