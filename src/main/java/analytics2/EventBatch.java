package analytics2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.EventBatchBuilder> implements MessageLiteOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 2;
    private static final EventBatch DEFAULT_INSTANCE;
    public static final int EVENTS_FIELD_NUMBER = 1;
    private static volatile Parser<EventBatch> PARSER = null;
    private AppContext2 appContext_;
    private int bitField0_;
    private Internal.ProtobufList<Event> events_ = GeneratedMessageLite.emptyProtobufList();

    public static final class EventBatchBuilder extends GeneratedMessageLite.Builder<EventBatch, EventBatchBuilder> implements MessageLiteOrBuilder {
        public EventBatchBuilder() {
            super(EventBatch.defaultInstance());
        }

        public final void addAllEvents(List<? extends Event> values) {
            copyOnWrite();
            EventBatch.addAllEvents(this.instance, values);
        }

        public final void setAppContext(AppContext2 value) {
            copyOnWrite();
            EventBatch.setAppContext(this.instance, value);
        }
    }

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    public static void addAllEvents(EventBatch eventBatch, List<? extends Event> values) {
        Internal.ProtobufList<Event> eventBatch2 = eventBatch.events_;
        if (!eventBatch2.isModifiable()) {
            eventBatch.events_ = GeneratedMessageLite.mutableCopy(eventBatch2);
        }
        AbstractMessageLite.addAll(values, eventBatch.events_);
    }

    public static void setAppContext(EventBatch eventBatch, AppContext2 value) {
        eventBatch.getClass();
        value.getClass();
        eventBatch.appContext_ = value;
        eventBatch.bitField0_ |= 1;
    }

    public static EventBatch newEmptyBatch() {
        return defaultInstance();
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case NEW_BUILDER:
                return new EventBatchBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002ဉ\u0000", new Object[]{"bitField0_", "events_", Event.class, "appContext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
