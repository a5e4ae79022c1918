package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModularItem extends
        GeneratedMessageLite<ModularItem, ModularItem.Builder> implements
        ModularItemOrBuilder {
    private int mainCase_ = 0;
    private Object main_;
    public static final int CONTENT_ITEM_FIELD_NUMBER = 2;
    public static final int CONTENT_GROUP_FIELD_NUMBER = 3;
    public static final int SPONSORED_GROUP_FIELD_NUMBER = 4;
    public static final int CHIP_GROUP_FIELD_NUMBER = 5;
    public static final int STORYTELLER_GROUP_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static void clearId(ModularItem item) {
        item.id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     */
    public static void setId(ModularItem item,
            String value) {
        value.getClass();
        item.id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override

    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override

    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(ModularItem item,
            ByteString value) {
        checkByteStringIsUtf8(value);
        item.id_ = value.toStringUtf8();
    }

    @Override
    public MainCase
    getMainCase() {
        return MainCase.forNumber(mainCase_);
    }

    public static void clearMain(ModularItem item) {
        item.mainCase_ = 0;
        item.main_ = null;
    }

    public static ModularItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModularItem prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object
    dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModularItem();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                String info =
                        "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003"
                                + "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";
                objects = new Object[]{
                        "main_",
                        "mainCase_",
                        "id_",
                        ContentItem.class,
                        ContentGroup.class,
                        SponsoredGroup.class,
                        ChipGroup.class,
                        StorytellerGroup.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ModularItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ModularItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ModularItem>(DEFAULT_INSTANCE);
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
    public boolean hasContentItem() {
        return mainCase_ == 2;
    }

    @Override
    public ContentItem getContentItem() {
        if (mainCase_ == 2) {
            return (ContentItem) main_;
        }
        return ContentItem.getDefaultInstance();
    }

    public static void setContentItem(ModularItem item, ContentItem value) {
        value.getClass();
        item.main_ = value;
        item.mainCase_ = 2;
    }

    public static void mergeContentItem(ModularItem item, ContentItem value) {
        value.getClass();
        if (item.mainCase_ == 2
                && item.main_ != ContentItem.getDefaultInstance()) {
            item.main_ = ContentItem.newBuilder((ContentItem) item.main_)
                    .mergeFrom(value).buildPartial();
        } else {
            item.main_ = value;
        }
        item.mainCase_ = 2;
    }

    public static void clearContentItem(ModularItem item) {
        if (item.mainCase_ == 2) {
            item.mainCase_ = 0;
            item.main_ = null;
        }
    }

    @Override
    public boolean hasContentGroup() {
        return mainCase_ == 3;
    }

    @Override
    public ContentGroup getContentGroup() {
        if (mainCase_ == 3) {
            return (ContentGroup) main_;
        }
        return ContentGroup.getDefaultInstance();
    }

    public static void setContentGroup(ModularItem item, ContentGroup value) {
        value.getClass();
        item.main_ = value;
        item.mainCase_ = 3;
    }

    public static void mergeContentGroup(ModularItem item, ContentGroup value) {
        value.getClass();
        if (item.mainCase_ == 3
                && item.main_ != ContentGroup.getDefaultInstance()) {
            item.main_ = ContentGroup.newBuilder((ContentGroup) item.main_)
                    .mergeFrom(value).buildPartial();
        } else {
            item.main_ = value;
        }
        item.mainCase_ = 3;
    }

    public static void clearContentGroup(ModularItem item) {
        if (item.mainCase_ == 3) {
            item.mainCase_ = 0;
            item.main_ = null;
        }
    }

    @Override
    public boolean hasSponsoredGroup() {
        return mainCase_ == 4;
    }

    @SuppressWarnings("unchecked")

    @Override
    public SponsoredGroup getSponsoredGroup() {
        if (mainCase_ == 4) {
            return (SponsoredGroup) main_;
        }
        return SponsoredGroup.getDefaultInstance();
    }

    @SuppressWarnings("unchecked")
    public static void setSponsoredGroup(ModularItem item, SponsoredGroup value) {
        value.getClass();
        item.main_ = value;
        item.mainCase_ = 4;
    }

    @SuppressWarnings("unchecked")
    public static void mergeSponsoredGroup(ModularItem item, SponsoredGroup value) {
        value.getClass();
        if (item.mainCase_ == 4
                && item.main_ != SponsoredGroup.getDefaultInstance()) {
            item.main_ = SponsoredGroup.newBuilder((SponsoredGroup) item.main_)
                    .mergeFrom(value).buildPartial();
        } else {
            item.main_ = value;
        }
        item.mainCase_ = 4;
    }

    public static void clearSponsoredGroup(ModularItem item) {
        if (item.mainCase_ == 4) {
            item.mainCase_ = 0;
            item.main_ = null;
        }
    }

    @Override
    public boolean hasChipGroup() {
        return mainCase_ == 5;
    }

    @SuppressWarnings("unchecked")

    @Override
    public ChipGroup getChipGroup() {
        if (mainCase_ == 5) {
            return (ChipGroup) main_;
        }
        return ChipGroup.getDefaultInstance();
    }

    @SuppressWarnings("unchecked")
    public static void setChipGroup(ModularItem item, ChipGroup value) {
        value.getClass();
        item.main_ = value;
        item.mainCase_ = 5;
    }

    @SuppressWarnings("unchecked")
    public static void mergeChipGroup(ModularItem item, ChipGroup value) {
        value.getClass();
        if (item.mainCase_ == 5
                && item.main_ != ChipGroup.getDefaultInstance()) {
            item.main_ = ChipGroup.newBuilder((ChipGroup) item.main_)
                    .mergeFrom(value).buildPartial();
        } else {
            item.main_ = value;
        }
        item.mainCase_ = 5;
    }

    public static void clearChipGroup(ModularItem item) {
        if (item.mainCase_ == 5) {
            item.mainCase_ = 0;
            item.main_ = null;
        }
    }

    @Override
    public boolean hasStorytellerGroup() {
        return mainCase_ == 6;
    }

    @SuppressWarnings("unchecked")

    @Override
    public StorytellerGroup getStorytellerGroup() {
        if (mainCase_ == 6) {
            return (StorytellerGroup) main_;
        }
        return StorytellerGroup.getDefaultInstance();
    }

    @SuppressWarnings("unchecked")
    public static void setStorytellerGroup(ModularItem item, StorytellerGroup value) {
        value.getClass();
        item.main_ = value;
        item.mainCase_ = 6;
    }

    @SuppressWarnings("unchecked")
    public static void mergeStorytellerGroup(ModularItem item, StorytellerGroup value) {
        value.getClass();
        if (item.mainCase_ == 6
                && item.main_ != StorytellerGroup.getDefaultInstance()) {
            item.main_ = StorytellerGroup.newBuilder((StorytellerGroup) item.main_)
                    .mergeFrom(value).buildPartial();
        } else {
            item.main_ = value;
        }
        item.mainCase_ = 6;
    }

    public static void clearStorytellerGroup(ModularItem item) {
        if (item.mainCase_ == 6) {
            item.mainCase_ = 0;
            item.main_ = null;
        }
    }

    public static ModularItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModularItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModularItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModularItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModularItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModularItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModularItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModularItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModularItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModularItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModularItem parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModularItem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ModularItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final ModularItem DEFAULT_INSTANCE;
    static {
        ModularItem defaultInstance = new ModularItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ModularItem.class, defaultInstance);
    }

    public static ModularItem getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModularItem> PARSER;

    public enum MainCase
            {
        CONTENT_ITEM(2),
        CONTENT_GROUP(3),
        SPONSORED_GROUP(4),
        CHIP_GROUP(5),
        STORYTELLER_GROUP(6),
        MAIN_NOT_SET(0);
        private final int value;
        private MainCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MainCase valueOf(int value) {
            return forNumber(value);
        }

        public static MainCase
        forNumber(int value) {
            switch (value) {
                case 2: return CONTENT_ITEM;
                case 3: return CONTENT_GROUP;
                case 4: return SPONSORED_GROUP;
                case 5: return CHIP_GROUP;
                case 6: return STORYTELLER_GROUP;
                case 0: return MAIN_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

}
