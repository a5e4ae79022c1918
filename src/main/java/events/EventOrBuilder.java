package events;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by an event message and its builder.
 */
public interface EventOrBuilder extends MessageLiteOrBuilder {
}
