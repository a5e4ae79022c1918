package lanvora.services.event.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventServiceApi$SendEventsResponse extends GeneratedMessageLite<EventServiceApi$SendEventsResponse, EventServiceApi$SendEventsResponse.SendEventsResponseBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<EventServiceApi$SendEventsResponse> PARSER;
    private static final EventServiceApi$SendEventsResponse DEFAULT_INSTANCE;

    public static EventServiceApi$SendEventsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventServiceApi$SendEventsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventServiceApi$SendEventsResponse.SendEventsResponseBuilder newBuilder() {
        return (EventServiceApi$SendEventsResponse.SendEventsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventServiceApi$SendEventsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EventServiceApi$SendEventsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventServiceApi$SendEventsResponse();
            case NEW_BUILDER:
                return new EventServiceApi$SendEventsResponse.SendEventsResponseBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventServiceApi$SendEventsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public static EventServiceApi$SendEventsResponse.SendEventsResponseBuilder newBuilder(EventServiceApi$SendEventsResponse prototype) {
        return (EventServiceApi$SendEventsResponse.SendEventsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventServiceApi$SendEventsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$SendEventsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private EventServiceApi$SendEventsResponse() {
    }

    static {
        DEFAULT_INSTANCE = new EventServiceApi$SendEventsResponse();
        GeneratedMessageLite.registerDefaultInstance(EventServiceApi$SendEventsResponse.class, DEFAULT_INSTANCE);
    }

    public static final class SendEventsResponseBuilder extends GeneratedMessageLite.Builder<EventServiceApi$SendEventsResponse, EventServiceApi$SendEventsResponse.SendEventsResponseBuilder> implements MessageLiteOrBuilder {
        public SendEventsResponseBuilder() {
            super(EventServiceApi$SendEventsResponse.defaultInstance());
        }
    }
}
