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

public final class FeedItem extends
        GeneratedMessageLite<FeedItem, FeedItem.Builder> implements
        FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;

    public static final class Garretix extends
            GeneratedMessageLite<Garretix, Garretix.Builder> implements
            GarretixOrBuilder {
        private static volatile Parser<Garretix> PARSER;
        private int bitField0_;

        public interface ParagraphComponentOrBuilder extends
                MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            ParagraphComponent.ParagraphSubComponent getParagraphSubComponent(int index);

            int getParagraphSubComponentCount();

            List<ParagraphComponent.ParagraphSubComponent>
            getParagraphSubComponentList();

            @Override
            boolean isInitialized();
        }

        public static final class ParagraphComponent extends
                GeneratedMessageLite<ParagraphComponent, ParagraphComponent.Builder> implements
                ParagraphComponentOrBuilder {
            public static final int PARAGRAPH_SUB_COMPONENT_FIELD_NUMBER = 3;
            private static volatile Parser<ParagraphComponent> PARSER;
            private static final ParagraphComponent DEFAULT_INSTANCE = new ParagraphComponent();
            private Internal.ProtobufList<ParagraphSubComponent> paragraphSubComponent_ = emptyProtobufList();

            static {
                registerDefaultInstance(ParagraphComponent.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ParagraphComponent parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ParagraphComponent parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static Builder newBuilder(ParagraphComponent prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ParagraphComponent parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ParagraphComponent parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ParagraphComponent parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static ParagraphComponent parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ParagraphComponent parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static ParagraphComponent parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ParagraphComponent parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static ParagraphComponent parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ParagraphComponent parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static ParagraphComponent parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            // The static helpers below change the given message; the builder calls them after copyOnWrite().
            public static void addAllParagraphSubComponent(
                    ParagraphComponent message, Iterable<? extends ParagraphSubComponent> values) {
                message.ensureParagraphSubComponentIsMutable();
                AbstractMessageLite.addAll(values, message.paragraphSubComponent_);
            }

            public static ParagraphComponent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void addParagraphSubComponent(
                    ParagraphComponent message, int index, ParagraphSubComponent value) {
                value.getClass();
                message.ensureParagraphSubComponentIsMutable();
                message.paragraphSubComponent_.add(index, value);
            }

            public static void addParagraphSubComponent(
                    ParagraphComponent message, ParagraphSubComponent value) {
                value.getClass();
                message.ensureParagraphSubComponentIsMutable();
                message.paragraphSubComponent_.add(value);
            }

            public static void clearParagraphSubComponent(ParagraphComponent message) {
                message.paragraphSubComponent_ = emptyProtobufList();
            }

            public static void removeParagraphSubComponent(ParagraphComponent message, int index) {
                message.ensureParagraphSubComponentIsMutable();
                message.paragraphSubComponent_.remove(index);
            }

            public static void setParagraphSubComponent(
                    ParagraphComponent message, int index, ParagraphSubComponent value) {
                value.getClass();
                message.ensureParagraphSubComponentIsMutable();
                message.paragraphSubComponent_.set(index, value);
            }

            public static ParagraphComponent defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ParagraphComponent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ParagraphComponent();
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "paragraphSubComponent_",
                                ParagraphSubComponent.class,
                        };
                        String info =
                                "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0001\u0000"
                                + "\u0003\u001b";
                        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<ParagraphComponent> parser = PARSER;
                        if (parser == null) {
                            synchronized (ParagraphComponent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<ParagraphComponent>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public ParagraphSubComponent getParagraphSubComponent(int index) {
                return paragraphSubComponent_.get(index);
            }
            @Override
            public int getParagraphSubComponentCount() {
                return paragraphSubComponent_.size();
            }
            @Override
            public List<ParagraphSubComponent> getParagraphSubComponentList() {
                return paragraphSubComponent_;
            }
            public ParagraphSubComponentOrBuilder getParagraphSubComponentOrBuilder(
                    int index) {
                return paragraphSubComponent_.get(index);
            }
            public List<? extends ParagraphSubComponentOrBuilder>
            getParagraphSubComponentOrBuilderList() {
                return paragraphSubComponent_;
            }
            public final void ensureParagraphSubComponentIsMutable() {
                Internal.ProtobufList<ParagraphSubComponent> tmp =
                        paragraphSubComponent_;
                if (!tmp.isModifiable()) {
                    paragraphSubComponent_ =
                            GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            public static final class ParagraphSubComponent extends
                    GeneratedMessageLite<ParagraphSubComponent, ParagraphSubComponent.Builder> implements
                    ParagraphSubComponentOrBuilder {
                private static volatile Parser<ParagraphSubComponent> PARSER;
                public static final int TEXT_FIELD_NUMBER = 1;
                private static final ParagraphSubComponent DEFAULT_INSTANCE = new ParagraphSubComponent();
                private int bitField0_;
                private Text text_;

                static {
                    registerDefaultInstance(ParagraphSubComponent.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static ParagraphSubComponent parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static ParagraphSubComponent parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static Builder newBuilder(ParagraphSubComponent prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static ParagraphSubComponent parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ParagraphSubComponent parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ParagraphSubComponent parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static ParagraphSubComponent parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ParagraphSubComponent parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static ParagraphSubComponent parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static ParagraphSubComponent parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static ParagraphSubComponent parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static ParagraphSubComponent parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static ParagraphSubComponent parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static void clearText(ParagraphSubComponent message) {
                    message.text_ = null;
                    message.bitField0_ &= ~0x00000001;
                }

                public static ParagraphSubComponent getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void mergeText(ParagraphSubComponent message, Text value) {
                    value.getClass();
                    Text current = message.text_;
                    if (current != null && current != Text.getDefaultInstance()) {
                        message.text_ = Text.newBuilder(message.text_).mergeFrom(value).buildPartial();
                    } else {
                        message.text_ = value;
                    }
                    message.bitField0_ |= 0x00000001;
                }

                public static void setText(ParagraphSubComponent message, Text value) {
                    value.getClass();
                    message.text_ = value;
                    message.bitField0_ |= 0x00000001;
                }

                public static ParagraphSubComponent defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<ParagraphSubComponent> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new ParagraphSubComponent();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                    "bitField0_",
                                    "text_",
                            };
                            String info =
                                    "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000"
                                    + "\u0001\u1009\u0000";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<ParagraphSubComponent> parser = PARSER;
                            if (parser == null) {
                                synchronized (ParagraphSubComponent.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new DefaultInstanceBasedParser<ParagraphSubComponent>(
                                                        DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED: {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED: {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                @Override
                public Text getText() {
                    return text_ == null ? Text.getDefaultInstance() : text_;
                }

                @Override
                public boolean hasText() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                ParagraphSubComponent, Builder> implements
                        ParagraphSubComponentOrBuilder {
                    public Builder setText(Text value) {
                        copyOnWrite();
                        ParagraphSubComponent.setText(instance, value);
                        return this;
                    }

                    public Builder setText(
                            Text.Builder builderForValue) {
                        copyOnWrite();
                        ParagraphSubComponent.setText(instance, builderForValue.build());
                        return this;
                    }

                    public Builder() {
                        super(ParagraphSubComponent.defaultInstance());
                    }

                    public Builder clearText() {
                        copyOnWrite();
                        ParagraphSubComponent.clearText(instance);
                        return this;
                    }

                    @Override
                    public Text getText() {
                        return instance.getText();
                    }

                    @Override
                    public boolean hasText() {
                        return instance.hasText();
                    }

                    public Builder mergeText(Text value) {
                        copyOnWrite();
                        ParagraphSubComponent.mergeText(instance, value);
                        return this;
                    }
                }
            }

            public interface ParagraphSubComponentOrBuilder extends
                    MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                Text getText();

                boolean hasText();

                @Override
                boolean isInitialized();
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            ParagraphComponent, Builder> implements
                    ParagraphComponentOrBuilder {
                public Builder addParagraphSubComponent(ParagraphSubComponent value) {
                    copyOnWrite();
                    ParagraphComponent.addParagraphSubComponent(instance, value);
                    return this;
                }

                public Builder setParagraphSubComponent(
                        int index, ParagraphSubComponent value) {
                    copyOnWrite();
                    ParagraphComponent.setParagraphSubComponent(instance, index, value);
                    return this;
                }

                public Builder addParagraphSubComponent(
                        int index, ParagraphSubComponent value) {
                    copyOnWrite();
                    ParagraphComponent.addParagraphSubComponent(instance, index, value);
                    return this;
                }

                public Builder setParagraphSubComponent(
                        int index, ParagraphSubComponent.Builder builderForValue) {
                    copyOnWrite();
                    ParagraphComponent.setParagraphSubComponent(instance, index, builderForValue.build());
                    return this;
                }

                public Builder addParagraphSubComponent(
                        ParagraphSubComponent.Builder builderForValue) {
                    copyOnWrite();
                    ParagraphComponent.addParagraphSubComponent(instance, builderForValue.build());
                    return this;
                }

                public Builder addParagraphSubComponent(
                        int index, ParagraphSubComponent.Builder builderForValue) {
                    copyOnWrite();
                    ParagraphComponent.addParagraphSubComponent(instance, index, builderForValue.build());
                    return this;
                }

                public Builder() {
                    super(ParagraphComponent.defaultInstance());
                }

                public Builder addAllParagraphSubComponent(
                        Iterable<? extends ParagraphSubComponent> values) {
                    copyOnWrite();
                    ParagraphComponent.addAllParagraphSubComponent(instance, values);
                    return this;
                }

                public Builder clearParagraphSubComponent() {
                    copyOnWrite();
                    ParagraphComponent.clearParagraphSubComponent(instance);
                    return this;
                }

                @Override
                public ParagraphSubComponent getParagraphSubComponent(int index) {
                    return instance.getParagraphSubComponent(index);
                }

                @Override
                public int getParagraphSubComponentCount() {
                    return instance.getParagraphSubComponentCount();
                }

                @Override
                public List<ParagraphSubComponent> getParagraphSubComponentList() {
                    return Collections.unmodifiableList(
                            instance.getParagraphSubComponentList());
                }

                public Builder removeParagraphSubComponent(int index) {
                    copyOnWrite();
                    ParagraphComponent.removeParagraphSubComponent(instance, index);
                    return this;
                }
            }

            public static final class Text extends
                    GeneratedMessageLite<Text, Text.Builder> implements
                    TextOrBuilder {
                private static volatile Parser<Text> PARSER;
                public static final int TEXT_FIELD_NUMBER = 1;
                private static final Text DEFAULT_INSTANCE = new Text();
                private String text_ = "";

                static {
                    registerDefaultInstance(Text.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Text parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Text parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static Builder newBuilder(Text prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static Text parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Text parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Text parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static Text parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Text parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }

                public static Text parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Text parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static Text parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Text parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }

                public static Text parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static void clearText(Text message) {
                    message.text_ = getDefaultInstance().getText();
                }

                public static Text getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void setText(Text message, String value) {
                    value.getClass();
                    message.text_ = value;
                }

                public static void setTextBytes(Text message, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    message.text_ = value.toStringUtf8();
                }

                public static Text defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Text> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Text();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                    "text_",
                            };
                            String info =
                                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                                            + "\u0001\u0208";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Text> parser = PARSER;
                            if (parser == null) {
                                synchronized (Text.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new DefaultInstanceBasedParser<Text>(
                                                        DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED: {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED: {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                @Override
                public String getText() {
                    return text_;
                }

                @Override
                public ByteString getTextBytes() {
                    return ByteString.copyFromUtf8(text_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Text, Builder> implements
                        TextOrBuilder {
                    public Builder() {
                        super(Text.defaultInstance());
                    }

                    public Builder clearText() {
                        copyOnWrite();
                        Text.clearText(instance);
                        return this;
                    }

                    @Override
                    public String getText() {
                        return instance.getText();
                    }

                    @Override
                    public ByteString
                            getTextBytes() {
                        return instance.getTextBytes();
                    }

                    public Builder setText(
                            String value) {
                        copyOnWrite();
                        Text.setText(instance, value);
                        return this;
                    }

                    public Builder setTextBytes(
                            ByteString value) {
                        copyOnWrite();
                        Text.setTextBytes(instance, value);
                        return this;
                    }
                }
            }

            public interface TextOrBuilder extends
                    MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                String getText();

                ByteString
                        getTextBytes();

                @Override
                boolean isInitialized();
            }
        }
    }
}
