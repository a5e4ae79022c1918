package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ColourPalette extends GeneratedMessageLite<ColourPalette, ColourPalette.Builder> implements MessageLiteOrBuilder {
    public static final int COLOUR_PALETTE_FIELD_NUMBER = 1;
    private static final ColourPalette DEFAULT_INSTANCE;
    private static volatile Parser<ColourPalette> PARSER;
    private String colourPalette_;

    public static final class Builder extends GeneratedMessageLite.Builder<ColourPalette, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((ColourPalette) defaultInstance);
        }
    }

    static {
        ColourPalette defaultInstance = new ColourPalette();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ColourPalette.class, defaultInstance);
    }

    public ColourPalette() {
        this.colourPalette_ = "";
    }

    public static ColourPalette getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ColourPalette getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ColourPalette();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"colourPalette_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ColourPalette> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ColourPalette.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public final String getColourPalette() {
        return this.colourPalette_;
    }
}
