/*
 * Converts event entities and string maps into protobuf messages, nesting an event's params map as
 * a Struct inside an Event.
 */
package proto

import analytics2.Event
import app.event.EventEntity
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value

fun EventEntity.toStruct(): Event {
    return Event.newBuilder().apply {
        // The this@toStruct label is needed because inside apply the receiver is the Event
        // builder.
        setName(this@toStruct.eventName)
        setParams(this@toStruct.params.toStruct())
        // The timestamp gets only whole seconds, so nanos stay at the protobuf default.
        setTimestamp(Timestamp.newBuilder().setSeconds(timeStampInSeconds).build())
    }.build()
}

fun Map<String, String>.toStruct(): Struct {
    val builder = Struct.newBuilder()

    // Each string becomes a string Value, so {"a" to "1"} yields field a with stringValue "1"; an
    // empty map gives an empty Struct.
    this.mapValues {
        Value.newBuilder().setStringValue(it.value).build()
    }.also {
        builder.putAllFields(it)
    }

    return builder.build()
}
