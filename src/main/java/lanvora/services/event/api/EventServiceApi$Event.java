package lanvora.services.event.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import events.EventOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventServiceApi$Event extends GeneratedMessageLite<EventServiceApi$Event, EventServiceApi$Event.EventBuilder> implements EventOrBuilder {
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<EventServiceApi$Event> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final EventServiceApi$Event DEFAULT_INSTANCE;
    private int bitField0_;
    private Struct params_;
    private Timestamp timestamp_;
    private String name_ = "";

    private EventServiceApi$Event() {
    }

    public static void setName2(EventServiceApi$Event request, String name) {
        request.setName(name);
    }

    public static void setParams2(EventServiceApi$Event request, Struct params) {
        request.setParams(params);
    }

    public static void setTimestamp2(EventServiceApi$Event request, Timestamp timestamp) {
        request.setTimestamp(timestamp);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearParams() {
        this.params_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }

    public static EventServiceApi$Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventServiceApi$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeParams(Struct value) {
        value.getClass();
        if (this.params_ != null && this.params_ != Struct.getDefaultInstance()) {
            this.params_ = Struct.newBuilder(this.params_).mergeFrom(value).buildPartial();
        } else {
            this.params_ = value;
        }

        this.bitField0_ |= 2;
    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (this.timestamp_ != null && this.timestamp_ != Timestamp.getDefaultInstance()) {
            this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
        } else {
            this.timestamp_ = value;
        }

        this.bitField0_ |= 1;
    }

    public static EventServiceApi$Event.EventBuilder newBuilder() {
        return (EventServiceApi$Event.EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventServiceApi$Event parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$Event parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EventServiceApi$Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setParams(Struct value) {
        value.getClass();
        this.params_ = value;
        this.bitField0_ |= 2;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventServiceApi$Event();
            case NEW_BUILDER:
                return new EventServiceApi$Event.EventBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "timestamp_", "name_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u1009\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventServiceApi$Event.class) {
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

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public Struct getParams() {
        return this.params_ == null ? Struct.getDefaultInstance() : this.params_;
    }

    public Timestamp getTimestamp() {
        return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
    }

    public boolean hasParams() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public static EventServiceApi$Event.EventBuilder newBuilder(EventServiceApi$Event prototype) {
        return (EventServiceApi$Event.EventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventServiceApi$Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$Event parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$Event parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new EventServiceApi$Event();
        GeneratedMessageLite.registerDefaultInstance(EventServiceApi$Event.class, DEFAULT_INSTANCE);
    }

    public static final class EventBuilder extends GeneratedMessageLite.Builder<EventServiceApi$Event, EventServiceApi$Event.EventBuilder> implements EventOrBuilder {
        public EventBuilder() {
            super(EventServiceApi$Event.defaultInstance());
        }

        public final void setName2(String value) {
            this.copyOnWrite();
            EventServiceApi$Event.setName2(this.instance, value);
        }

        public final void setParams2(Struct value) {
            this.copyOnWrite();
            EventServiceApi$Event.setParams2(this.instance, value);
        }

        public final void setTimestamp2(Timestamp value) {
            this.copyOnWrite();
            EventServiceApi$Event.setTimestamp2(this.instance, value);
        }
    }
}
