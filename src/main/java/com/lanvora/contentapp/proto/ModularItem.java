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

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Objects;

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


    public static final class ContentItem extends GeneratedMessageLite<ContentItem, ContentItem.Builder> implements ContentItemOrBuilder {
        public static final int AD_FIELD_NUMBER = 3;
        public static final int ARTICLE_FIELD_NUMBER = 1;
        public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 4;
        public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 6;
        private static volatile Parser<ContentItem> PARSER;
        public static final int GARRETIX_FIELD_NUMBER = 2;
        public static final int SOURCE_NAME_FIELD_NUMBER = 5;
        public static final int VIDEO_FIELD_NUMBER = 8;
        private static final ContentItem DEFAULT_INSTANCE = new ContentItem();
        private Object item_;
        private int itemCase_ = 0;
        private String id_ = "";
        private String sourceName_ = "";
        private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<ContentItem, Builder> implements ContentItemOrBuilder {
            public Builder() {
                super(ContentItem.defaultInstance());
            }

            public ItemCase getItemCase() {
                return ((ContentItem) this.instance).getItemCase();
            }

            public Builder clearItem() {
                copyOnWrite();
                ContentItem.clearItem((ContentItem) this.instance);
                return this;
            }

            public boolean hasArticle() {
                return ((ContentItem) this.instance).hasArticle();
            }

            public FeedItem.ArticleItem getArticle() {
                return ((ContentItem) this.instance).getArticle();
            }

            public Builder setArticle(FeedItem.ArticleItem value) {
                copyOnWrite();
                ContentItem.setArticle((ContentItem) this.instance, value);
                return this;
            }

            public Builder setArticle(FeedItem.ArticleItem.Builder builderForValue) {
                copyOnWrite();
                ContentItem.setArticle((ContentItem) this.instance, (FeedItem.ArticleItem) builderForValue.build());
                return this;
            }

            public Builder mergeArticle(FeedItem.ArticleItem value) {
                copyOnWrite();
                ContentItem.mergeArticle((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearArticle() {
                copyOnWrite();
                ContentItem.clearArticle((ContentItem) this.instance);
                return this;
            }

            public boolean hasGarretix() {
                return ((ContentItem) this.instance).hasGarretix();
            }

            public FeedItem.Garretix getGarretix() {
                return ((ContentItem) this.instance).getGarretix();
            }

            public Builder setGarretix(FeedItem.Garretix value) {
                copyOnWrite();
                ContentItem.setGarretix((ContentItem) this.instance, value);
                return this;
            }

            public Builder setGarretix(FeedItem.Garretix.Builder builderForValue) {
                copyOnWrite();
                ContentItem.setGarretix((ContentItem) this.instance, (FeedItem.Garretix) builderForValue.build());
                return this;
            }

            public Builder mergeGarretix(FeedItem.Garretix value) {
                copyOnWrite();
                ContentItem.mergeGarretix((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearGarretix() {
                copyOnWrite();
                ContentItem.clearGarretix((ContentItem) this.instance);
                return this;
            }

            public boolean hasAd() {
                return ((ContentItem) this.instance).hasAd();
            }

            public FrontendAd getAd() {
                return ((ContentItem) this.instance).getAd();
            }

            public Builder setAd(FrontendAd value) {
                copyOnWrite();
                ContentItem.setAd((ContentItem) this.instance, value);
                return this;
            }

            public Builder setAd(FrontendAd.Builder builderForValue) {
                copyOnWrite();
                ContentItem.setAd((ContentItem) this.instance, (FrontendAd) builderForValue.build());
                return this;
            }

            public Builder mergeAd(FrontendAd value) {
                copyOnWrite();
                ContentItem.mergeAd((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearAd() {
                copyOnWrite();
                ContentItem.clearAd((ContentItem) this.instance);
                return this;
            }

            public boolean hasVideo() {
                return ((ContentItem) this.instance).hasVideo();
            }

            public VideoItem getVideo() {
                return ((ContentItem) this.instance).getVideo();
            }

            public Builder setVideo(VideoItem value) {
                copyOnWrite();
                ContentItem.setVideo((ContentItem) this.instance, value);
                return this;
            }

            public Builder setVideo(VideoItem.Builder builderForValue) {
                copyOnWrite();
                ContentItem.setVideo((ContentItem) this.instance, (VideoItem) builderForValue.build());
                return this;
            }

            public Builder mergeVideo(VideoItem value) {
                copyOnWrite();
                ContentItem.mergeVideo((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearVideo() {
                copyOnWrite();
                ContentItem.clearVideo((ContentItem) this.instance);
                return this;
            }

            public String getId() {
                return ((ContentItem) this.instance).getId();
            }

            public ByteString getIdBytes() {
                return ((ContentItem) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ContentItem.setId((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ContentItem.clearId((ContentItem) this.instance);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ContentItem.setIdBytes((ContentItem) this.instance, value);
                return this;
            }

            public String getSourceName() {
                return ((ContentItem) this.instance).getSourceName();
            }

            public ByteString getSourceNameBytes() {
                return ((ContentItem) this.instance).getSourceNameBytes();
            }

            public Builder setSourceName(String value) {
                copyOnWrite();
                ContentItem.setSourceName((ContentItem) this.instance, value);
                return this;
            }

            public Builder clearSourceName() {
                copyOnWrite();
                ContentItem.clearSourceName((ContentItem) this.instance);
                return this;
            }

            public Builder setSourceNameBytes(ByteString value) {
                copyOnWrite();
                ContentItem.setSourceNameBytes((ContentItem) this.instance, value);
                return this;
            }

            public List<String> getImpressionTrackerUrlsList() {
                return Collections.unmodifiableList(((ContentItem) this.instance).getImpressionTrackerUrlsList());
            }

            public int getImpressionTrackerUrlsCount() {
                return ((ContentItem) this.instance).getImpressionTrackerUrlsCount();
            }

            public String getImpressionTrackerUrls(int index) {
                return ((ContentItem) this.instance).getImpressionTrackerUrls(index);
            }

            public ByteString getImpressionTrackerUrlsBytes(int index) {
                return ((ContentItem) this.instance).getImpressionTrackerUrlsBytes(index);
            }

            public Builder setImpressionTrackerUrls(int index, String value) {
                copyOnWrite();
                ContentItem.setImpressionTrackerUrls((ContentItem) this.instance, index, value);
                return this;
            }

            public Builder addImpressionTrackerUrls(String value) {
                copyOnWrite();
                ContentItem.addImpressionTrackerUrls((ContentItem) this.instance, value);
                return this;
            }

            public Builder addAllImpressionTrackerUrls(Iterable<String> values) {
                copyOnWrite();
                ContentItem.addAllImpressionTrackerUrls((ContentItem) this.instance, values);
                return this;
            }

            public Builder clearImpressionTrackerUrls() {
                copyOnWrite();
                ContentItem.clearImpressionTrackerUrls((ContentItem) this.instance);
                return this;
            }

            public Builder addImpressionTrackerUrlsBytes(ByteString value) {
                copyOnWrite();
                ContentItem.addImpressionTrackerUrlsBytes((ContentItem) this.instance, value);
                return this;
            }

            public List<String> getClickTrackerUrlsList() {
                return Collections.unmodifiableList(((ContentItem) this.instance).getClickTrackerUrlsList());
            }

            public int getClickTrackerUrlsCount() {
                return ((ContentItem) this.instance).getClickTrackerUrlsCount();
            }

            public String getClickTrackerUrls(int index) {
                return ((ContentItem) this.instance).getClickTrackerUrls(index);
            }

            public ByteString getClickTrackerUrlsBytes(int index) {
                return ((ContentItem) this.instance).getClickTrackerUrlsBytes(index);
            }

            public Builder setClickTrackerUrls(int index, String value) {
                copyOnWrite();
                ContentItem.setClickTrackerUrls((ContentItem) this.instance, index, value);
                return this;
            }

            public Builder addClickTrackerUrls(String value) {
                copyOnWrite();
                ContentItem.addClickTrackerUrls((ContentItem) this.instance, value);
                return this;
            }

            public Builder addAllClickTrackerUrls(Iterable<String> values) {
                copyOnWrite();
                ContentItem.addAllClickTrackerUrls((ContentItem) this.instance, values);
                return this;
            }

            public Builder clearClickTrackerUrls() {
                copyOnWrite();
                ContentItem.clearClickTrackerUrls((ContentItem) this.instance);
                return this;
            }

            public Builder addClickTrackerUrlsBytes(ByteString value) {
                copyOnWrite();
                ContentItem.addClickTrackerUrlsBytes((ContentItem) this.instance, value);
                return this;
            }
        }

        public enum ItemCase {
            ARTICLE(1),
            GARRETIX(2),
            AD(3),
            VIDEO(8),
            ITEM_NOT_SET(0);
            
            private final int value;

            private ItemCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ItemCase valueOf(int value) {
                return forNumber(value);
            }

            public static ItemCase forNumber(int value) {
                if (value == 0) {
                    return ITEM_NOT_SET;
                }
                if (value == 1) {
                    return ARTICLE;
                }
                if (value == 2) {
                    return GARRETIX;
                }
                if (value == 3) {
                    return AD;
                }
                if (value != 8) {
                    return null;
                }
                return VIDEO;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static ContentItem defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ItemCase getItemCase() {
            return ItemCase.forNumber(this.itemCase_);
        }

        public static void clearItem(ContentItem item) {
            item.itemCase_ = 0;
            item.item_ = null;
        }

        public boolean hasArticle() {
            return this.itemCase_ == 1;
        }

        public FeedItem.ArticleItem getArticle() {
            if (this.itemCase_ == 1) {
                return (FeedItem.ArticleItem) this.item_;
            }
            return FeedItem.ArticleItem.getDefaultInstance();
        }

        public static void setArticle(ContentItem item, FeedItem.ArticleItem value) {
            value.getClass();
            item.item_ = value;
            item.itemCase_ = 1;
        }

        public static void mergeArticle(ContentItem item, FeedItem.ArticleItem value) {
            value.getClass();
            if (item.itemCase_ != 1 || item.item_ == FeedItem.ArticleItem.getDefaultInstance()) {
                item.item_ = value;
            } else {
                item.item_ = ((FeedItem.ArticleItem.Builder) FeedItem.ArticleItem.newBuilder((FeedItem.ArticleItem) item.item_).mergeFrom(value)).buildPartial();
            }
            item.itemCase_ = 1;
        }

        public static void clearArticle(ContentItem item) {
            if (item.itemCase_ == 1) {
                item.itemCase_ = 0;
                item.item_ = null;
            }
        }

        public boolean hasGarretix() {
            return this.itemCase_ == 2;
        }

        public FeedItem.Garretix getGarretix() {
            if (this.itemCase_ == 2) {
                return (FeedItem.Garretix) this.item_;
            }
            return FeedItem.Garretix.getDefaultInstance();
        }

        public static void setGarretix(ContentItem item, FeedItem.Garretix value) {
            value.getClass();
            item.item_ = value;
            item.itemCase_ = 2;
        }

        public static void mergeGarretix(ContentItem item, FeedItem.Garretix value) {
            value.getClass();
            if (item.itemCase_ != 2 || item.item_ == FeedItem.Garretix.getDefaultInstance()) {
                item.item_ = value;
            } else {
                item.item_ = ((FeedItem.Garretix.Builder) FeedItem.Garretix.newBuilder((FeedItem.Garretix) item.item_).mergeFrom(value)).buildPartial();
            }
            item.itemCase_ = 2;
        }

        public static void clearGarretix(ContentItem item) {
            if (item.itemCase_ == 2) {
                item.itemCase_ = 0;
                item.item_ = null;
            }
        }

        public boolean hasAd() {
            return this.itemCase_ == 3;
        }

        public FrontendAd getAd() {
            if (this.itemCase_ == 3) {
                return (FrontendAd) this.item_;
            }
            return FrontendAd.getDefaultInstance();
        }

        public static void setAd(ContentItem item, FrontendAd value) {
            value.getClass();
            item.item_ = value;
            item.itemCase_ = 3;
        }

        public static void mergeAd(ContentItem item, FrontendAd value) {
            value.getClass();
            if (item.itemCase_ != 3 || item.item_ == FrontendAd.getDefaultInstance()) {
                item.item_ = value;
            } else {
                item.item_ = ((FrontendAd.Builder) FrontendAd.newBuilder((FrontendAd) item.item_).mergeFrom(value)).buildPartial();
            }
            item.itemCase_ = 3;
        }

        public static void clearAd(ContentItem item) {
            if (item.itemCase_ == 3) {
                item.itemCase_ = 0;
                item.item_ = null;
            }
        }

        public boolean hasVideo() {
            return this.itemCase_ == 8;
        }

        public VideoItem getVideo() {
            if (this.itemCase_ == 8) {
                return (VideoItem) this.item_;
            }
            return VideoItem.getDefaultInstance();
        }

        public static void setVideo(ContentItem item, VideoItem value) {
            value.getClass();
            item.item_ = value;
            item.itemCase_ = 8;
        }

        public static void mergeVideo(ContentItem item, VideoItem value) {
            value.getClass();
            if (item.itemCase_ != 8 || item.item_ == VideoItem.getDefaultInstance()) {
                item.item_ = value;
            } else {
                item.item_ = ((VideoItem.Builder) VideoItem.newBuilder((VideoItem) item.item_).mergeFrom(value)).buildPartial();
            }
            item.itemCase_ = 8;
        }

        public static void clearVideo(ContentItem item) {
            if (item.itemCase_ == 8) {
                item.itemCase_ = 0;
                item.item_ = null;
            }
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public static void setId(ContentItem item, String value) {
            value.getClass();
            item.id_ = value;
        }

        public static void clearId(ContentItem item) {
            item.id_ = getDefaultInstance().getId();
        }

        public static void setIdBytes(ContentItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.id_ = value.toStringUtf8();
        }

        public String getSourceName() {
            return this.sourceName_;
        }

        public ByteString getSourceNameBytes() {
            return ByteString.copyFromUtf8(this.sourceName_);
        }

        public static void setSourceName(ContentItem item, String value) {
            value.getClass();
            item.sourceName_ = value;
        }

        public static void clearSourceName(ContentItem item) {
            item.sourceName_ = getDefaultInstance().getSourceName();
        }

        public static void setSourceNameBytes(ContentItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.sourceName_ = value.toStringUtf8();
        }

        public List<String> getImpressionTrackerUrlsList() {
            return this.impressionTrackerUrls_;
        }

        public int getImpressionTrackerUrlsCount() {
            return this.impressionTrackerUrls_.size();
        }

        public String getImpressionTrackerUrls(int index) {
            return (String) this.impressionTrackerUrls_.get(index);
        }

        public ByteString getImpressionTrackerUrlsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.impressionTrackerUrls_.get(index));
        }

        public final void ensureImpressionTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = this.impressionTrackerUrls_;
            if (!tmp.isModifiable()) {
                this.impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static void setImpressionTrackerUrls(ContentItem item, int index, String value) {
            value.getClass();
            item.ensureImpressionTrackerUrlsIsMutable();
            item.impressionTrackerUrls_.set(index, value);
        }

        public static void addImpressionTrackerUrls(ContentItem item, String value) {
            value.getClass();
            item.ensureImpressionTrackerUrlsIsMutable();
            item.impressionTrackerUrls_.add(value);
        }

        public static void addAllImpressionTrackerUrls(ContentItem item, Iterable<String> values) {
            item.ensureImpressionTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(values, item.impressionTrackerUrls_);
        }

        public static void clearImpressionTrackerUrls(ContentItem item) {
            item.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void addImpressionTrackerUrlsBytes(ContentItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.ensureImpressionTrackerUrlsIsMutable();
            item.impressionTrackerUrls_.add(value.toStringUtf8());
        }

        public List<String> getClickTrackerUrlsList() {
            return this.clickTrackerUrls_;
        }

        public int getClickTrackerUrlsCount() {
            return this.clickTrackerUrls_.size();
        }

        public String getClickTrackerUrls(int index) {
            return (String) this.clickTrackerUrls_.get(index);
        }

        public ByteString getClickTrackerUrlsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.clickTrackerUrls_.get(index));
        }

        public final void ensureClickTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> tmp = this.clickTrackerUrls_;
            if (!tmp.isModifiable()) {
                this.clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static void setClickTrackerUrls(ContentItem item, int index, String value) {
            value.getClass();
            item.ensureClickTrackerUrlsIsMutable();
            item.clickTrackerUrls_.set(index, value);
        }

        public static void addClickTrackerUrls(ContentItem item, String value) {
            value.getClass();
            item.ensureClickTrackerUrlsIsMutable();
            item.clickTrackerUrls_.add(value);
        }

        public static void addAllClickTrackerUrls(ContentItem item, Iterable<String> values) {
            item.ensureClickTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(values, item.clickTrackerUrls_);
        }

        public static void clearClickTrackerUrls(ContentItem item) {
            item.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void addClickTrackerUrlsBytes(ContentItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.ensureClickTrackerUrlsIsMutable();
            item.clickTrackerUrls_.add(value.toStringUtf8());
        }

        public static ContentItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentItem parseFrom(InputStream input) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentItem parseFrom(CodedInputStream input) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentItem parseDelimitedFrom(InputStream input) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContentItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ContentItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ContentItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"item_", "itemCase_", FeedItem.ArticleItem.class, FeedItem.Garretix.class,
                            FrontendAd.class, "id_", "sourceName_", "impressionTrackerUrls_", "clickTrackerUrls_",
                            VideoItem.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0002\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004Ȉ\u0005Ȉ\u0006\u021a\u0007\u021a\b<\u0000",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ContentItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ContentItem.class, DEFAULT_INSTANCE);
        }

        public static Parser<ContentItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  public interface ContentGroupOrBuilder extends
      MessageLiteOrBuilder {

    List<ContentItem>
        getItemsList();
    ContentItem getItems(int index);
    int getItemsCount();

    String getTitle();
    ByteString
        getTitleBytes();

    int getLayoutTypeValue();
    ContentGroup.LayoutType getLayoutType();

    String getCategoryId();
    ByteString
        getCategoryIdBytes();

    boolean getShowSubscriptionButton();

    @Deprecated boolean hasLastItemActionLabel();
    @Deprecated String getLastItemActionLabel();
    @Deprecated ByteString
        getLastItemActionLabelBytes();

    List<String>
        getGradientColorsList();
    int getGradientColorsCount();
    String getGradientColors(int index);
    ByteString
        getGradientColorsBytes(int index);

    boolean hasMoreButton();
    MoreButton getMoreButton();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public static final class ContentGroup extends
      GeneratedMessageLite<
          ContentGroup, ContentGroup.Builder> implements
      ContentGroupOrBuilder {
    public ContentGroup() {
      items_ = emptyProtobufList();
      title_ = "";
      categoryId_ = "";
      lastItemActionLabel_ = "";
      gradientColors_ = emptyProtobufList();
    }

    public enum LayoutType
        implements Internal.EnumLite {
      LAYOUT_TYPE_UNSPECIFIED(0),
      LAYOUT_TYPE_LIST(1),
      LAYOUT_TYPE_CAROUSEL(2),
      LAYOUT_TYPE_GRID(3),
      UNRECOGNIZED(-1),
      ;

      public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
      public static final int LAYOUT_TYPE_LIST_VALUE = 1;
      public static final int LAYOUT_TYPE_CAROUSEL_VALUE = 2;
      public static final int LAYOUT_TYPE_GRID_VALUE = 3;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @Deprecated
      public static LayoutType valueOf(int value) {
        return forNumber(value);
      }

      public static LayoutType forNumber(int value) {
        switch (value) {
          case 0: return LAYOUT_TYPE_UNSPECIFIED;
          case 1: return LAYOUT_TYPE_LIST;
          case 2: return LAYOUT_TYPE_CAROUSEL;
          case 3: return LAYOUT_TYPE_GRID;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<LayoutType>
          internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return LayoutTypeVerifier.INSTANCE;
      }

      public static final class LayoutTypeVerifier implements
           Internal.EnumVerifier {
          public static final LayoutTypeVerifier
              INSTANCE = new LayoutTypeVerifier();
          @java.lang.Override
          public final boolean isInRange(int number) {
            return LayoutType.forNumber(number) != null;
          }
      }

      private static final Internal.EnumLiteMap<
          LayoutType> internalValueMap =
            new Internal.EnumLiteMap<LayoutType>() {
              @java.lang.Override
              public final LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
              }
            };

      private final int value;

      private LayoutType(int value) {
        this.value = value;
      }
    }

    private int bitField0_;

    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ContentItem> items_;
    @java.lang.Override
    public List<ContentItem> getItemsList() {
      return items_;
    }
    public List<? extends ContentItemOrBuilder>
        getItemsOrBuilderList(){
      return items_;
    }
    @java.lang.Override
    public int getItemsCount() {
      return items_.size();
    }
    @java.lang.Override
    public ContentItem getItems(int index) {
      return items_.get(index);
    }
    public ContentItemOrBuilder getItemsOrBuilder(
        int index){
      return items_.get(index);
    }
    // Replaces the shared immutable list with a writable copy before changing it.
    public final void ensureItemsMutable() {
      Internal.ProtobufList<ContentItem> tmp = items_;
      if (!tmp.isModifiable()) {
        items_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public static void setItems(ContentGroup group,
        int index, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.set(index, value);
    }
    public static void addItems(ContentGroup group, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.add(value);
    }
    public static void addItems(ContentGroup group,
        int index, ContentItem value) {
      value.getClass();
      group.ensureItemsMutable();
      group.items_.add(index, value);
    }
    public static void addAllItems(ContentGroup group,
        Iterable<? extends ContentItem> values) {
      group.ensureItemsMutable();
      AbstractMessageLite.addAll(
          values, group.items_);
    }
    public static void clearItems(ContentGroup group) {
      group.items_ = emptyProtobufList();
    }
    public static void removeItems(ContentGroup group,
        int index) {
      group.ensureItemsMutable();
      group.items_.remove(index);
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @java.lang.Override
    public String getTitle() {
      return title_;
    }
    @java.lang.Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    public static void setTitle(ContentGroup group,
        String value) {
      value.getClass();
      group.title_ = value;
    }
    public static void clearTitle(ContentGroup group) {
      group.title_ = getDefaultInstance().getTitle();
    }
    public static void setTitleBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.title_ = value.toStringUtf8();
    }

    public static final int LAYOUT_TYPE_FIELD_NUMBER = 3;
    private int layoutType_;
    @java.lang.Override
    public int getLayoutTypeValue() {
      return layoutType_;
    }
    @java.lang.Override
    public LayoutType getLayoutType() {
      LayoutType result = LayoutType.forNumber(layoutType_);
      return result == null ? LayoutType.UNRECOGNIZED : result;
    }
    public static void setLayoutTypeValue(ContentGroup group, int value) {
      group.layoutType_ = value;
    }
    public static void setLayoutType(ContentGroup group, LayoutType value) {
      group.layoutType_ = value.getNumber();
    }
    public static void clearLayoutType(ContentGroup group) {
      group.layoutType_ = 0;
    }

    public static final int CATEGORY_ID_FIELD_NUMBER = 4;
    private String categoryId_;
    @java.lang.Override
    public String getCategoryId() {
      return categoryId_;
    }
    @java.lang.Override
    public ByteString
        getCategoryIdBytes() {
      return ByteString.copyFromUtf8(categoryId_);
    }
    public static void setCategoryId(ContentGroup group,
        String value) {
      value.getClass();
      group.categoryId_ = value;
    }
    public static void clearCategoryId(ContentGroup group) {
      group.categoryId_ = getDefaultInstance().getCategoryId();
    }
    public static void setCategoryIdBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.categoryId_ = value.toStringUtf8();
    }

    public static final int SHOW_SUBSCRIPTION_BUTTON_FIELD_NUMBER = 5;
    private boolean showSubscriptionButton_;
    @java.lang.Override
    public boolean getShowSubscriptionButton() {
      return showSubscriptionButton_;
    }
    public static void setShowSubscriptionButton(ContentGroup group, boolean value) {
      group.showSubscriptionButton_ = value;
    }
    public static void clearShowSubscriptionButton(ContentGroup group) {
      group.showSubscriptionButton_ = false;
    }

    public static final int LAST_ITEM_ACTION_LABEL_FIELD_NUMBER = 6;
    private String lastItemActionLabel_;
    @java.lang.Override
    @Deprecated public boolean hasLastItemActionLabel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    @Deprecated public String getLastItemActionLabel() {
      return lastItemActionLabel_;
    }
    @java.lang.Override
    @Deprecated public ByteString
        getLastItemActionLabelBytes() {
      return ByteString.copyFromUtf8(lastItemActionLabel_);
    }
    public static void setLastItemActionLabel(ContentGroup group,
        String value) {
      value.getClass();
      group.bitField0_ |= 0x00000001;
      group.lastItemActionLabel_ = value;
    }
    public static void clearLastItemActionLabel(ContentGroup group) {
      group.bitField0_ = (group.bitField0_ & ~0x00000001);
      group.lastItemActionLabel_ = getDefaultInstance().getLastItemActionLabel();
    }
    public static void setLastItemActionLabelBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.lastItemActionLabel_ = value.toStringUtf8();
      group.bitField0_ |= 0x00000001;
    }

    public static final int GRADIENT_COLORS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> gradientColors_;
    @java.lang.Override
    public List<String>
        getGradientColorsList() {
      return gradientColors_;
    }
    @java.lang.Override
    public int getGradientColorsCount() {
      return gradientColors_.size();
    }
    @java.lang.Override
    public String getGradientColors(int index) {
      return gradientColors_.get(index);
    }
    @java.lang.Override
    public ByteString
        getGradientColorsBytes(int index) {
      return ByteString.copyFromUtf8(
          gradientColors_.get(index));
    }
    // Replaces the shared immutable list with a writable copy before changing it.
    public final void ensureGradientColorsMutable() {
      Internal.ProtobufList<String> tmp = gradientColors_;
      if (!tmp.isModifiable()) {
        gradientColors_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public static void setGradientColors(ContentGroup group,
        int index, String value) {
      value.getClass();
      group.ensureGradientColorsMutable();
      group.gradientColors_.set(index, value);
    }
    public static void addGradientColors(ContentGroup group,
        String value) {
      value.getClass();
      group.ensureGradientColorsMutable();
      group.gradientColors_.add(value);
    }
    public static void addAllGradientColors(ContentGroup group,
        Iterable<String> values) {
      group.ensureGradientColorsMutable();
      AbstractMessageLite.addAll(
          values, group.gradientColors_);
    }
    public static void clearGradientColors(ContentGroup group) {
      group.gradientColors_ = emptyProtobufList();
    }
    public static void addGradientColorsBytes(ContentGroup group,
        ByteString value) {
      checkByteStringIsUtf8(value);
      group.ensureGradientColorsMutable();
      group.gradientColors_.add(value.toStringUtf8());
    }

    public static final int MORE_BUTTON_FIELD_NUMBER = 8;
    private MoreButton moreButton_;
    @java.lang.Override
    public boolean hasMoreButton() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public MoreButton getMoreButton() {
      return moreButton_ == null ? MoreButton.getDefaultInstance() : moreButton_;
    }
    public static void setMoreButton(ContentGroup group, MoreButton value) {
      value.getClass();
      group.moreButton_ = value;
      group.bitField0_ |= 0x00000002;
    }
    public static void mergeMoreButton(ContentGroup group, MoreButton value) {
      value.getClass();
      if (group.moreButton_ != null &&
          group.moreButton_ != MoreButton.getDefaultInstance()) {
        group.moreButton_ =
          MoreButton.newBuilder(group.moreButton_).mergeFrom(value).buildPartial();
      } else {
        group.moreButton_ = value;
      }
      group.bitField0_ |= 0x00000002;
    }
    public static void clearMoreButton(ContentGroup group) {
      group.moreButton_ = null;
      group.bitField0_ = (group.bitField0_ & ~0x00000002);
    }

    public static ContentGroup parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentGroup parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentGroup parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ContentGroup parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ContentGroup parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ContentGroup parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContentGroup parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
          data);
    }
    public static ContentGroup parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
          data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ContentGroup prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ContentGroup, Builder> implements
        ContentGroupOrBuilder {
      public Builder() {
        super(ContentGroup.defaultInstance());
      }


      @java.lang.Override
      public List<ContentItem> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      @java.lang.Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }
      @java.lang.Override
      public ContentItem getItems(int index) {
        return instance.getItems(index);
      }
      public Builder setItems(
          int index, ContentItem value) {
        copyOnWrite();
        ContentGroup.setItems(instance, index, value);
        return this;
      }
      public Builder setItems(
          int index, ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.setItems(instance, index, builderForValue.build());
        return this;
      }
      public Builder addItems(ContentItem value) {
        copyOnWrite();
        ContentGroup.addItems(instance, value);
        return this;
      }
      public Builder addItems(
          int index, ContentItem value) {
        copyOnWrite();
        ContentGroup.addItems(instance, index, value);
        return this;
      }
      public Builder addItems(
          ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.addItems(instance, builderForValue.build());
        return this;
      }
      public Builder addItems(
          int index, ContentItem.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.addItems(instance, index, builderForValue.build());
        return this;
      }
      public Builder addAllItems(
          Iterable<? extends ContentItem> values) {
        copyOnWrite();
        ContentGroup.addAllItems(instance, values);
        return this;
      }
      public Builder clearItems() {
        copyOnWrite();
        ContentGroup.clearItems(instance);
        return this;
      }
      public Builder removeItems(
          int index) {
        copyOnWrite();
        ContentGroup.removeItems(instance, index);
        return this;
      }

      @java.lang.Override
      public String getTitle() {
        return instance.getTitle();
      }
      @java.lang.Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ContentGroup.setTitle(instance, value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        ContentGroup.clearTitle(instance);
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setTitleBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public int getLayoutTypeValue() {
        return instance.getLayoutTypeValue();
      }
      public Builder setLayoutTypeValue(int value) {
        copyOnWrite();
        ContentGroup.setLayoutTypeValue(instance, value);
        return this;
      }
      @java.lang.Override
      public LayoutType getLayoutType() {
        return instance.getLayoutType();
      }
      public Builder setLayoutType(LayoutType value) {
        copyOnWrite();
        ContentGroup.setLayoutType(instance, value);
        return this;
      }
      public Builder clearLayoutType() {
        copyOnWrite();
        ContentGroup.clearLayoutType(instance);
        return this;
      }

      @java.lang.Override
      public String getCategoryId() {
        return instance.getCategoryId();
      }
      @java.lang.Override
      public ByteString
          getCategoryIdBytes() {
        return instance.getCategoryIdBytes();
      }
      public Builder setCategoryId(
          String value) {
        copyOnWrite();
        ContentGroup.setCategoryId(instance, value);
        return this;
      }
      public Builder clearCategoryId() {
        copyOnWrite();
        ContentGroup.clearCategoryId(instance);
        return this;
      }
      public Builder setCategoryIdBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setCategoryIdBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean getShowSubscriptionButton() {
        return instance.getShowSubscriptionButton();
      }
      public Builder setShowSubscriptionButton(boolean value) {
        copyOnWrite();
        ContentGroup.setShowSubscriptionButton(instance, value);
        return this;
      }
      public Builder clearShowSubscriptionButton() {
        copyOnWrite();
        ContentGroup.clearShowSubscriptionButton(instance);
        return this;
      }

      @java.lang.Override
      @Deprecated public boolean hasLastItemActionLabel() {
        return instance.hasLastItemActionLabel();
      }
      @java.lang.Override
      @Deprecated public String getLastItemActionLabel() {
        return instance.getLastItemActionLabel();
      }
      @java.lang.Override
      @Deprecated public ByteString
          getLastItemActionLabelBytes() {
        return instance.getLastItemActionLabelBytes();
      }
      @Deprecated public Builder setLastItemActionLabel(
          String value) {
        copyOnWrite();
        ContentGroup.setLastItemActionLabel(instance, value);
        return this;
      }
      @Deprecated public Builder clearLastItemActionLabel() {
        copyOnWrite();
        ContentGroup.clearLastItemActionLabel(instance);
        return this;
      }
      @Deprecated public Builder setLastItemActionLabelBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.setLastItemActionLabelBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public List<String>
          getGradientColorsList() {
        return Collections.unmodifiableList(
            instance.getGradientColorsList());
      }
      @java.lang.Override
      public int getGradientColorsCount() {
        return instance.getGradientColorsCount();
      }
      @java.lang.Override
      public String getGradientColors(int index) {
        return instance.getGradientColors(index);
      }
      @java.lang.Override
      public ByteString
          getGradientColorsBytes(int index) {
        return instance.getGradientColorsBytes(index);
      }
      public Builder setGradientColors(
          int index, String value) {
        copyOnWrite();
        ContentGroup.setGradientColors(instance, index, value);
        return this;
      }
      public Builder addGradientColors(
          String value) {
        copyOnWrite();
        ContentGroup.addGradientColors(instance, value);
        return this;
      }
      public Builder addAllGradientColors(
          Iterable<String> values) {
        copyOnWrite();
        ContentGroup.addAllGradientColors(instance, values);
        return this;
      }
      public Builder clearGradientColors() {
        copyOnWrite();
        ContentGroup.clearGradientColors(instance);
        return this;
      }
      public Builder addGradientColorsBytes(
          ByteString value) {
        copyOnWrite();
        ContentGroup.addGradientColorsBytes(instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasMoreButton() {
        return instance.hasMoreButton();
      }
      @java.lang.Override
      public MoreButton getMoreButton() {
        return instance.getMoreButton();
      }
      public Builder setMoreButton(MoreButton value) {
        copyOnWrite();
        ContentGroup.setMoreButton(instance, value);
        return this;
        }
      public Builder setMoreButton(
          MoreButton.Builder builderForValue) {
        copyOnWrite();
        ContentGroup.setMoreButton(instance, builderForValue.build());
        return this;
      }
      public Builder mergeMoreButton(MoreButton value) {
        copyOnWrite();
        ContentGroup.mergeMoreButton(instance, value);
        return this;
      }
      public Builder clearMoreButton() {  copyOnWrite();
        ContentGroup.clearMoreButton(instance);
        return this;
      }
    }
    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContentGroup();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "items_",
            ContentItem.class,
            "title_",
            "layoutType_",
            "categoryId_",
            "showSubscriptionButton_",
            "lastItemActionLabel_",
            "gradientColors_",
            "moreButton_",
          };
          // Encoded field layout for the fields listed above.
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u001b\u0002\u0208\u0003\f" +
              "\u0004\u0208\u0005\u0007\u0006\u1208\u0000\u0007\u021a\b\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ContentGroup> parser = PARSER;
          if (parser == null) {
            synchronized (ContentGroup.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final ContentGroup DEFAULT_INSTANCE;
    static {
      ContentGroup defaultInstance = new ContentGroup();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ContentGroup.class, defaultInstance);
    }

    public static ContentGroup defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ContentGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ContentGroup> PARSER;

    public static Parser<ContentGroup> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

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
        public static final class SponsoredItem extends GeneratedMessageLite<SponsoredItem, SponsoredItem.Builder> implements SponsoredItemOrBuilder {
            private static volatile Parser<SponsoredItem> PARSER;
            private static final SponsoredItem DEFAULT_INSTANCE = new SponsoredItem();
            private int bitField0_;
            private String id_ = "";
            private FeedItem.SponsoredItem item_;

            static {
                GeneratedMessageLite.registerDefaultInstance(SponsoredItem.class, DEFAULT_INSTANCE);
            }

            public static SponsoredItem getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(SponsoredItem prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<SponsoredItem> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            @Override
            public FeedItem.SponsoredItem getItem() {
                return item_ == null ? FeedItem.SponsoredItem.getDefaultInstance() : item_;
            }

            @Override
            public boolean hasItem() {
                return (bitField0_ & 0x1) != 0;
            }


            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SponsoredItem();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        final Object[] objects = { "bitField0_", "id_", "item_" };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u0208\2\u1009\0", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<SponsoredItem> parser = PARSER;
                        if (parser == null) {
                            synchronized (SponsoredItem.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SponsoredItem>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                }
                throw new UnsupportedOperationException();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<SponsoredItem, Builder> implements SponsoredItemOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public String getId() {
                    return instance.getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return instance.getIdBytes();
                }

                @Override
                public FeedItem.SponsoredItem getItem() {
                    return instance.getItem();
                }

                @Override
                public boolean hasItem() {
                    return instance.hasItem();
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SponsoredGroup, Builder> implements SponsoredGroupOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            @Override
            public LayoutType getLayoutType() {
                return instance.getLayoutType();
            }

            @Override
            public int getLayoutTypeValue() {
                return instance.getLayoutTypeValue();
            }

            @Override
            public int getGradientColorsCount() {
                return instance.getGradientColorsCount();
            }

            @Override
            public int getItemsCount() {
                return instance.getItemsCount();
            }

            @Override
            public String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }

            @Override
            public ByteString getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }

            @Override
            public String getGradientColors(int index) {
                return instance.getGradientColors(index);
            }

            @Override
            public ByteString getGradientColorsBytes(int index) {
                return instance.getGradientColorsBytes(index);
            }

            @Override
            public List<String> getGradientColorsList() {
                return Collections.unmodifiableList(instance.getGradientColorsList());
            }

            @Override
            public SponsoredItem getItems(int index) {
                return instance.getItems(index);
            }

            @Override
            public List<SponsoredItem> getItemsList() {
                return Collections.unmodifiableList(instance.getItemsList());
            }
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

    public interface ChipGroupOrBuilder extends MessageLiteOrBuilder {

        ChipGroup.Chip getItems(int index);

        int getItemsCount();

        List<ChipGroup.Chip> getItemsList();

        ChipGroup.LayoutType getLayout();

        int getLayoutValue();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ChipGroup extends GeneratedMessageLite<ChipGroup, ChipGroup.Builder> implements ChipGroupOrBuilder {
        private static volatile Parser<ChipGroup> PARSER;
        private static final ChipGroup DEFAULT_INSTANCE = new ChipGroup();
        private Internal.ProtobufList<Chip> items_ = GeneratedMessageLite.emptyProtobufList();
        private int layout_;
        private String title_ = "";

        public interface ChipOrBuilder extends MessageLiteOrBuilder {

            String getBackgroundUrl();

            ByteString getBackgroundUrlBytes();

            Chip.Action getClickAction();

            String getClickTrackerUrls(int index);

            ByteString getClickTrackerUrlsBytes(int index);

            int getClickTrackerUrlsCount();

            List<String> getClickTrackerUrlsList();

            @Override
            MessageLite getDefaultInstanceForType();

            String getId();

            ByteString getIdBytes();

            String getImpressionTrackerUrls(int index);

            ByteString getImpressionTrackerUrlsBytes(int index);

            int getImpressionTrackerUrlsCount();

            List<String> getImpressionTrackerUrlsList();

            String getSubtitle();

            ByteString getSubtitleBytes();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasClickAction();

            @Override
            boolean isInitialized();
        }

        public ChipOrBuilder getItemsOrBuilder(int index) {
            return items_.get(index);
        }

        public List<? extends ChipOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        @Override
        public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        @Override
        public int getLayoutValue() {
            return layout_;
        }

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        public final void ensureItemsIsMutable() {
            Internal.ProtobufList<Chip> tmp = items_;
            if (!tmp.isModifiable()) {
                items_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ChipGroup.class, DEFAULT_INSTANCE);
        }

        public static ChipGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChipGroup defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChipGroup prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ChipGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setTitle(ChipGroup chipGroup, String value) {
            value.getClass();
            chipGroup.title_ = value;
        }

        public static void setTitleBytes(ChipGroup chipGroup, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            chipGroup.title_ = value.toStringUtf8();
        }

        public static void clearTitle(ChipGroup chipGroup) {
            chipGroup.title_ = getDefaultInstance().getTitle();
        }

        public static void setLayoutValue(ChipGroup chipGroup, int value) {
            chipGroup.layout_ = value;
        }

        public static void setLayout(ChipGroup chipGroup, LayoutType value) {
            chipGroup.layout_ = value.getNumber();
        }

        public static void clearLayout(ChipGroup chipGroup) {
            chipGroup.layout_ = 0;
        }

        @Override
        public List<Chip> getItemsList() {
            return items_;
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public Chip getItems(int index) {
            return items_.get(index);
        }

        public static void setItems(ChipGroup chipGroup, int index, Chip value) {
            value.getClass();
            chipGroup.ensureItemsIsMutable();
            chipGroup.items_.set(index, value);
        }

        public static void addItems(ChipGroup chipGroup, Chip value) {
            value.getClass();
            chipGroup.ensureItemsIsMutable();
            chipGroup.items_.add(value);
        }

        public static void addItems(ChipGroup chipGroup, int index, Chip value) {
            value.getClass();
            chipGroup.ensureItemsIsMutable();
            chipGroup.items_.add(index, value);
        }

        public static void addAllItems(ChipGroup chipGroup, Iterable<? extends Chip> values) {
            chipGroup.ensureItemsIsMutable();
            AbstractMessageLite.addAll(values, chipGroup.items_);
        }

        public static void clearItems(ChipGroup chipGroup) {
            chipGroup.items_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void removeItems(ChipGroup chipGroup, int index) {
            chipGroup.ensureItemsIsMutable();
            chipGroup.items_.remove(index);
        }


        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChipGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = { "title_", "layout_", "items_", Chip.class };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\u0208\2\14\3\33", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ChipGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChipGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChipGroup>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static final class Chip extends GeneratedMessageLite<Chip, Chip.Builder> implements ChipOrBuilder {
            public static final int BACKGROUND_URL_FIELD_NUMBER = 2;
            public static final int CLICK_ACTION_FIELD_NUMBER = 4;
            public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 8;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 7;
            public static final int SUBTITLE_FIELD_NUMBER = 6;
            public static final int TITLE_FIELD_NUMBER = 3;
            private static volatile Parser<Chip> PARSER;
            private static final Chip DEFAULT_INSTANCE = new Chip();
            private int bitField0_;
            private Action clickAction_;
            private String id_ = "";
            private String backgroundUrl_ = "";
            private String title_ = "";
            private String subtitle_ = "";
            private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(Chip.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Chip prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Chip parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Chip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Chip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Chip parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Chip parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Chip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser<Chip> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Chip getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            // Field mutators operating on the given chip.
            public static void setImpressionTrackerUrls(Chip chip, int index, String value) {
                value.getClass();
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.set(index, value);
            }

            public static void setSubtitle(Chip chip, String value) {
                value.getClass();
                chip.subtitle_ = value;
            }

            public static void setSubtitleBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.subtitle_ = value.toStringUtf8();
            }

            public static void setTitle(Chip chip, String value) {
                value.getClass();
                chip.title_ = value;
            }

            public static void setTitleBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.title_ = value.toStringUtf8();
            }

            public static Chip defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void addAllClickTrackerUrls(Chip chip, Iterable values) {
                chip.ensureClickTrackerUrlsIsMutable();
                AbstractMessageLite.addAll(values, chip.clickTrackerUrls_);
            }

            public static void addAllImpressionTrackerUrls(Chip chip, Iterable values) {
                chip.ensureImpressionTrackerUrlsIsMutable();
                AbstractMessageLite.addAll(values, chip.impressionTrackerUrls_);
            }

            public static void addClickTrackerUrls(Chip chip, String value) {
                value.getClass();
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.add(value);
            }

            public static void addClickTrackerUrlsBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.add(value.toStringUtf8());
            }

            public static void addImpressionTrackerUrls(Chip chip, String value) {
                value.getClass();
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.add(value);
            }

            public static void addImpressionTrackerUrlsBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.ensureImpressionTrackerUrlsIsMutable();
                chip.impressionTrackerUrls_.add(value.toStringUtf8());
            }

            public static void clearBackgroundUrl(Chip chip) {
                chip.backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
            }

            public static void clearClickAction(Chip chip) {
                chip.clickAction_ = null;
                chip.bitField0_ &= ~1;
            }

            public static void clearClickTrackerUrls(Chip chip) {
                chip.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearId(Chip chip) {
                chip.id_ = getDefaultInstance().getId();
            }

            public static void clearImpressionTrackerUrls(Chip chip) {
                chip.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
            }

            public static void clearSubtitle(Chip chip) {
                chip.subtitle_ = getDefaultInstance().getSubtitle();
            }

            public static void clearTitle(Chip chip) {
                chip.title_ = getDefaultInstance().getTitle();
            }

            // Merges into an existing non-default action, otherwise replaces it.
            public static void mergeClickAction(Chip chip, Action value) {
                value.getClass();
                Action current = chip.clickAction_;
                if (current != null && current != Action.getDefaultInstance()) {
                    chip.clickAction_ = Action.newBuilder(chip.clickAction_).mergeFrom(value).buildPartial();
                } else {
                    chip.clickAction_ = value;
                }
                chip.bitField0_ |= 1;
            }

            public static void setBackgroundUrl(Chip chip, String value) {
                value.getClass();
                chip.backgroundUrl_ = value;
            }

            public static void setBackgroundUrlBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.backgroundUrl_ = value.toStringUtf8();
            }

            public static void setClickAction(Chip chip, Action value) {
                value.getClass();
                chip.clickAction_ = value;
                chip.bitField0_ |= 1;
            }

            public static void setClickTrackerUrls(Chip chip, int index, String value) {
                value.getClass();
                chip.ensureClickTrackerUrlsIsMutable();
                chip.clickTrackerUrls_.set(index, value);
            }

            public static void setId(Chip chip, String value) {
                value.getClass();
                chip.id_ = value;
            }

            public static void setIdBytes(Chip chip, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                chip.id_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Chip();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Field names in the order the encoded schema string refers to them.
                        Object[] objects = {"bitField0_", "id_", "backgroundUrl_", "title_", "clickAction_", "subtitle_", "impressionTrackerUrls_", "clickTrackerUrls_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0006\u0208\u0007\u021a\b\u021a", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Chip> parser = PARSER;
                        if (parser == null) {
                            synchronized (Chip.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return Byte.valueOf((byte) 1);
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getId() {
                return id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(id_);
            }

            @Override
            public String getBackgroundUrl() {
                return backgroundUrl_;
            }

            @Override
            public ByteString getBackgroundUrlBytes() {
                return ByteString.copyFromUtf8(backgroundUrl_);
            }

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public boolean hasClickAction() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public Action getClickAction() {
                Action action = clickAction_;
                return action == null ? Action.getDefaultInstance() : action;
            }

            @Override
            public String getSubtitle() {
                return subtitle_;
            }

            @Override
            public ByteString getSubtitleBytes() {
                return ByteString.copyFromUtf8(subtitle_);
            }

            @Override
            public String getImpressionTrackerUrls(int index) {
                return impressionTrackerUrls_.get(index);
            }

            @Override
            public ByteString getImpressionTrackerUrlsBytes(int index) {
                return ByteString.copyFromUtf8(impressionTrackerUrls_.get(index));
            }

            @Override
            public int getImpressionTrackerUrlsCount() {
                return impressionTrackerUrls_.size();
            }

            @Override
            public List<String> getImpressionTrackerUrlsList() {
                return impressionTrackerUrls_;
            }

            @Override
            public String getClickTrackerUrls(int index) {
                return clickTrackerUrls_.get(index);
            }

            @Override
            public ByteString getClickTrackerUrlsBytes(int index) {
                return ByteString.copyFromUtf8(clickTrackerUrls_.get(index));
            }

            @Override
            public int getClickTrackerUrlsCount() {
                return clickTrackerUrls_.size();
            }

            @Override
            public List<String> getClickTrackerUrlsList() {
                return clickTrackerUrls_;
            }

            public final void ensureImpressionTrackerUrlsIsMutable() {
                Internal.ProtobufList<String> tmp = impressionTrackerUrls_;
                if (!tmp.isModifiable()) {
                    impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            public final void ensureClickTrackerUrlsIsMutable() {
                Internal.ProtobufList<String> tmp = clickTrackerUrls_;
                if (!tmp.isModifiable()) {
                    clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
                }
            }

      public static final class Action extends
          GeneratedMessageLite<
            Action, Action.Builder> implements
          ActionOrBuilder {
        private int itemCase_ = 0;
        private Object item_;
        public enum ItemCase {
          WEBVIEW_URL(1),
          CATEGORY_ID(2),
          ITEM_NOT_SET(0);
          private final int value;
          private ItemCase(int value) {
            this.value = value;
          }
          /**
           * @param value The number of the enum to look for.
           * @return The enum associated with the given number.
           * @deprecated Use {@link #forNumber(int)} instead.
           */
          @Deprecated
          public static ItemCase valueOf(int value) {
            return forNumber(value);
          }

          public static ItemCase forNumber(int value) {
            switch (value) {
              case 1: return WEBVIEW_URL;
              case 2: return CATEGORY_ID;
              case 0: return ITEM_NOT_SET;
              default: return null;
            }
          }
          public int getNumber() {
            return this.value;
          }
        };

        @Override
        public ItemCase
        getItemCase() {
          return ItemCase.forNumber(
              itemCase_);
        }

        public static void clearItem(Action action) {
          action.itemCase_ = 0;
          action.item_ = null;
        }

        public static final int WEBVIEW_URL_FIELD_NUMBER = 1;
        /**
         * <code>string webview_url = 1;</code>
         * @return Whether the webviewUrl field is set.
         */
        public boolean hasWebviewUrl() {
          return itemCase_ == 1;
        }
        /**
         * <code>string webview_url = 1;</code>
         * @return The webviewUrl.
         */
        public String getWebviewUrl() {
          if (itemCase_ == 1) {
            return (String) item_;
          }
          return "";
        }
        /**
         * <code>string webview_url = 1;</code>
         * @return The bytes for webviewUrl.
         */
        public ByteString
            getWebviewUrlBytes() {
          return ByteString.copyFromUtf8(
              itemCase_ == 1 ? (String) item_ : "");
        }
        /**
         * <code>string webview_url = 1;</code>
         * @param value The webviewUrl to set.
         */
        public static void setWebviewUrl(
            Action action, String value) {
          Objects.requireNonNull(value);
          action.itemCase_ = 1;
          action.item_ = value;
        }
        /**
         * <code>string webview_url = 1;</code>
         */
        public static void clearWebviewUrl(Action action) {
          if (action.itemCase_ == 1) {
            action.itemCase_ = 0;
            action.item_ = null;
          }
        }
        /**
         * <code>string webview_url = 1;</code>
         * @param value The bytes for webviewUrl to set.
         */
        public static void setWebviewUrlBytes(
            Action action, ByteString value) {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          action.item_ = value.toStringUtf8();
          action.itemCase_ = 1;
        }

        public static final int CATEGORY_ID_FIELD_NUMBER = 2;
        /**
         * <code>string category_id = 2;</code>
         * @return Whether the categoryId field is set.
         */
        public boolean hasCategoryId() {
          return itemCase_ == 2;
        }
        /**
         * <code>string category_id = 2;</code>
         * @return The categoryId.
         */
        public String getCategoryId() {
          if (itemCase_ == 2) {
            return (String) item_;
          }
          return "";
        }
        /**
         * <code>string category_id = 2;</code>
         * @return The bytes for categoryId.
         */
        public ByteString
            getCategoryIdBytes() {
          return ByteString.copyFromUtf8(
              itemCase_ == 2 ? (String) item_ : "");
        }
        /**
         * <code>string category_id = 2;</code>
         * @param value The categoryId to set.
         */
        public static void setCategoryId(
            Action action, String value) {
          Objects.requireNonNull(value);
          action.itemCase_ = 2;
          action.item_ = value;
        }
        /**
         * <code>string category_id = 2;</code>
         */
        public static void clearCategoryId(Action action) {
          if (action.itemCase_ == 2) {
            action.itemCase_ = 0;
            action.item_ = null;
          }
        }
        /**
         * <code>string category_id = 2;</code>
         * @param value The bytes for categoryId to set.
         */
        public static void setCategoryIdBytes(
            Action action, ByteString value) {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          action.item_ = value.toStringUtf8();
          action.itemCase_ = 2;
        }

        public static Action parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static Action parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Action parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseDelimitedFrom(InputStream input)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Action parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Action parseFrom(
            CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static Action parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Action prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<
              Action, Builder> implements
            ActionOrBuilder {
          public Builder() {
            super(Action.defaultInstance());
          }


          @Override
          public ItemCase
              getItemCase() {
            return instance.getItemCase();
          }

          public Builder clearItem() {
            copyOnWrite();
            Action.clearItem(instance);
            return this;
          }


          /**
           * <code>string webview_url = 1;</code>
           * @return Whether the webviewUrl field is set.
           */
          @Override
          public boolean hasWebviewUrl() {
            return instance.hasWebviewUrl();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return The webviewUrl.
           */
          @Override
          public String getWebviewUrl() {
            return instance.getWebviewUrl();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return The bytes for webviewUrl.
           */
          @Override
          public ByteString
              getWebviewUrlBytes() {
            return instance.getWebviewUrlBytes();
          }
          /**
           * <code>string webview_url = 1;</code>
           * @param value The webviewUrl to set.
           * @return This builder for chaining.
           */
          public Builder setWebviewUrl(
              String value) {
            copyOnWrite();
            Action.setWebviewUrl(instance, value);
            return this;
          }
          /**
           * <code>string webview_url = 1;</code>
           * @return This builder for chaining.
           */
          public Builder clearWebviewUrl() {
            copyOnWrite();
            Action.clearWebviewUrl(instance);
            return this;
          }
          /**
           * <code>string webview_url = 1;</code>
           * @param value The bytes for webviewUrl to set.
           * @return This builder for chaining.
           */
          public Builder setWebviewUrlBytes(
              ByteString value) {
            copyOnWrite();
            Action.setWebviewUrlBytes(instance, value);
            return this;
          }

          /**
           * <code>string category_id = 2;</code>
           * @return Whether the categoryId field is set.
           */
          @Override
          public boolean hasCategoryId() {
            return instance.hasCategoryId();
          }
          /**
           * <code>string category_id = 2;</code>
           * @return The categoryId.
           */
          @Override
          public String getCategoryId() {
            return instance.getCategoryId();
          }
          /**
           * <code>string category_id = 2;</code>
           * @return The bytes for categoryId.
           */
          @Override
          public ByteString
              getCategoryIdBytes() {
            return instance.getCategoryIdBytes();
          }
          /**
           * <code>string category_id = 2;</code>
           * @param value The categoryId to set.
           * @return This builder for chaining.
           */
          public Builder setCategoryId(
              String value) {
            copyOnWrite();
            Action.setCategoryId(instance, value);
            return this;
          }
          /**
           * <code>string category_id = 2;</code>
           * @return This builder for chaining.
           */
          public Builder clearCategoryId() {
            copyOnWrite();
            Action.clearCategoryId(instance);
            return this;
          }
          /**
           * <code>string category_id = 2;</code>
           * @param value The bytes for categoryId to set.
           * @return This builder for chaining.
           */
          public Builder setCategoryIdBytes(
              ByteString value) {
            copyOnWrite();
            Action.setCategoryIdBytes(instance, value);
            return this;
          }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new Action();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "item_",
                  "itemCase_",
                };
                String info =
                    "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000" +
                    "\u0002\u023b\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              Parser<Action> parser = PARSER;
              if (parser == null) {
                synchronized (Action.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<Action>(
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


        private static final Action DEFAULT_INSTANCE = new Action();
        static {
          GeneratedMessageLite.registerDefaultInstance(
              Action.class, DEFAULT_INSTANCE);
        }

        public static Action getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Action defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Action> PARSER;

        public static Parser<Action> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Chip, Builder> implements
          ChipOrBuilder {
        public Builder() {
          super(Chip.defaultInstance());
        }


        /**
         * @return The id.
         */
        @Override
        public String getId() {
          return instance.getId();
        }
        /**
         * @return The bytes for id.
         */
        @Override
        public ByteString
            getIdBytes() {
          return instance.getIdBytes();
        }
        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
            String value) {
          copyOnWrite();
          Chip.setId(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
          copyOnWrite();
          Chip.clearId(instance);
          return this;
        }
        /**
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setIdBytes(instance, value);
          return this;
        }

        /**
         * @return The title.
         */
        @Override
        public String getTitle() {
          return instance.getTitle();
        }
        /**
         * @return The bytes for title.
         */
        @Override
        public ByteString
            getTitleBytes() {
          return instance.getTitleBytes();
        }
        /**
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
            String value) {
          copyOnWrite();
          Chip.setTitle(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
          copyOnWrite();
          Chip.clearTitle(instance);
          return this;
        }
        /**
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setTitleBytes(instance, value);
          return this;
        }

        /**
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
          return instance.getSubtitle();
        }
        /**
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString
            getSubtitleBytes() {
          return instance.getSubtitleBytes();
        }
        /**
         * @param value The subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitle(
            String value) {
          copyOnWrite();
          Chip.setSubtitle(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
          copyOnWrite();
          Chip.clearSubtitle(instance);
          return this;
        }
        /**
         * @param value The bytes for subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitleBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setSubtitleBytes(instance, value);
          return this;
        }

        /**
         * @return The backgroundUrl.
         */
        @Override
        public String getBackgroundUrl() {
          return instance.getBackgroundUrl();
        }
        /**
         * @return The bytes for backgroundUrl.
         */
        @Override
        public ByteString
            getBackgroundUrlBytes() {
          return instance.getBackgroundUrlBytes();
        }
        /**
         * @param value The backgroundUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundUrl(
            String value) {
          copyOnWrite();
          Chip.setBackgroundUrl(instance, value);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBackgroundUrl() {
          copyOnWrite();
          Chip.clearBackgroundUrl(instance);
          return this;
        }
        /**
         * @param value The bytes for backgroundUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBackgroundUrlBytes(
            ByteString value) {
          copyOnWrite();
          Chip.setBackgroundUrlBytes(instance, value);
          return this;
        }

        @Override
        public boolean hasClickAction() {
          return instance.hasClickAction();
        }
        @Override
        public Action getClickAction() {
          return instance.getClickAction();
        }
        public Builder setClickAction(Action value) {
          copyOnWrite();
          Chip.setClickAction(instance, value);
          return this;
          }
        public Builder setClickAction(
            Action.Builder builderForValue) {
          copyOnWrite();
          Chip.setClickAction(instance, builderForValue.build());
          return this;
        }
        public Builder mergeClickAction(Action value) {
          copyOnWrite();
          Chip.mergeClickAction(instance, value);
          return this;
        }
        public Builder clearClickAction() {  copyOnWrite();
          Chip.clearClickAction(instance);
          return this;
        }

        /**
         * @return A list containing the impressionTrackerUrls.
         */
        @Override
        public List<String>
            getImpressionTrackerUrlsList() {
          return Collections.unmodifiableList(
              instance.getImpressionTrackerUrlsList());
        }
        /**
         * @return The count of impressionTrackerUrls.
         */
        @Override
        public int getImpressionTrackerUrlsCount() {
          return instance.getImpressionTrackerUrlsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The impressionTrackerUrls at the given index.
         */
        @Override
        public String getImpressionTrackerUrls(int index) {
          return instance.getImpressionTrackerUrls(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of impressionTrackerUrls at the given index.
         */
        @Override
        public ByteString
            getImpressionTrackerUrlsBytes(int index) {
          return instance.getImpressionTrackerUrlsBytes(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The impressionTrackerUrls to set.
         * @return This builder for chaining.
         */
        public Builder setImpressionTrackerUrls(
            int index, String value) {
          copyOnWrite();
          Chip.setImpressionTrackerUrls(instance, index, value);
          return this;
        }
        /**
         * @param value The impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImpressionTrackerUrls(
            String value) {
          copyOnWrite();
          Chip.addImpressionTrackerUrls(instance, value);
          return this;
        }
        /**
         * @param values The impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllImpressionTrackerUrls(
            Iterable<String> values) {
          copyOnWrite();
          Chip.addAllImpressionTrackerUrls(instance, values);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearImpressionTrackerUrls() {
          copyOnWrite();
          Chip.clearImpressionTrackerUrls(instance);
          return this;
        }
        /**
         * @param value The bytes of the impressionTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImpressionTrackerUrlsBytes(
            ByteString value) {
          copyOnWrite();
          Chip.addImpressionTrackerUrlsBytes(instance, value);
          return this;
        }

        /**
         * @return A list containing the clickTrackerUrls.
         */
        @Override
        public List<String>
            getClickTrackerUrlsList() {
          return Collections.unmodifiableList(
              instance.getClickTrackerUrlsList());
        }
        /**
         * @return The count of clickTrackerUrls.
         */
        @Override
        public int getClickTrackerUrlsCount() {
          return instance.getClickTrackerUrlsCount();
        }
        /**
         * @param index The index of the element to return.
         * @return The clickTrackerUrls at the given index.
         */
        @Override
        public String getClickTrackerUrls(int index) {
          return instance.getClickTrackerUrls(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of clickTrackerUrls at the given index.
         */
        @Override
        public ByteString
            getClickTrackerUrlsBytes(int index) {
          return instance.getClickTrackerUrlsBytes(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The clickTrackerUrls to set.
         * @return This builder for chaining.
         */
        public Builder setClickTrackerUrls(
            int index, String value) {
          copyOnWrite();
          Chip.setClickTrackerUrls(instance, index, value);
          return this;
        }
        /**
         * @param value The clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addClickTrackerUrls(
            String value) {
          copyOnWrite();
          Chip.addClickTrackerUrls(instance, value);
          return this;
        }
        /**
         * @param values The clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllClickTrackerUrls(
            Iterable<String> values) {
          copyOnWrite();
          Chip.addAllClickTrackerUrls(instance, values);
          return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearClickTrackerUrls() {
          copyOnWrite();
          Chip.clearClickTrackerUrls(instance);
          return this;
        }
        /**
         * @param value The bytes of the clickTrackerUrls to add.
         * @return This builder for chaining.
         */
        public Builder addClickTrackerUrlsBytes(
            ByteString value) {
          copyOnWrite();
          Chip.addClickTrackerUrlsBytes(instance, value);
          return this;
        }
      }

      public interface ActionOrBuilder extends MessageLiteOrBuilder {
        String getCategoryId();

        ByteString getCategoryIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        Action.ItemCase getItemCase();

        String getWebviewUrl();

        ByteString getWebviewUrlBytes();

        boolean hasCategoryId();

        boolean hasWebviewUrl();

        @Override
        boolean isInitialized();
      }
        }

    public enum LayoutType
        implements Internal.EnumLite {
      /**
       * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
       */
      LAYOUT_TYPE_UNSPECIFIED(0),
      /**
       * <code>LAYOUT_TYPE_CARD = 1;</code>
       */
      LAYOUT_TYPE_CARD(1),
      /**
       * <code>LAYOUT_TYPE_PILL = 2;</code>
       */
      LAYOUT_TYPE_PILL(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
       */
      public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * <code>LAYOUT_TYPE_CARD = 1;</code>
       */
      public static final int LAYOUT_TYPE_CARD_VALUE = 1;
      /**
       * <code>LAYOUT_TYPE_PILL = 2;</code>
       */
      public static final int LAYOUT_TYPE_PILL_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static LayoutType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static LayoutType forNumber(int value) {
        switch (value) {
          case 0: return LAYOUT_TYPE_UNSPECIFIED;
          case 1: return LAYOUT_TYPE_CARD;
          case 2: return LAYOUT_TYPE_PILL;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<LayoutType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          LayoutType> internalValueMap =
            new Internal.EnumLiteMap<LayoutType>() {
              @Override
              public LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return LayoutTypeVerifier.INSTANCE;
      }

      public static final class LayoutTypeVerifier implements 
               Internal.EnumVerifier {
          public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                  @Override
          public boolean isInRange(int number) {
          return LayoutType.forNumber(number) != null;
        }
      };

      private final int value;

      private LayoutType(int value) {
        this.value = value;
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ChipGroup, Builder> implements
        ChipGroupOrBuilder {
      public Builder() {
        super(ChipGroup.defaultInstance());
      }


      /**
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * @return The bytes for title.
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ChipGroup.setTitle(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        ChipGroup.clearTitle(instance);
        return this;
      }
      /**
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        ChipGroup.setTitleBytes(instance, value);
        return this;
      }

      @Override
      public List<Chip> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      @Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }
      @Override
      public Chip getItems(int index) {
        return instance.getItems(index);
      }
      public Builder setItems(
          int index, Chip value) {
        copyOnWrite();
        ChipGroup.setItems(instance, index, value);
        return this;
      }
      public Builder setItems(
          int index, Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.setItems(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addItems(Chip value) {
        copyOnWrite();
        ChipGroup.addItems(instance, value);
        return this;
      }
      public Builder addItems(
          int index, Chip value) {
        copyOnWrite();
        ChipGroup.addItems(instance, index, value);
        return this;
      }
      public Builder addItems(
          Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.addItems(instance, builderForValue.build());
        return this;
      }
      public Builder addItems(
          int index, Chip.Builder builderForValue) {
        copyOnWrite();
        ChipGroup.addItems(instance, index,
            builderForValue.build());
        return this;
      }
      public Builder addAllItems(
          Iterable<? extends Chip> values) {
        copyOnWrite();
        ChipGroup.addAllItems(instance, values);
        return this;
      }
      public Builder clearItems() {
        copyOnWrite();
        ChipGroup.clearItems(instance);
        return this;
      }
      public Builder removeItems(int index) {
        copyOnWrite();
        ChipGroup.removeItems(instance, index);
        return this;
      }

      /**
       * @return The enum numeric value on the wire for layout.
       */
      @Override
      public int getLayoutValue() {
        return instance.getLayoutValue();
      }
      /**
       * @param value The enum numeric value on the wire for layout to set.
       * @return This builder for chaining.
       */
      public Builder setLayoutValue(int value) {
        copyOnWrite();
        ChipGroup.setLayoutValue(instance, value);
        return this;
      }
      /**
       * @return The layout.
       */
      @Override
      public LayoutType getLayout() {
        return instance.getLayout();
      }
      /**
       * @param value The layout to set.
       * @return This builder for chaining.
       */
      public Builder setLayout(LayoutType value) {
        copyOnWrite();
        ChipGroup.setLayout(instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLayout() {
        copyOnWrite();
        ChipGroup.clearLayout(instance);
        return this;
      }
    }
    }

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

    public interface VideoItemOrBuilder
            extends MessageLiteOrBuilder {

        String getSource();
        ByteString
                getSourceBytes();

        boolean hasContentDetails();
        VideoItem.ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModularItem, Builder> implements
            ModularItemOrBuilder {
        public Builder() {
            super(ModularItem.getDefault());
        }

        public Builder setContentItem(ContentItem value) {
            copyOnWrite();
            ModularItem.setContentItem(instance, value);
            return this;
        }

        public Builder setStorytellerGroup(StorytellerGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setStorytellerGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasStorytellerGroup() {
            return instance.hasStorytellerGroup();
        }

        public Builder mergeContentGroup(ContentGroup value) {
            copyOnWrite();
            ModularItem.mergeContentGroup(instance, value);
            return this;
        }

        @Override
        public MainCase getMainCase() {
            return instance.getMainCase();
        }

        @Override
        public ContentGroup getContentGroup() {
            return instance.getContentGroup();
        }

        @Override
        public ChipGroup getChipGroup() {
            return instance.getChipGroup();
        }

        @Override
        public boolean hasChipGroup() {
            return instance.hasChipGroup();
        }

        @Override
        public SponsoredGroup getSponsoredGroup() {
            return instance.getSponsoredGroup();
        }

        public Builder setContentGroup(ContentGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setContentGroup(instance, builderForValue.build());
            return this;
        }

        public Builder mergeSponsoredGroup(SponsoredGroup value) {
            copyOnWrite();
            ModularItem.mergeSponsoredGroup(instance, value);
            return this;
        }

        @Override
        public ContentItem getContentItem() {
            return instance.getContentItem();
        }

        @Override
        public boolean hasContentItem() {
            return instance.hasContentItem();
        }

        public Builder clearId() {
            copyOnWrite();
            ModularItem.clearId(instance);
            return this;
        }

        public Builder clearContentGroup() {
            copyOnWrite();
            ModularItem.clearContentGroup(instance);
            return this;
        }

        public Builder mergeStorytellerGroup(StorytellerGroup value) {
            copyOnWrite();
            ModularItem.mergeStorytellerGroup(instance, value);
            return this;
        }

        @Override
        public boolean hasContentGroup() {
            return instance.hasContentGroup();
        }

        public Builder setSponsoredGroup(SponsoredGroup value) {
            copyOnWrite();
            ModularItem.setSponsoredGroup(instance, value);
            return this;
        }

        @Override
        public StorytellerGroup getStorytellerGroup() {
            return instance.getStorytellerGroup();
        }

        public Builder clearMain() {
            copyOnWrite();
            ModularItem.clearMain(instance);
            return this;
        }

        public Builder setChipGroup(ChipGroup value) {
            copyOnWrite();
            ModularItem.setChipGroup(instance, value);
            return this;
        }

        public Builder setChipGroup(ChipGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setChipGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasSponsoredGroup() {
            return instance.hasSponsoredGroup();
        }

        public Builder clearSponsoredGroup() {
            copyOnWrite();
            ModularItem.clearSponsoredGroup(instance);
            return this;
        }

        public Builder clearChipGroup() {
            copyOnWrite();
            ModularItem.clearChipGroup(instance);
            return this;
        }

        public Builder mergeContentItem(ContentItem value) {
            copyOnWrite();
            ModularItem.mergeContentItem(instance, value);
            return this;
        }

        public Builder clearStorytellerGroup() {
            copyOnWrite();
            ModularItem.clearStorytellerGroup(instance);
            return this;
        }

        public Builder setStorytellerGroup(StorytellerGroup value) {
            copyOnWrite();
            ModularItem.setStorytellerGroup(instance, value);
            return this;
        }

        public Builder mergeChipGroup(ChipGroup value) {
            copyOnWrite();
            ModularItem.mergeChipGroup(instance, value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ModularItem.setIdBytes(instance, value);
            return this;
        }

        public Builder setContentGroup(ContentGroup value) {
            copyOnWrite();
            ModularItem.setContentGroup(instance, value);
            return this;
        }

        public Builder setContentItem(ContentItem.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setContentItem(instance, builderForValue.build());
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            ModularItem.setId(instance, value);
            return this;
        }

        public Builder setSponsoredGroup(SponsoredGroup.Builder builderForValue) {
            copyOnWrite();
            ModularItem.setSponsoredGroup(instance, builderForValue.build());
            return this;
        }

        @Override
        public String getId() {
            return instance.getId();
        }

        public Builder clearContentItem() {
            copyOnWrite();
            ModularItem.clearContentItem(instance);
            return this;
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }
    }

    public static final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.Builder> implements VideoItemOrBuilder {

        public interface ContentDetailsOrBuilder extends MessageLiteOrBuilder {
            ContentDetails.Category getCategory();

            String getClickUrl();

            ByteString getClickUrlBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            String getImageUrl();

            ByteString getImageUrlBytes();

            ContentDetails.Publisher getPublisher();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasCategory();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }
        public static final int CONTENT_DETAILS_FIELD_NUMBER = 2;
        private static volatile Parser<VideoItem> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private static final VideoItem DEFAULT_INSTANCE = new VideoItem();
        private int bitField0_;
        private ContentDetails contentDetails_;
        private String source_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(VideoItem.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VideoItem parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static VideoItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static Builder newBuilder(VideoItem item) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(item);
        }

        public static VideoItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static VideoItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static VideoItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoItem parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static VideoItem parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static VideoItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearContentDetails(VideoItem item) {
            item.contentDetails_ = null;
            item.bitField0_ &= ~1;
        }

        public static VideoItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearSource(VideoItem item) {
            item.getClass();
            item.source_ = getDefaultInstance().getSource();
        }

        public static void mergeContentDetails(VideoItem item, ContentDetails contentDetails_) {
            item.getClass();
            contentDetails_.getClass();
            ContentDetails current = item.contentDetails_;
            if (current != null && current != ContentDetails.getDefaultInstance()) {
                item.contentDetails_ = ContentDetails.newBuilder(item.contentDetails_).mergeFrom(contentDetails_)
                        .buildPartial();
            } else {
                item.contentDetails_ = contentDetails_;
            }
            item.bitField0_ |= 1;
        }

        public static void setContentDetails(VideoItem item, ContentDetails contentDetails_) {
            item.getClass();
            contentDetails_.getClass();
            item.contentDetails_ = contentDetails_;
            item.bitField0_ |= 1;
        }

        public static void setSource(VideoItem item, String source_) {
            item.getClass();
            source_.getClass();
            item.source_ = source_;
        }

        public static void setSourceBytes(VideoItem item, ByteString value) {
            item.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            item.source_ = value.toStringUtf8();
        }

        public static VideoItem defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Answers the runtime's requests for instances, builders, schema info and the parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VideoItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"bitField0_", "source_", "contentDetails_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<VideoItem> parser = PARSER;
                        if (parser == null) {
                            Parser localParser;
                            synchronized (VideoItem.class) {
                                localParser = PARSER;
                                if (localParser == null) {
                                    localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = localParser;
                                }
                            }
                            return localParser;
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ContentDetails getContentDetails() {
            ContentDetails contentDetails_ = this.contentDetails_;
            return contentDetails_ == null ? ContentDetails.getDefaultInstance() : contentDetails_;
        }

        @Override
        public String getSource() {
            return source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }

        @Override
        public boolean hasContentDetails() {
            return (bitField0_ & 1) != 0;
        }

        public static final class ContentDetails extends GeneratedMessageLite<ContentDetails, ContentDetails.Builder>
                implements ContentDetailsOrBuilder {
            public static final int CATEGORY_FIELD_NUMBER = 5;
            public static final int CLICK_URL_FIELD_NUMBER = 3;
            public static final int IMAGE_URL_FIELD_NUMBER = 2;
            private static volatile Parser<ContentDetails> PARSER;
            public static final int PUBLISHER_FIELD_NUMBER = 4;
            public static final int TITLE_FIELD_NUMBER = 1;
            private static final ContentDetails DEFAULT_INSTANCE = new ContentDetails();
            private int bitField0_;
            private Category category_;
            private Publisher publisher_;
            private String title_ = "";
            private String imageUrl_ = "";
            private String clickUrl_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(ContentDetails.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ContentDetails parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static ContentDetails parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
            }

            public static Builder newBuilder(ContentDetails details) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(details);
            }

            public static ContentDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ContentDetails parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
            }

            public static ContentDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentDetails parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static ContentDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ContentDetails parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ContentDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void clearCategory(ContentDetails details) {
                details.category_ = null;
                details.bitField0_ &= ~2;
            }

            public static ContentDetails getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearClickUrl(ContentDetails details) {
                details.getClass();
                details.clickUrl_ = getDefaultInstance().getClickUrl();
            }

            public static void clearImageUrl(ContentDetails details) {
                details.getClass();
                details.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearPublisher(ContentDetails details) {
                details.publisher_ = null;
                details.bitField0_ &= ~1;
            }

            public static void clearTitle(ContentDetails details) {
                details.getClass();
                details.title_ = getDefaultInstance().getTitle();
            }

            public static void mergeCategory(ContentDetails details, Category category_) {
                details.getClass();
                category_.getClass();
                Category current = details.category_;
                if (current != null && current != Category.getDefaultInstance()) {
                    details.category_ = Category.newBuilder(details.category_).mergeFrom(category_).buildPartial();
                } else {
                    details.category_ = category_;
                }
                details.bitField0_ |= 2;
            }

            public static void mergePublisher(ContentDetails details, Publisher publisher_) {
                details.getClass();
                publisher_.getClass();
                Publisher current = details.publisher_;
                if (current != null && current != Publisher.getDefaultInstance()) {
                    details.publisher_ = Publisher.newBuilder(details.publisher_).mergeFrom(publisher_).buildPartial();
                } else {
                    details.publisher_ = publisher_;
                }
                details.bitField0_ |= 1;
            }

            public static void setCategory(ContentDetails details, Category category_) {
                details.getClass();
                category_.getClass();
                details.category_ = category_;
                details.bitField0_ |= 2;
            }

            public static void setClickUrl(ContentDetails details, String clickUrl_) {
                details.getClass();
                clickUrl_.getClass();
                details.clickUrl_ = clickUrl_;
            }

            public static void setClickUrlBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.clickUrl_ = value.toStringUtf8();
            }

            public static Parser<ContentDetails> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static void setImageUrl(ContentDetails details, String imageUrl_) {
                details.getClass();
                imageUrl_.getClass();
                details.imageUrl_ = imageUrl_;
            }

            public static void setImageUrlBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.imageUrl_ = value.toStringUtf8();
            }

            public static void setPublisher(ContentDetails details, Publisher publisher_) {
                details.getClass();
                publisher_.getClass();
                details.publisher_ = publisher_;
                details.bitField0_ |= 1;
            }

            public static void setTitle(ContentDetails details, String title_) {
                details.getClass();
                title_.getClass();
                details.title_ = title_;
            }

            public static void setTitleBytes(ContentDetails details, ByteString value) {
                details.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                details.title_ = value.toStringUtf8();
            }

            public static ContentDetails defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ContentDetails();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        {
                            Object[] fieldNames = {"bitField0_", "title_", "imageUrl_", "clickUrl_", "publisher_", "category_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0\u0005\u1009\u0001",
                                    fieldNames);
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        {
                            Parser<ContentDetails> existingParser = PARSER;
                            if (existingParser == null) {
                                Parser parser;
                                synchronized (ContentDetails.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return existingParser;
                        }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public Category getCategory() {
                Category category_ = this.category_;
                return category_ == null ? Category.getDefaultInstance() : category_;
            }

            @Override
            public String getClickUrl() {
                return clickUrl_;
            }

            @Override
            public ByteString getClickUrlBytes() {
                return ByteString.copyFromUtf8(clickUrl_);
            }

            @Override
            public String getImageUrl() {
                return imageUrl_;
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ByteString.copyFromUtf8(imageUrl_);
            }

            @Override
            public Publisher getPublisher() {
                Publisher publisher_ = this.publisher_;
                return publisher_ == null ? Publisher.getDefaultInstance() : publisher_;
            }

            @Override
            public String getTitle() {
                return title_;
            }

            @Override
            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            @Override
            public boolean hasCategory() {
                return (bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasPublisher() {
                return (bitField0_ & 1) != 0;
            }

            public static final class Publisher extends GeneratedMessageLite<Publisher, Publisher.Builder> implements PublisherOrBuilder {
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Publisher> PARSER;
                private static final Publisher DEFAULT_INSTANCE = new Publisher();
                private String name_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Publisher.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Publisher parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Publisher publisher) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(publisher);
                }

                public static Publisher parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Publisher parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
                }

                public static Publisher parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
                }

                public static Publisher parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Publisher parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Publisher parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
                }

                public static Publisher parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
                }

                public static void clearName(Publisher publisher) {
                    publisher.getClass();
                    publisher.name_ = getDefaultInstance().getName();
                }

                public static Publisher getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void setName(Publisher publisher, String name_) {
                    publisher.getClass();
                    name_.getClass();
                    publisher.name_ = name_;
                }

                public static void setNameBytes(Publisher publisher, ByteString value) {
                    publisher.getClass();
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                    publisher.name_ = value.toStringUtf8();
                }

                public static Publisher getInitialInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Publisher> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Publisher();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"name_"};
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Publisher> existingParser = PARSER;
                                if (existingParser == null) {
                                    Parser parser;
                                    synchronized (Publisher.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return existingParser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Publisher, Builder> implements PublisherOrBuilder {
                    public Builder() {
                        super(Publisher.getInitialInstance());
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Publisher.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setName(String name) {
                        copyOnWrite();
                        Publisher.setName(instance, name);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public interface PublisherOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }

            public static final class Category extends GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Category> PARSER;
                private static final Category DEFAULT_INSTANCE = new Category();
                private String name_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Category.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Category parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Category parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Category category) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(category);
                }

                public static Category parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Category parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Category parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
                }

                public static Category parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
                }

                public static Category parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Category parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Category parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Category parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Category parseFrom(CodedInputStream codedInputStream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
                }

                public static Category parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
                }

                public static void clearName(Category category) {
                    category.getClass();
                    category.name_ = getDefaultInstance().getName();
                }

                public static Category getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void setName(Category category, String name_) {
                    category.getClass();
                    name_.getClass();
                    category.name_ = name_;
                }

                public static void setNameBytes(Category category, ByteString value) {
                    category.getClass();
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.name_ = value.toStringUtf8();
                }

                public static Category getInitialInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Category> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Category();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            {
                                Object[] fieldNames = {"name_"};
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fieldNames);
                            }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            {
                                Parser<Category> existingParser = PARSER;
                                if (existingParser == null) {
                                    Parser parser;
                                    synchronized (Category.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return existingParser;
                            }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Category, Builder> implements CategoryOrBuilder {
                    public Builder() {
                        super(Category.getInitialInstance());
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Category.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setName(String name) {
                        copyOnWrite();
                        Category.setName(instance, name);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Category.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<ContentDetails, Builder>
                    implements ContentDetailsOrBuilder {
                public Builder setCategory(Category category) {
                    copyOnWrite();
                    ContentDetails.setCategory(instance, category);
                    return this;
                }

                public Builder setPublisher(Publisher publisher) {
                    copyOnWrite();
                    ContentDetails.setPublisher(instance, publisher);
                    return this;
                }

                public Builder setCategory(Category.Builder builder) {
                    copyOnWrite();
                    ContentDetails.setCategory(instance, builder.build());
                    return this;
                }

                public Builder setPublisher(Publisher.Builder builder) {
                    copyOnWrite();
                    ContentDetails.setPublisher(instance, builder.build());
                    return this;
                }

                public Builder() {
                    super(ContentDetails.defaultInstance());
                }

                public Builder clearCategory() {
                    copyOnWrite();
                    ContentDetails.clearCategory(instance);
                    return this;
                }

                public Builder clearClickUrl() {
                    copyOnWrite();
                    ContentDetails.clearClickUrl(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    ContentDetails.clearImageUrl(instance);
                    return this;
                }

                public Builder clearPublisher() {
                    copyOnWrite();
                    ContentDetails.clearPublisher(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    ContentDetails.clearTitle(instance);
                    return this;
                }

                @Override
                public Category getCategory() {
                    return instance.getCategory();
                }

                @Override
                public String getClickUrl() {
                    return instance.getClickUrl();
                }

                @Override
                public ByteString getClickUrlBytes() {
                    return instance.getClickUrlBytes();
                }

                @Override
                public String getImageUrl() {
                    return instance.getImageUrl();
                }

                @Override
                public ByteString getImageUrlBytes() {
                    return instance.getImageUrlBytes();
                }

                @Override
                public Publisher getPublisher() {
                    return instance.getPublisher();
                }

                @Override
                public String getTitle() {
                    return instance.getTitle();
                }

                @Override
                public ByteString getTitleBytes() {
                    return instance.getTitleBytes();
                }

                @Override
                public boolean hasCategory() {
                    return instance.hasCategory();
                }

                @Override
                public boolean hasPublisher() {
                    return instance.hasPublisher();
                }

                public Builder mergeCategory(Category category) {
                    copyOnWrite();
                    ContentDetails.mergeCategory(instance, category);
                    return this;
                }

                public Builder mergePublisher(Publisher publisher) {
                    copyOnWrite();
                    ContentDetails.mergePublisher(instance, publisher);
                    return this;
                }

                public Builder setClickUrl(String clickUrl) {
                    copyOnWrite();
                    ContentDetails.setClickUrl(instance, clickUrl);
                    return this;
                }

                public Builder setClickUrlBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setClickUrlBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String imageUrl) {
                    copyOnWrite();
                    ContentDetails.setImageUrl(instance, imageUrl);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String title) {
                    copyOnWrite();
                    ContentDetails.setTitle(instance, title);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    ContentDetails.setTitleBytes(instance, value);
                    return this;
                }
            }

            public interface CategoryOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VideoItem, Builder> implements VideoItemOrBuilder {
            public Builder setContentDetails(ContentDetails details) {
                copyOnWrite();
                VideoItem.setContentDetails(instance, details);
                return this;
            }

            public Builder setContentDetails(ContentDetails.Builder builder) {
                copyOnWrite();
                VideoItem.setContentDetails(instance, builder.build());
                return this;
            }

            public Builder() {
                super(VideoItem.defaultInstance());
            }

            public Builder clearContentDetails() {
                copyOnWrite();
                VideoItem.clearContentDetails(instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                VideoItem.clearSource(instance);
                return this;
            }

            @Override
            public ContentDetails getContentDetails() {
                return instance.getContentDetails();
            }

            @Override
            public String getSource() {
                return instance.getSource();
            }

            @Override
            public ByteString getSourceBytes() {
                return instance.getSourceBytes();
            }

            @Override
            public boolean hasContentDetails() {
                return instance.hasContentDetails();
            }

            public Builder mergeContentDetails(ContentDetails details) {
                copyOnWrite();
                VideoItem.mergeContentDetails(instance, details);
                return this;
            }

            public Builder setSource(String source) {
                copyOnWrite();
                VideoItem.setSource(instance, source);
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                copyOnWrite();
                VideoItem.setSourceBytes(instance, value);
                return this;
            }
        }
    }

    public static final class MoreButton extends GeneratedMessageLite<MoreButton, MoreButton.Builder> implements MoreButtonOrBuilder {
        public static final int LABEL_FIELD_NUMBER = 1;
        public static final int NAV_ACTION_FIELD_NUMBER = 2;
        public static final int NAV_ACTION_URL_FIELD_NUMBER = 3;
        private static volatile Parser<MoreButton> PARSER;
        private static final MoreButton DEFAULT_INSTANCE = new MoreButton();
        private int navAction_;
        private String label_ = "";
        private String navActionUrl_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MoreButton.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MoreButton moreButton) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(moreButton);
        }

        public static MoreButton parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MoreButton parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MoreButton parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MoreButton parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static MoreButton parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static MoreButton parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static MoreButton parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MoreButton parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static MoreButton parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MoreButton parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MoreButton parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MoreButton parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Parser<MoreButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Field mutators used by the Builder.
        public static void clearLabel(MoreButton moreButton) {
            moreButton.getClass();
            moreButton.label_ = getDefaultInstance().getLabel();
        }

        public static void clearNavAction(MoreButton moreButton) {
            moreButton.navAction_ = 0;
        }

        public static void clearNavActionUrl(MoreButton moreButton) {
            moreButton.getClass();
            moreButton.navActionUrl_ = getDefaultInstance().getNavActionUrl();
        }

        public static MoreButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setLabel(MoreButton moreButton, String str) {
            moreButton.getClass();
            str.getClass();
            moreButton.label_ = str;
        }

        public static void setLabelBytes(MoreButton moreButton, ByteString bytes) {
            moreButton.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
            moreButton.label_ = bytes.toStringUtf8();
        }

        public static void setNavAction(MoreButton moreButton, NavAction navAction) {
            moreButton.getClass();
            moreButton.navAction_ = navAction.getNumber();
        }

        public static void setNavActionUrl(MoreButton moreButton, String str) {
            moreButton.getClass();
            str.getClass();
            moreButton.navActionUrl_ = str;
        }

        public static void setNavActionUrlBytes(MoreButton moreButton, ByteString bytes) {
            moreButton.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
            moreButton.navActionUrl_ = bytes.toStringUtf8();
        }

        public static void setNavActionValue(MoreButton moreButton, int i) {
            moreButton.navAction_ = i;
        }

        public static MoreButton defaultMessage() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MoreButton();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objArr = {"label_", "navAction_", "navActionUrl_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u0208", objArr);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<MoreButton> parser = PARSER;
                    if (parser == null) {
                        synchronized (MoreButton.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getLabel() {
            return this.label_;
        }

        @Override
        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        @Override
        public NavAction getNavAction() {
            NavAction forNumber = NavAction.forNumber(this.navAction_);
            return forNumber == null ? NavAction.UNRECOGNIZED : forNumber;
        }

        @Override
        public String getNavActionUrl() {
            return this.navActionUrl_;
        }

        @Override
        public ByteString getNavActionUrlBytes() {
            return ByteString.copyFromUtf8(this.navActionUrl_);
        }

        @Override
        public int getNavActionValue() {
            return this.navAction_;
        }

        public enum NavAction implements Internal.EnumLite {
            NAV_ACTION_UNSPECIFIED(0),
            NAV_ACTION_WEB_VIEW(1),
            NAV_ACTION_DEFAULT(2),
            UNRECOGNIZED(-1);
            
            public static final int NAV_ACTION_DEFAULT_VALUE = 2;
            public static final int NAV_ACTION_UNSPECIFIED_VALUE = 0;
            public static final int NAV_ACTION_WEB_VIEW_VALUE = 1;
            private static final Internal.EnumLiteMap<NavAction> internalValueMap = new Internal.EnumLiteMap<NavAction>() {
                @Override
                public final NavAction findValueByNumber(int i) {
                    return NavAction.forNumber(i);
                }
            };
            private final int value;

            public static final class NavActionVerifier implements Internal.EnumVerifier {
                public static final NavActionVerifier INSTANCE = new NavActionVerifier();

                @Override
                public final boolean isInRange(int i) {
                    return NavAction.forNumber(i) != null;
                }
            }

            @Deprecated
            public static NavAction valueOf(int i) {
                return forNumber(i);
            }

            private NavAction(int i) {
                this.value = i;
            }

            public static NavAction forNumber(int i) {
                if (i == 0) {
                    return NAV_ACTION_UNSPECIFIED;
                }
                if (i == 1) {
                    return NAV_ACTION_WEB_VIEW;
                }
                if (i != 2) {
                    return null;
                }
                return NAV_ACTION_DEFAULT;
            }

            public static Internal.EnumLiteMap<NavAction> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NavActionVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MoreButton, Builder> implements MoreButtonOrBuilder {
            public Builder() {
                super(MoreButton.defaultMessage());
            }

            public Builder clearLabel() {
                copyOnWrite();
                MoreButton.clearLabel(instance);
                return this;
            }

            public Builder clearNavAction() {
                copyOnWrite();
                MoreButton.clearNavAction(instance);
                return this;
            }

            public Builder clearNavActionUrl() {
                copyOnWrite();
                MoreButton.clearNavActionUrl(instance);
                return this;
            }

            @Override
            public String getLabel() {
                return instance.getLabel();
            }

            @Override
            public ByteString getLabelBytes() {
                return instance.getLabelBytes();
            }

            @Override
            public NavAction getNavAction() {
                return instance.getNavAction();
            }

            @Override
            public String getNavActionUrl() {
                return instance.getNavActionUrl();
            }

            @Override
            public ByteString getNavActionUrlBytes() {
                return instance.getNavActionUrlBytes();
            }

            @Override
            public int getNavActionValue() {
                return instance.getNavActionValue();
            }

            public Builder setLabel(String str) {
                copyOnWrite();
                MoreButton.setLabel(instance, str);
                return this;
            }

            public Builder setLabelBytes(ByteString bytes) {
                copyOnWrite();
                MoreButton.setLabelBytes(instance, bytes);
                return this;
            }

            public Builder setNavAction(NavAction navAction) {
                copyOnWrite();
                MoreButton.setNavAction(instance, navAction);
                return this;
            }

            public Builder setNavActionUrl(String str) {
                copyOnWrite();
                MoreButton.setNavActionUrl(instance, str);
                return this;
            }

            public Builder setNavActionUrlBytes(ByteString bytes) {
                copyOnWrite();
                MoreButton.setNavActionUrlBytes(instance, bytes);
                return this;
            }

            public Builder setNavActionValue(int i) {
                copyOnWrite();
                MoreButton.setNavActionValue(instance, i);
                return this;
            }
        }
    }

    public interface MoreButtonOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLabel();

        ByteString getLabelBytes();

        MoreButton.NavAction getNavAction();

        String getNavActionUrl();

        ByteString getNavActionUrlBytes();

        int getNavActionValue();

        @Override
        boolean isInitialized();
    }

    public interface ContentItemOrBuilder extends MessageLiteOrBuilder {
        FrontendAd getAd();

        FeedItem.ArticleItem getArticle();

        String getClickTrackerUrls(int i);

        ByteString getClickTrackerUrlsBytes(int i);

        int getClickTrackerUrlsCount();

        List<String> getClickTrackerUrlsList();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getImpressionTrackerUrls(int i);

        ByteString getImpressionTrackerUrlsBytes(int i);

        int getImpressionTrackerUrlsCount();

        List<String> getImpressionTrackerUrlsList();

        ContentItem.ItemCase getItemCase();

        FeedItem.Garretix getGarretix();

        String getSourceName();

        ByteString getSourceNameBytes();

        VideoItem getVideo();

        boolean hasAd();

        boolean hasArticle();

        boolean hasGarretix();

        boolean hasVideo();

        @Override
        boolean isInitialized();
    }
}
