package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ModularItem extends GeneratedMessageLite<ModularItem, ModularItem.Builder> implements ModularItemOrBuilder {
    private static volatile Parser<ModularItem> PARSER;
    private String id_ = "";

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

}
