package com.lanvora.contentapp.proto;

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

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {
    private static volatile Parser<ModularItem> PARSER;

    public interface StorytellerGroupOrBuilder extends MessageLiteOrBuilder {
        String getCategoryId();

        ByteString getCategoryIdBytes();

        String getCollectionId();

        ByteString getCollectionIdBytes();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getGradientColors(int i);

        ByteString getGradientColorsBytes(int i);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        StorytellerGroup.LayoutType getLayoutType();

        int getLayoutTypeValue();

        MoreButton getMoreButton();

        int getNumberOfItems();

        boolean getShowSubscriptionButton();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasMoreButton();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class StorytellerGroup extends GeneratedMessageLite<StorytellerGroup, StorytellerGroup.Builder> implements StorytellerGroupOrBuilder {
        public static final int CATEGORY_ID_FIELD_NUMBER = 6;
        public static final int COLLECTION_ID_FIELD_NUMBER = 7;
        private static final StorytellerGroup DEFAULT_INSTANCE;
        public static final int GRADIENT_COLORS_FIELD_NUMBER = 4;
        public static final int LAYOUT_TYPE_FIELD_NUMBER = 3;
        public static final int MORE_BUTTON_FIELD_NUMBER = 5;
        public static final int NUMBER_OF_ITEMS_FIELD_NUMBER = 1;
        private static volatile Parser<StorytellerGroup> PARSER = null;
        public static final int SHOW_SUBSCRIPTION_BUTTON_FIELD_NUMBER = 8;
        public static final int TITLE_FIELD_NUMBER = 2;
        private int bitField0_;
        private String categoryId_ = "";
        private String collectionId_ = "";
        private Internal.ProtobufList<String> gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        private int layoutType_ = 0;
        private MoreButton moreButton_;
        private int numberOfItems_;
        private boolean showSubscriptionButton_;
        private String title_ = "";

        public enum LayoutType implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_CAROUSEL(1),
            UNRECOGNIZED(-1);
            
            public static final int LAYOUT_TYPE_CAROUSEL_VALUE = 1;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
                public LayoutType findValueByNumber(int number) {
                    return LayoutType.forNumber(number);
                }
            };
            private final int value;

            private LayoutType(int value2) {
                this.value = value2;
            }

            @Deprecated
            public static LayoutType valueOf(int value2) {
                return forNumber(value2);
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public static LayoutType forNumber(int value2) {
                if (value2 == 0) {
                    return LAYOUT_TYPE_UNSPECIFIED;
                }
                if (value2 != 1) {
                    return null;
                }
                return LAYOUT_TYPE_CAROUSEL;
            }

            public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public int getNumberOfItems() {
            return this.numberOfItems_;
        }

        public static void setNumberOfItems(StorytellerGroup group, int value) {
            group.numberOfItems_ = value;
        }

        public static void clearNumberOfItems(StorytellerGroup group) {
            group.numberOfItems_ = 0;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public static void setTitle(StorytellerGroup group, String value) {
            if (value != null) {
                group.title_ = value;
                return;
            }
            throw null;
        }

        public static void setTitleBytes(StorytellerGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.title_ = value.toStringUtf8();
        }

        public static void clearTitle(StorytellerGroup group) {
            group.title_ = getDefaultInstance().getTitle();
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public int getLayoutTypeValue() {
            return this.layoutType_;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public LayoutType getLayoutType() {
            LayoutType result = LayoutType.forNumber(this.layoutType_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        public static void setLayoutTypeValue(StorytellerGroup group, int value) {
            group.layoutType_ = value;
        }

        public static void setLayoutType(StorytellerGroup group, LayoutType value) {
            group.layoutType_ = value.getNumber();
        }

        public static void clearLayoutType(StorytellerGroup group) {
            group.layoutType_ = 0;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public List<String> getGradientColorsList() {
            return this.gradientColors_;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public int getGradientColorsCount() {
            return this.gradientColors_.size();
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public String getGradientColors(int index) {
            return this.gradientColors_.get(index);
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public ByteString getGradientColorsBytes(int index) {
            return ByteString.copyFromUtf8(this.gradientColors_.get(index));
        }

        public final void ensureGradientColorsIsMutable() {
            if (!this.gradientColors_.isModifiable()) {
                this.gradientColors_ = GeneratedMessageLite.mutableCopy(this.gradientColors_);
            }
        }

        public static void setGradientColors(StorytellerGroup group, int index, String value) {
            if (value != null) {
                group.ensureGradientColorsIsMutable();
                group.gradientColors_.set(index, value);
                return;
            }
            throw null;
        }

        public static void addGradientColors(StorytellerGroup group, String value) {
            if (value != null) {
                group.ensureGradientColorsIsMutable();
                group.gradientColors_.add(value);
                return;
            }
            throw null;
        }

        public static void addAllGradientColors(StorytellerGroup group, Iterable<String> values) {
            group.ensureGradientColorsIsMutable();
            addAll(values, group.gradientColors_);
        }

        public static void clearGradientColors(StorytellerGroup group) {
            group.gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void addGradientColorsBytes(StorytellerGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.ensureGradientColorsIsMutable();
            group.gradientColors_.add(value.toStringUtf8());
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public boolean hasMoreButton() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public MoreButton getMoreButton() {
            MoreButton moreButton = this.moreButton_;
            return moreButton == null ? MoreButton.getDefaultInstance() : moreButton;
        }

        public static void setMoreButton(StorytellerGroup group, MoreButton value) {
            if (value != null) {
                group.moreButton_ = value;
                group.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        public static void mergeMoreButton(StorytellerGroup group, MoreButton value) {
            if (value != null) {
                MoreButton moreButton = group.moreButton_;
                if (moreButton == null || moreButton == MoreButton.getDefaultInstance()) {
                    group.moreButton_ = value;
                } else {
                    group.moreButton_ = MoreButton.newBuilder(group.moreButton_).mergeFrom(value).buildPartial();
                }
                group.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        public static void clearMoreButton(StorytellerGroup group) {
            group.moreButton_ = null;
            group.bitField0_ &= -2;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public String getCategoryId() {
            return this.categoryId_;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public ByteString getCategoryIdBytes() {
            return ByteString.copyFromUtf8(this.categoryId_);
        }

        public static void setCategoryId(StorytellerGroup group, String value) {
            if (value != null) {
                group.categoryId_ = value;
                return;
            }
            throw null;
        }

        public static void setCategoryIdBytes(StorytellerGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.categoryId_ = value.toStringUtf8();
        }

        public static void clearCategoryId(StorytellerGroup group) {
            group.categoryId_ = getDefaultInstance().getCategoryId();
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public String getCollectionId() {
            return this.collectionId_;
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public ByteString getCollectionIdBytes() {
            return ByteString.copyFromUtf8(this.collectionId_);
        }

        public static void setCollectionId(StorytellerGroup group, String value) {
            if (value != null) {
                group.collectionId_ = value;
                return;
            }
            throw null;
        }

        public static void setCollectionIdBytes(StorytellerGroup group, ByteString value) {
            checkByteStringIsUtf8(value);
            group.collectionId_ = value.toStringUtf8();
        }

        public static void clearCollectionId(StorytellerGroup group) {
            group.collectionId_ = getDefaultInstance().getCollectionId();
        }

        @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
        public boolean getShowSubscriptionButton() {
            return this.showSubscriptionButton_;
        }

        public static void setShowSubscriptionButton(StorytellerGroup group, boolean value) {
            group.showSubscriptionButton_ = value;
        }

        public static void clearShowSubscriptionButton(StorytellerGroup group) {
            group.showSubscriptionButton_ = false;
        }

        public static StorytellerGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StorytellerGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StorytellerGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StorytellerGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StorytellerGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StorytellerGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StorytellerGroup parseFrom(InputStream input) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StorytellerGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StorytellerGroup parseDelimitedFrom(InputStream input) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StorytellerGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StorytellerGroup parseFrom(CodedInputStream input) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StorytellerGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (StorytellerGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StorytellerGroup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StorytellerGroup, Builder> implements StorytellerGroupOrBuilder {
            public Builder() {
                super(StorytellerGroup.defaultInstance());
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public int getNumberOfItems() {
                return ((StorytellerGroup) this.instance).getNumberOfItems();
            }

            public Builder setNumberOfItems(int value) {
                copyOnWrite();
                StorytellerGroup.setNumberOfItems((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearNumberOfItems() {
                copyOnWrite();
                StorytellerGroup.clearNumberOfItems((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public String getTitle() {
                return ((StorytellerGroup) this.instance).getTitle();
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public ByteString getTitleBytes() {
                return ((StorytellerGroup) this.instance).getTitleBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                StorytellerGroup.setTitle((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                StorytellerGroup.setTitleBytes((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                StorytellerGroup.clearTitle((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public int getLayoutTypeValue() {
                return ((StorytellerGroup) this.instance).getLayoutTypeValue();
            }

            public Builder setLayoutTypeValue(int value) {
                copyOnWrite();
                StorytellerGroup.setLayoutTypeValue((StorytellerGroup) this.instance, value);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public LayoutType getLayoutType() {
                return ((StorytellerGroup) this.instance).getLayoutType();
            }

            public Builder setLayoutType(LayoutType value) {
                copyOnWrite();
                StorytellerGroup.setLayoutType((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearLayoutType() {
                copyOnWrite();
                StorytellerGroup.clearLayoutType((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public List<String> getGradientColorsList() {
                return Collections.unmodifiableList(((StorytellerGroup) this.instance).getGradientColorsList());
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public int getGradientColorsCount() {
                return ((StorytellerGroup) this.instance).getGradientColorsCount();
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public String getGradientColors(int index) {
                return ((StorytellerGroup) this.instance).getGradientColors(index);
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public ByteString getGradientColorsBytes(int index) {
                return ((StorytellerGroup) this.instance).getGradientColorsBytes(index);
            }

            public Builder setGradientColors(int index, String value) {
                copyOnWrite();
                StorytellerGroup.setGradientColors((StorytellerGroup) this.instance, index, value);
                return this;
            }

            public Builder addGradientColors(String value) {
                copyOnWrite();
                StorytellerGroup.addGradientColors((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder addAllGradientColors(Iterable<String> values) {
                copyOnWrite();
                StorytellerGroup.addAllGradientColors((StorytellerGroup) this.instance, values);
                return this;
            }

            public Builder clearGradientColors() {
                copyOnWrite();
                StorytellerGroup.clearGradientColors((StorytellerGroup) this.instance);
                return this;
            }

            public Builder addGradientColorsBytes(ByteString value) {
                copyOnWrite();
                StorytellerGroup.addGradientColorsBytes((StorytellerGroup) this.instance, value);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public boolean hasMoreButton() {
                return ((StorytellerGroup) this.instance).hasMoreButton();
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public MoreButton getMoreButton() {
                return ((StorytellerGroup) this.instance).getMoreButton();
            }

            public Builder setMoreButton(MoreButton value) {
                copyOnWrite();
                StorytellerGroup.setMoreButton((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder setMoreButton(MoreButton.Builder builderForValue) {
                copyOnWrite();
                StorytellerGroup.setMoreButton((StorytellerGroup) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeMoreButton(MoreButton value) {
                copyOnWrite();
                StorytellerGroup.mergeMoreButton((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearMoreButton() {
                copyOnWrite();
                StorytellerGroup.clearMoreButton((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public String getCategoryId() {
                return ((StorytellerGroup) this.instance).getCategoryId();
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public ByteString getCategoryIdBytes() {
                return ((StorytellerGroup) this.instance).getCategoryIdBytes();
            }

            public Builder setCategoryId(String value) {
                copyOnWrite();
                StorytellerGroup.setCategoryId((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder setCategoryIdBytes(ByteString value) {
                copyOnWrite();
                StorytellerGroup.setCategoryIdBytes((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearCategoryId() {
                copyOnWrite();
                StorytellerGroup.clearCategoryId((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public String getCollectionId() {
                return ((StorytellerGroup) this.instance).getCollectionId();
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public ByteString getCollectionIdBytes() {
                return ((StorytellerGroup) this.instance).getCollectionIdBytes();
            }

            public Builder setCollectionId(String value) {
                copyOnWrite();
                StorytellerGroup.setCollectionId((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder setCollectionIdBytes(ByteString value) {
                copyOnWrite();
                StorytellerGroup.setCollectionIdBytes((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearCollectionId() {
                copyOnWrite();
                StorytellerGroup.clearCollectionId((StorytellerGroup) this.instance);
                return this;
            }

            @Override // com.lanvora.contentapp.proto.ModularItem.StorytellerGroupOrBuilder
            public boolean getShowSubscriptionButton() {
                return ((StorytellerGroup) this.instance).getShowSubscriptionButton();
            }

            public Builder setShowSubscriptionButton(boolean value) {
                copyOnWrite();
                StorytellerGroup.setShowSubscriptionButton((StorytellerGroup) this.instance, value);
                return this;
            }

            public Builder clearShowSubscriptionButton() {
                copyOnWrite();
                StorytellerGroup.clearShowSubscriptionButton((StorytellerGroup) this.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StorytellerGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\u0001\0\u0001\u000b\u0002\u0208\u0003\f\u0004\u021a\u0005\u1009\0\u0006\u0208\u0007\u0208\b\u0007", new Object[]{"bitField0_", "numberOfItems_", "title_", "layoutType_", "gradientColors_", "moreButton_", "categoryId_", "collectionId_", "showSubscriptionButton_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StorytellerGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (StorytellerGroup.class) {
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

        static {
            StorytellerGroup defaultInstance = new StorytellerGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(StorytellerGroup.class, defaultInstance);
        }

        // Default instance handed to new builders.
        public static StorytellerGroup defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static StorytellerGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StorytellerGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
