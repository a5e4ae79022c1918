package analytics2;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

public final class Event extends GeneratedMessageLite<Event, Event.EventBuilder> implements MessageLiteOrBuilder {
    private static final Event DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<Event> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private String name_ = "";
    private Struct params_;
    private Timestamp timestamp_;

    public static final class EventBuilder extends GeneratedMessageLite.Builder<Event, EventBuilder> implements MessageLiteOrBuilder {
        public EventBuilder() {
            super(Event.defaultInstance());
        }

        public final void setTimestamp(Timestamp value) {
            copyOnWrite();
            Event.setTimestamp(this.instance, value);
        }

        public final void setName(String value) {
            copyOnWrite();
            Event.setName(this.instance, value);
        }

        public final void setParams(Struct value) {
            copyOnWrite();
            Event.setParams(this.instance, value);
        }
    }

    static {
        Event defaultInstance = new Event();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Event.class, defaultInstance);
    }

    public static void setTimestamp(Event event, Timestamp value) {
        event.getClass();
        event.timestamp_ = value;
        event.bitField0_ |= 1;
    }

    public static void setName(Event event, String value) {
        event.getClass();
        value.getClass();
        event.name_ = value;
    }

    public static void setParams(Event event, Struct value) {
        event.getClass();
        event.params_ = value;
        event.bitField0_ |= 2;
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Event defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Event();
            case NEW_BUILDER:
                return new EventBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001ဉ\u0000\u0002Ȉ\u0003ဉ\u0001", new Object[]{"bitField0_", "timestamp_", "name_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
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
