package lanvora.services.event.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import events.EventOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EventServiceApi$SendEventsRequest extends GeneratedMessageLite<EventServiceApi$SendEventsRequest, EventServiceApi$SendEventsRequest.SendEventsRequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 2;
    public static final int EVENTS_FIELD_NUMBER = 1;
    private static volatile Parser<EventServiceApi$SendEventsRequest> PARSER;
    private static final EventServiceApi$SendEventsRequest DEFAULT_INSTANCE;
    private EventServiceApi$AppContext appContext_;
    private int bitField0_;
    private Internal.ProtobufList<EventServiceApi$Event> events_;

    private EventServiceApi$SendEventsRequest() {
        this.events_ = emptyProtobufList();
    }

    public static void addAllEventsTo(EventServiceApi$SendEventsRequest request, List value) {
        request.addAllEvents(value);
    }

    private void addAllEvents(Iterable<? extends EventServiceApi$Event> values) {
        this.ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.events_);
    }

    private void addEvents(int index, EventServiceApi$Event value) {
        value.getClass();
        this.ensureEventsIsMutable();
        this.events_.add(index, value);
    }

    public static void setAppContext2(EventServiceApi$SendEventsRequest request, EventServiceApi$AppContext appContext) {
        request.setAppContext(appContext);
    }

    private void clearAppContext() {
        this.appContext_ = null;
        this.bitField0_ &= -2;
    }

    private void clearEvents() {
        this.events_ = emptyProtobufList();
    }

    public static EventServiceApi$SendEventsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureEventsIsMutable() {
        Internal.ProtobufList<EventServiceApi$Event> tmp = this.events_;
        if (!tmp.isModifiable()) {
            this.events_ = mutableCopy(tmp);
        }
    }

    public static EventServiceApi$SendEventsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAppContext(EventServiceApi$AppContext value) {
        value.getClass();
        if (this.appContext_ != null && this.appContext_ != EventServiceApi$AppContext.getDefaultInstance()) {
            this.appContext_ = EventServiceApi$AppContext.newBuilder(this.appContext_).mergeFrom(value).buildPartial();
        } else {
            this.appContext_ = value;
        }

        this.bitField0_ |= 1;
    }

    public static EventServiceApi$SendEventsRequest.SendEventsRequestBuilder newBuilder() {
        return (EventServiceApi$SendEventsRequest.SendEventsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventServiceApi$SendEventsRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(ByteString input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EventServiceApi$SendEventsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeEvents(int index) {
        this.ensureEventsIsMutable();
        this.events_.remove(index);
    }

    private void setAppContext(EventServiceApi$AppContext value) {
        value.getClass();
        this.appContext_ = value;
        this.bitField0_ |= 1;
    }

    private void setEvents(int index, EventServiceApi$Event value) {
        value.getClass();
        this.ensureEventsIsMutable();
        this.events_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventServiceApi$SendEventsRequest();
            case NEW_BUILDER:
                return new EventServiceApi$SendEventsRequest.SendEventsRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "events_", EventServiceApi$Event.class, "appContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventServiceApi$SendEventsRequest.class) {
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

    public EventServiceApi$AppContext getAppContext() {
        return this.appContext_ == null ? EventServiceApi$AppContext.getDefaultInstance() : this.appContext_;
    }

    public EventServiceApi$Event getEvents(int index) {
        return this.events_.get(index);
    }

    public int getEventsCount() {
        return this.events_.size();
    }

    public List<EventServiceApi$Event> getEventsList() {
        return this.events_;
    }

    public EventOrBuilder getEventsOrBuilder(int index) {
        return this.events_.get(index);
    }

    public List<? extends EventOrBuilder> getEventsOrBuilderList() {
        return this.events_;
    }

    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    private void addEvents(EventServiceApi$Event value) {
        value.getClass();
        this.ensureEventsIsMutable();
        this.events_.add(value);
    }

    public static EventServiceApi$SendEventsRequest.SendEventsRequestBuilder newBuilder(EventServiceApi$SendEventsRequest prototype) {
        return (EventServiceApi$SendEventsRequest.SendEventsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventServiceApi$SendEventsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventServiceApi$SendEventsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new EventServiceApi$SendEventsRequest();
        GeneratedMessageLite.registerDefaultInstance(EventServiceApi$SendEventsRequest.class, DEFAULT_INSTANCE);
    }

    public static final class SendEventsRequestBuilder extends GeneratedMessageLite.Builder<EventServiceApi$SendEventsRequest, EventServiceApi$SendEventsRequest.SendEventsRequestBuilder> implements MessageLiteOrBuilder {
        public SendEventsRequestBuilder() {
            super(EventServiceApi$SendEventsRequest.defaultInstance());
        }

        public final void addAllEvents2(List value) {
            this.copyOnWrite();
            EventServiceApi$SendEventsRequest.addAllEventsTo(this.instance, value);
        }

        public final void setAppContext3(EventServiceApi$AppContext value) {
            this.copyOnWrite();
            EventServiceApi$SendEventsRequest.setAppContext2(this.instance, value);
        }
    }
}
