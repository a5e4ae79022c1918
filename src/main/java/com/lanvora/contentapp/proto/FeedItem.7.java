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
        GeneratedMessageLite<
                FeedItem, FeedItem.Builder>
        implements FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;
    private static final FeedItem DEFAULT_INSTANCE = new FeedItem();

    /**
     * Protobuf type {@code FeedItem.Garretix}
     */
    public static final class Garretix extends
            GeneratedMessageLite<
                    Garretix, Garretix.Builder>
            implements GarretixOrBuilder {
        private static volatile Parser<Garretix> PARSER;
        private static final Garretix DEFAULT_INSTANCE = new Garretix();

        public interface ImageOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            Image.Licence getLicence();

            String getUrl();

            ByteString
            getUrlBytes();

            boolean hasLicence();

            @Override
            boolean isInitialized();
        }

        /**
         * Protobuf type {@code FeedItem.Garretix.Image}
         */
        public static final class Image extends
                GeneratedMessageLite<
                        Image, Image.Builder>
                implements ImageOrBuilder {
            private static volatile Parser<Image> PARSER;
            private static final Image DEFAULT_INSTANCE = new Image();

            public interface LicenceOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                Licence.Part getParts(int index);

                int getPartsCount();

                List<Licence.Part> getPartsList();

                @Override
                boolean isInitialized();
            }

            /**
             * Protobuf type {@code FeedItem.Garretix.Image.Licence}
             */
            public static final class Licence extends
                    GeneratedMessageLite<
                            Licence, Licence.Builder>
                    implements LicenceOrBuilder {
                private static volatile Parser<Licence> PARSER;
                private static final Licence DEFAULT_INSTANCE = new Licence();
                private Internal.ProtobufList<Part> parts_ =
                        GeneratedMessageLite.emptyProtobufList();

                public static Licence parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Licence parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Licence parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Licence parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Licence parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static void addAllParts2(Licence licence, Iterable<? extends Part> values) {
                    licence.ensureMutableParts();
                    AbstractMessageLite.addAll(values, licence.parts_);
                }

                public static Licence getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void insertPart(Licence licence, int index, Part part) {
                    licence.getClass();
                    part.getClass();
                    licence.ensureMutableParts();
                    licence.parts_.add(index, part);
                }

                public static void addPart(Licence licence, Part part) {
                    licence.getClass();
                    part.getClass();
                    licence.ensureMutableParts();
                    licence.parts_.add(part);
                }

                public static void clearParts2(Licence licence) {
                    licence.getClass();
                    licence.parts_ = GeneratedMessageLite.emptyProtobufList();
                }

                public static void removePart(Licence licence, int index) {
                    licence.ensureMutableParts();
                    licence.parts_.remove(index);
                }

                public static void setPart(Licence licence, int index, Part part) {
                    licence.getClass();
                    part.getClass();
                    licence.ensureMutableParts();
                    licence.parts_.set(index, part);
                }

                public static Licence getPrototype() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Licence> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @SuppressWarnings({"unchecked"})
                @Override
                public final Object dynamicMethod(
                        MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Licence();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                    "parts_",
                                    Part.class
                            };
                            String info =
                                    "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Licence> parser = PARSER;
                            if (parser == null) {
                                synchronized (Licence.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser =
                                                new DefaultInstanceBasedParser<Licence>(DEFAULT_INSTANCE);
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
                public Part getParts(int index) {
                    return parts_.get(index);
                }

                @Override
                public int getPartsCount() {
                    return parts_.size();
                }

                @Override
                public List<Part> getPartsList() {
                    return parts_;
                }

                public PartOrBuilder getPartsOrBuilder(
                        int index) {
                    return parts_.get(index);
                }

                public List<
                        ? extends PartOrBuilder>
                getPartsOrBuilderList() {
                    return parts_;
                }

                // Replaces a shared, unmodifiable parts list with a mutable copy before it is changed.
                public final void ensureMutableParts() {
                    Internal.ProtobufList<Part> tmp = parts_;
                    if (!tmp.isModifiable()) {
                        parts_ =
                                GeneratedMessageLite.mutableCopy(tmp);
                    }
                }

                /**
                 * Protobuf type {@code FeedItem.Garretix.Image.Licence.Part}
                 */
                public static final class Part extends
                        GeneratedMessageLite<
                                Part, Part.Builder>
                        implements PartOrBuilder {
                    public static final int HYPERLINK_FIELD_NUMBER = 2;
                    private static volatile Parser<Part> PARSER;
                    public static final int TEXT_FIELD_NUMBER = 1;
                    private static final Part DEFAULT_INSTANCE = new Part();
                    private Object part_;
                    private int partCase_ = 0;

                    static {
                        GeneratedMessageLite.registerDefaultInstance(
                                Part.class, DEFAULT_INSTANCE);
                    }

                    public static Builder newBuilder() {
                        return (Builder) DEFAULT_INSTANCE.createBuilder();
                    }

                    public static Part parseDelimitedFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Part parseFrom(ByteBuffer data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Builder newBuilder(Part prototype) {
                        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    public static Part parseDelimitedFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Part parseFrom(
                            ByteBuffer data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Part parseFrom(ByteString data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Part parseFrom(
                            ByteString data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Part parseFrom(byte[] data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Part parseFrom(
                            byte[] data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Part parseFrom(InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Part parseFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Part parseFrom(
                            CodedInputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Part parseFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static void clearHyperlink2(Part instance) {
                        if (instance.partCase_ == 2) {
                            instance.partCase_ = 0;
                            instance.part_ = null;
                        }
                    }

                    public static Part getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static void clearPart2(Part instance) {
                        instance.partCase_ = 0;
                        instance.part_ = null;
                    }

                    public static void clearText3(Part instance) {
                        if (instance.partCase_ == 1) {
                            instance.partCase_ = 0;
                            instance.part_ = null;
                        }
                    }

                    public static void mergeHyperlink2(Part instance, Hyperlink value) {
                        instance.getClass();
                        value.getClass();
                        if (instance.partCase_ == 2
                                && instance.part_ != Hyperlink.getDefaultInstance()) {
                            instance.part_ = Hyperlink.newBuilder((Hyperlink) instance.part_)
                                    .mergeFrom(value).buildPartial();
                        } else {
                            instance.part_ = value;
                        }
                        instance.partCase_ = 2;
                    }

                    public static void setHyperlink2(Part instance, Hyperlink value) {
                        instance.getClass();
                        value.getClass();
                        instance.part_ = value;
                        instance.partCase_ = 2;
                    }

                    public static void setText3(Part instance, String value) {
                        instance.getClass();
                        value.getClass();
                        instance.partCase_ = 1;
                        instance.part_ = value;
                    }

                    public static void setTextBytes3(Part instance, ByteString value) {
                        instance.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        instance.part_ = value.toStringUtf8();
                        instance.partCase_ = 1;
                    }

                    public static Part getPrototype() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Parser<Part> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    @SuppressWarnings({"unchecked"})
                    @Override
                    public final Object dynamicMethod(
                            MethodToInvoke method,
                            Object arg0, Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE: {
                                return new Part();
                            }
                            case NEW_BUILDER: {
                                return new Builder();
                            }
                            case BUILD_MESSAGE_INFO: {
                                Object[] objects = new Object[] {
                                        "part_",
                                        "partCase_",
                                        Hyperlink.class
                                };
                                String info =
                                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001"+
                                                "\u023b\u0000\u0002<\u0000";
                                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                            }
                            case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER: {
                                Parser<Part> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Part.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser =
                                                    new DefaultInstanceBasedParser<Part>(DEFAULT_INSTANCE);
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
                    public Hyperlink getHyperlink() {
                        if (partCase_ == 2) {
                            return (Hyperlink) part_;
                        }
                        return Hyperlink.getDefaultInstance();
                    }

                    @Override
                    public PartCase
                    getPartCase() {
                        return PartCase.forNumber(
                                partCase_);
                    }

                    @Override
                    public String getText() {
                        String ref = "";
                        if (partCase_ == 1) {
                            ref = (String) part_;
                        }
                        return ref;
                    }

                    @Override
                    public ByteString
                    getTextBytes() {
                        String ref = "";
                        if (partCase_ == 1) {
                            ref = (String) part_;
                        }
                        return ByteString.copyFromUtf8(ref);
                    }

                    @Override
                    public boolean hasHyperlink() {
                        return partCase_ == 2;
                    }

                    @Override
                    public boolean hasText() {
                        return partCase_ == 1;
                    }

                    public enum PartCase {
                        TEXT(1),
                        HYPERLINK(2),
                        PART_NOT_SET(0);

                        private final int value;

                        private PartCase(int value) {
                            this.value = value;
                        }

                        /**
                         * @deprecated Use {@link #forNumber(int)} instead.
                         */
                        @Deprecated
                        public static PartCase valueOf(int value) {
                            return forNumber(value);
                        }

                        public static PartCase forNumber(int value) {
                            switch (value) {
                                case 1: return TEXT;
                                case 2: return HYPERLINK;
                                case 0: return PART_NOT_SET;
                                default: return null;
                            }
                        }
                        public int getNumber() {
                            return this.value;
                        }
                    }

                    /**
                     * Protobuf type {@code FeedItem.Garretix.Image.Licence.Part}
                     */
                    public static final class Builder extends
                            GeneratedMessageLite.Builder<
                                    Part, Builder>
                            implements PartOrBuilder {
                        public Builder setHyperlink(Hyperlink value) {
                            copyOnWrite();
                            Part.setHyperlink2(instance, value);
                            return this;
                        }

                        public Builder setHyperlink(Hyperlink.Builder builderForValue) {
                            copyOnWrite();
                            Part.setHyperlink2(instance, builderForValue.build());
                            return this;
                        }

                        public Builder() {
                            super(Part.getPrototype());
                        }

                        public Builder clearHyperlink() {
                            copyOnWrite();
                            Part.clearHyperlink2(instance);
                            return this;
                        }

                        public Builder clearPart() {
                            copyOnWrite();
                            Part.clearPart2(instance);
                            return this;
                        }

                        public Builder clearText() {
                            copyOnWrite();
                            Part.clearText3(instance);
                            return this;
                        }

                        @Override
                        public Hyperlink getHyperlink() {
                            return instance.getHyperlink();
                        }

                        @Override
                        public PartCase getPartCase() {
                            return instance.getPartCase();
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

                        @Override
                        public boolean hasHyperlink() {
                            return instance.hasHyperlink();
                        }

                        @Override
                        public boolean hasText() {
                            return instance.hasText();
                        }

                        public Builder mergeHyperlink(Hyperlink value) {
                            copyOnWrite();
                            Part.mergeHyperlink2(instance, value);
                            return this;
                        }

                        public Builder setText(String value) {
                            copyOnWrite();
                            Part.setText3(instance, value);
                            return this;
                        }

                        public Builder setTextBytes(
                                ByteString value) {
                            copyOnWrite();
                            Part.setTextBytes3(instance, value);
                            return this;
                        }
                    }
                }

                public interface PartOrBuilder extends MessageLiteOrBuilder {
                    @Override
                    MessageLite getDefaultInstanceForType();

                    Hyperlink getHyperlink();

                    Part.PartCase getPartCase();

                    String getText();

                    ByteString
                    getTextBytes();

                    boolean hasHyperlink();

                    boolean hasText();

                    @Override
                    boolean isInitialized();
                }

                /**
                 * Protobuf type {@code FeedItem.Garretix.Image.Licence}
                 */
                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Licence, Builder>
                        implements LicenceOrBuilder {
                    public Builder addParts(Part value) {
                        copyOnWrite();
                        Licence.addPart(instance, value);
                        return this;
                    }

                    public Builder setParts(
                            int index, Part value) {
                        copyOnWrite();
                        Licence.setPart(instance, index, value);
                        return this;
                    }

                    public Builder addParts(int index, Part value) {
                        copyOnWrite();
                        Licence.insertPart(instance, index, value);
                        return this;
                    }

                    public Builder setParts(
                            int index, Part.Builder builderForValue) {
                        copyOnWrite();
                        Licence.setPart(instance, index, builderForValue.build());
                        return this;
                    }

                    public Builder addParts(
                            Part.Builder builderForValue) {
                        copyOnWrite();
                        Licence.addPart(instance, builderForValue.build());
                        return this;
                    }

                    public Builder addParts(
                            int index, Part.Builder builderForValue) {
                        copyOnWrite();
                        Licence.insertPart(instance, index, builderForValue.build());
                        return this;
                    }

                    public Builder() {
                        super(Licence.getPrototype());
                    }

                    public Builder addAllParts(
                            Iterable<? extends Part> values) {
                        copyOnWrite();
                        Licence.addAllParts2(instance, values);
                        return this;
                    }

                    public Builder clearParts() {
                        copyOnWrite();
                        Licence.clearParts2(instance);
                        return this;
                    }

                    @Override
                    public Part getParts(int index) {
                        return instance.getParts(index);
                    }

                    @Override
                    public int getPartsCount() {
                        return instance.getPartsCount();
                    }

                    @Override
                    public List<Part> getPartsList() {
                        return Collections.unmodifiableList(
                                instance.getPartsList());
                    }

                    public Builder removeParts(int index) {
                        copyOnWrite();
                        Licence.removePart(instance, index);
                        return this;
                    }
                }
            }
        }
    }
}
