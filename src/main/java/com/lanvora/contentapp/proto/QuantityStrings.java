package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class QuantityStrings extends GeneratedMessageLite<QuantityStrings, QuantityStrings.Builder>
        implements QuantityStringsOrBuilder {
    private static final QuantityStrings DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<QuantityStrings> PARSER;
    private Internal.ProtobufList<QuantityString> items_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllItems2(QuantityStrings quantityStrings, Iterable obj) {
        quantityStrings.ensureItemsMutable();
        AbstractMessageLite.addAll(obj, quantityStrings.items_);
    }

    public static void addItem(QuantityStrings quantityStrings, QuantityString quantityString) {
        quantityStrings.getClass();
        quantityString.getClass();
        quantityStrings.ensureItemsMutable();
        quantityStrings.items_.add(quantityString);
    }

    public static void addItemAt(QuantityStrings quantityStrings, int i, QuantityString quantityString) {
        quantityStrings.getClass();
        quantityString.getClass();
        quantityStrings.ensureItemsMutable();
        quantityStrings.items_.add(i, quantityString);
    }

    public static void clearItems2(QuantityStrings quantityStrings) {
        quantityStrings.getClass();
        quantityStrings.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static QuantityStrings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuantityStrings quantityStrings) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quantityStrings);
    }

    public static QuantityStrings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuantityStrings parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QuantityStrings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void removeItem(QuantityStrings quantityStrings, int i) {
        quantityStrings.ensureItemsMutable();
        quantityStrings.items_.remove(i);
    }

    public static void setItem(QuantityStrings quantityStrings, int i, QuantityString quantityString) {
        quantityStrings.getClass();
        quantityString.getClass();
        quantityStrings.ensureItemsMutable();
        quantityStrings.items_.set(i, quantityString);
    }

    @Override
    public QuantityString getItems(int i) {
        return this.items_.get(i);
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public List<QuantityString> getItemsList() {
        return this.items_;
    }

    public QuantityStringOrBuilder getItemsOrBuilder(int i) {
        return this.items_.get(i);
    }

    public List<? extends QuantityStringOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public final void ensureItemsMutable() {
        Internal.ProtobufList<QuantityString> items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(items);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuantityStrings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", QuantityString.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuantityStrings> parser = PARSER;
                if (parser == null) {
                    synchronized (QuantityStrings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<QuantityStrings> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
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

    static {
        QuantityStrings quantityStrings = new QuantityStrings();
        DEFAULT_INSTANCE = quantityStrings;
        GeneratedMessageLite.registerDefaultInstance(QuantityStrings.class, quantityStrings);
    }

    public static QuantityStrings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QuantityStrings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuantityStrings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuantityStrings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuantityStrings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QuantityStrings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static QuantityStrings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuantityStrings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuantityStrings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuantityStrings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<QuantityStrings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuantityStrings, Builder> implements QuantityStringsOrBuilder {
        public Builder() {
            super(QuantityStrings.defaultInstance());
        }

        public Builder addAllItems(Iterable<? extends QuantityString> iterable) {
            copyOnWrite();
            QuantityStrings.addAllItems2(this.instance, iterable);
            return this;
        }

        public Builder addItems(QuantityString item) {
            copyOnWrite();
            QuantityStrings.addItem(this.instance, item);
            return this;
        }

        public Builder addItems(int i, QuantityString item) {
            copyOnWrite();
            QuantityStrings.addItemAt(this.instance, i, item);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            QuantityStrings.clearItems2(this.instance);
            return this;
        }

        public Builder removeItems(int i) {
            copyOnWrite();
            QuantityStrings.removeItem(this.instance, i);
            return this;
        }

        public Builder setItems(int i, QuantityString item) {
            copyOnWrite();
            QuantityStrings.setItem(this.instance, i, item);
            return this;
        }

        @Override
        public QuantityString getItems(int i) {
            return this.instance.getItems(i);
        }

        @Override
        public int getItemsCount() {
            return this.instance.getItemsCount();
        }

        @Override
        public List<QuantityString> getItemsList() {
            return Collections.unmodifiableList(((QuantityStrings) this.instance).getItemsList());
        }

        public Builder setItems(int i, QuantityString.Builder builder) {
            copyOnWrite();
            QuantityStrings.setItem(this.instance, i, builder.build());
            return this;
        }

        public Builder addItems(QuantityString.Builder builder) {
            copyOnWrite();
            QuantityStrings.addItem(this.instance, builder.build());
            return this;
        }

        public Builder addItems(int i, QuantityString.Builder builder) {
            copyOnWrite();
            QuantityStrings.addItemAt(this.instance, i, builder.build());
            return this;
        }
    }

    public static final class QuantityString extends GeneratedMessageLite<QuantityString, QuantityString.Builder> implements QuantityStringOrBuilder {
        private static final QuantityString DEFAULT_INSTANCE;
        private static volatile Parser<QuantityString> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private int type_;
        private String value_ = "";

        public static void clearType3(QuantityString quantityString) {
            quantityString.type_ = 0;
        }

        public static void clearValue2(QuantityString quantityString) {
            quantityString.getClass();
            quantityString.value_ = getDefaultInstance().getValue();
        }

        public static QuantityString getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QuantityString quantityString) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(quantityString);
        }

        public static QuantityString parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuantityString parseDelimitedFrom(
                InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static QuantityString parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static void setType3(QuantityString quantityString, Type type) {
            quantityString.getClass();
            quantityString.type_ = type.getNumber();
        }

        public static void setTypeValue3(int i, QuantityString quantityString) {
            quantityString.type_ = i;
        }

        public static void setValue2(QuantityString quantityString, String str) {
            quantityString.getClass();
            str.getClass();
            quantityString.value_ = str;
        }

        public static void setValueBytes2(QuantityString quantityString, ByteString data) {
            quantityString.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(data);
            quantityString.value_ = data.toStringUtf8();
        }

        @Override
        public Type getType() {
            Type forNumber = Type.forNumber(this.type_);
            return forNumber == null ? Type.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public String getValue() {
            return this.value_;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuantityString();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"type_", "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<QuantityString> parser = PARSER;
                    if (parser == null) {
                        synchronized (QuantityString.class) {
                            parser = PARSER;
                            if (parser == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser<QuantityString> newParser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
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

        static {
            QuantityString quantityString = new QuantityString();
            DEFAULT_INSTANCE = quantityString;
            GeneratedMessageLite.registerDefaultInstance(QuantityString.class, quantityString);
        }

        public static QuantityString defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static QuantityString parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static QuantityString parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuantityString parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuantityString parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static QuantityString parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static QuantityString parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static QuantityString parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static QuantityString parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuantityString parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<QuantityString> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<QuantityString, Builder> implements QuantityStringOrBuilder {
            public Builder() {
                super(QuantityString.defaultInstance());
            }

            public Builder clearType() {
                copyOnWrite();
                QuantityString.clearType3(this.instance);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                QuantityString.clearValue2(this.instance);
                return this;
            }

            @Override
            public Type getType() {
                return this.instance.getType();
            }

            @Override
            public int getTypeValue() {
                return this.instance.getTypeValue();
            }

            @Override
            public String getValue() {
                return this.instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return this.instance.getValueBytes();
            }

            public Builder setType(Type type) {
                copyOnWrite();
                QuantityString.setType3(this.instance, type);
                return this;
            }

            public Builder setTypeValue(int i) {
                copyOnWrite();
                QuantityString.setTypeValue3(i, this.instance);
                return this;
            }

            public Builder setValue(String str) {
                copyOnWrite();
                QuantityString.setValue2(this.instance, str);
                return this;
            }

            public Builder setValueBytes(ByteString data) {
                copyOnWrite();
                QuantityString.setValueBytes2(this.instance, data);
                return this;
            }
        }
    }

    public interface QuantityStringOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Type getType();

        int getTypeValue();

        String getValue();

        ByteString getValueBytes();

        @Override
        boolean isInitialized();
    }

    public enum Type implements Internal.EnumLite {
        TYPE_UNSPECIFIED(0),
        TYPE_ONE(1),
        TYPE_OTHER(5),
        UNRECOGNIZED(-1);
        
        public static final int TYPE_ONE_VALUE = 1;
        public static final int TYPE_OTHER_VALUE = 5;
        public static final int TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<Type> internalValueMap;
        private final int value;

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        @Deprecated
        public static Type valueOf(int i) {
            return forNumber(i);
        }

        private Type(int i) {
            this.value = i;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static Type forNumber(int i) {
            if (i == 0) {
                return TYPE_UNSPECIFIED;
            }
            if (i == 1) {
                return TYPE_ONE;
            }
            if (i != 5) {
                return null;
            }
            return TYPE_OTHER;
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int i) {
                    return Type.forNumber(i);
                }
            };
        }

        public static final class TypeVerifier implements Internal.EnumVerifier {

            public static final TypeVerifier INSTANCE = new TypeVerifier();

            @Override
            public boolean isInRange(int i) {
                return Type.forNumber(i) != null;
            }
        }
    }
}
