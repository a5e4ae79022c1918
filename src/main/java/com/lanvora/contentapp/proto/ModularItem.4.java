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
import java.util.List;

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {
    private static volatile Parser<ModularItem> PARSER;
    private static final ModularItem DEFAULT_INSTANCE = new ModularItem();

    public static final class SponsoredGroup extends GeneratedMessageLite<SponsoredGroup, SponsoredGroup.Builder> implements SponsoredGroupOrBuilder {

        public interface SponsoredItemOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            FeedItem.SponsoredItem getItem();

            boolean hasItem();

            @Override
            boolean isInitialized();
        }

        public static final int GRADIENT_COLORS_FIELD_NUMBER = 4;
        public static final int ITEMS_FIELD_NUMBER = 5;
        public static final int LAYOUT_TYPE_FIELD_NUMBER = 3;
        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final SponsoredGroup DEFAULT_INSTANCE = new SponsoredGroup();
        private static volatile Parser<SponsoredGroup> PARSER;
        private int layoutType_;
        private String title_ = "";
        private Internal.ProtobufList<String> gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<SponsoredItem> items_ = GeneratedMessageLite.emptyProtobufList();
        private String lanvoraAdPlacement_ = "";

        public enum LayoutType implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_LIST(1),
            LAYOUT_TYPE_CAROUSEL(2),
            LAYOUT_TYPE_GRID(3),
            UNRECOGNIZED(-1);

            public static final int LAYOUT_TYPE_CAROUSEL_VALUE = 2;
            public static final int LAYOUT_TYPE_GRID_VALUE = 3;
            public static final int LAYOUT_TYPE_LIST_VALUE = 1;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
                @Override
                public final LayoutType findValueByNumber(int number) {
                    return LayoutType.forNumber(number);
                }
            };
            private final int value;

            public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }

            @Deprecated
            public static LayoutType valueOf(int number) {
                return forNumber(number);
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public static LayoutType forNumber(int number) {
                switch (number) {
                    case 0:
                        return LAYOUT_TYPE_UNSPECIFIED;
                    case 1:
                        return LAYOUT_TYPE_LIST;
                    case 2:
                        return LAYOUT_TYPE_CAROUSEL;
                    case 3:
                        return LAYOUT_TYPE_GRID;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            private LayoutType(int number) {
                this.value = number;
            }
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        // The static mutators below change the given message in place; the builder calls them.
        public static void setTitle(SponsoredGroup group, String value) {
            value.getClass();
            group.title_ = value;
        }

        public static void clearTitle(SponsoredGroup group) {
            group.title_ = getDefaultInstance().getTitle();
        }

        public static void setTitleBytes(SponsoredGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.title_ = value.toStringUtf8();
        }

        @Override
        public int getLayoutTypeValue() {
            return this.layoutType_;
        }

        @Override
        public LayoutType getLayoutType() {
            LayoutType result = LayoutType.forNumber(this.layoutType_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        public static void setLayoutTypeValue(SponsoredGroup group, int value) {
            group.layoutType_ = value;
        }

        public static void setLayoutType(SponsoredGroup group, LayoutType value) {
            group.layoutType_ = value.getNumber();
        }

        public static void clearLayoutType(SponsoredGroup group) {
            group.layoutType_ = 0;
        }

        @Override
        public List<String> getGradientColorsList() {
            return this.gradientColors_;
        }

        @Override
        public int getGradientColorsCount() {
            return this.gradientColors_.size();
        }

        @Override
        public String getGradientColors(int index) {
            return this.gradientColors_.get(index);
        }

        @Override
        public ByteString getGradientColorsBytes(int index) {
            return ByteString.copyFromUtf8(this.gradientColors_.get(index));
        }

        // Replaces a shared immutable list with a mutable copy before the first change.
        public final void ensureGradientColorsIsMutable() {
            Internal.ProtobufList<String> tmp = this.gradientColors_;
            if (!tmp.isModifiable()) {
                this.gradientColors_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static void setGradientColors(SponsoredGroup group, int index, String value) {
            value.getClass();
            group.ensureGradientColorsIsMutable();
            group.gradientColors_.set(index, value);
        }

        public static void addGradientColors(SponsoredGroup group, String value) {
            value.getClass();
            group.ensureGradientColorsIsMutable();
            group.gradientColors_.add(value);
        }

        public static void addAllGradientColors(SponsoredGroup group, Iterable<String> values) {
            group.ensureGradientColorsIsMutable();
            AbstractMessageLite.addAll(values, group.gradientColors_);
        }

        public static void clearGradientColors(SponsoredGroup group) {
            group.gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void addGradientColorsBytes(SponsoredGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.ensureGradientColorsIsMutable();
            group.gradientColors_.add(value.toStringUtf8());
        }

        @Override
        public List<SponsoredItem> getItemsList() {
            return this.items_;
        }

        public List<? extends SponsoredItemOrBuilder> getItemsOrBuilderList() {
            return this.items_;
        }

        @Override
        public int getItemsCount() {
            return this.items_.size();
        }

        @Override
        public SponsoredItem getItems(int index) {
            return this.items_.get(index);
        }

        public SponsoredItemOrBuilder getItemsOrBuilder(int index) {
            return this.items_.get(index);
        }

        // Replaces a shared immutable list with a mutable copy before the first change.
        public final void ensureItemsIsMutable() {
            Internal.ProtobufList<SponsoredItem> tmp = this.items_;
            if (!tmp.isModifiable()) {
                this.items_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static void setItems(SponsoredGroup group, int index, SponsoredItem value) {
            value.getClass();
            group.ensureItemsIsMutable();
            group.items_.set(index, value);
        }

        public static void addItems(SponsoredGroup group, SponsoredItem value) {
            value.getClass();
            group.ensureItemsIsMutable();
            group.items_.add(value);
        }

        public static void addItems(SponsoredGroup group, int index, SponsoredItem value) {
            value.getClass();
            group.ensureItemsIsMutable();
            group.items_.add(index, value);
        }

        public static void addAllItems(SponsoredGroup group, Iterable<? extends SponsoredItem> values) {
            group.ensureItemsIsMutable();
            AbstractMessageLite.addAll(values, group.items_);
        }

        public static void clearItems(SponsoredGroup group) {
            group.items_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void removeItems(SponsoredGroup group, int index) {
            group.ensureItemsIsMutable();
            group.items_.remove(index);
        }

        @Override
        public String getLanvoraAdPlacement() {
            return this.lanvoraAdPlacement_;
        }

        @Override
        public ByteString getLanvoraAdPlacementBytes() {
            return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
        }

        public static void setLanvoraAdPlacement(SponsoredGroup group, String value) {
            value.getClass();
            group.lanvoraAdPlacement_ = value;
        }

        public static void clearLanvoraAdPlacement(SponsoredGroup group) {
            group.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }

        public static void setLanvoraAdPlacementBytes(SponsoredGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.lanvoraAdPlacement_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SponsoredGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0002\u0006\u0005\0\u0002\0\u0002\u0208\u0003\f\u0004\u021a\u0005\u001b\u0006\u0208", new Object[]{"title_", "layoutType_", "gradientColors_", "items_", SponsoredItem.class, "lanvoraAdPlacement_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SponsoredGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (SponsoredGroup.class) {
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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SponsoredGroup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SponsoredGroup parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SponsoredGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SponsoredGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SponsoredGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SponsoredGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SponsoredGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SponsoredGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SponsoredGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SponsoredGroup parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SponsoredGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SponsoredGroup parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SponsoredGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SponsoredGroup.class, DEFAULT_INSTANCE);
        }

        public static SponsoredGroup defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SponsoredGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SponsoredGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SponsoredGroupOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getGradientColors(int i);

        ByteString getGradientColorsBytes(int i);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        SponsoredGroup.SponsoredItem getItems(int i);

        int getItemsCount();

        List<SponsoredGroup.SponsoredItem> getItemsList();

        SponsoredGroup.LayoutType getLayoutType();

        int getLayoutTypeValue();

        String getLanvoraAdPlacement();

        ByteString getLanvoraAdPlacementBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }
}
