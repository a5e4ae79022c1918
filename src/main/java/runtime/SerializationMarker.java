package runtime;

public @interface SerializationMarker {
}
