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
import java.util.List;

public final class FeedItem extends GeneratedMessageLite<FeedItem, FeedItem.Builder> implements FeedItemOrBuilder {

    @Override
    public AdMobItem getAdMobItem() {
        if (itemCase_ == 10) return (AdMobItem) item_;
        return AdMobItem.getDefaultInstance();
    }

    @Override
    public ArticleItem getArticleItem() {
        if (itemCase_ == 3) return (ArticleItem) item_;
        return ArticleItem.getDefaultInstance();
    }

    @Override
    public CategoryPreviewCarousel getCategoryPreviewCarousel() {
        if (itemCase_ == 9) return (CategoryPreviewCarousel) item_;
        return CategoryPreviewCarousel.getDefaultInstance();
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

    @Override
    public FeedItem getFallbackItems(int index) {
        return fallbackItems_.get(index);
    }

    @Override
    public int getFallbackItemsCount() {
        return fallbackItems_.size();
    }

    @Override
    public List<FeedItem> getFallbackItemsList() {
        return fallbackItems_;
    }

    public FeedItemOrBuilder getFallbackItemsOrBuilder(int index) {
        return fallbackItems_.get(index);
    }

    public List<? extends FeedItemOrBuilder> getFallbackItemsOrBuilderList() {
        return fallbackItems_;
    }

    @Override
    public GamApsItem getGamApsItem() {
        if (itemCase_ == 16) return (GamApsItem) item_;
        return GamApsItem.getDefaultInstance();
    }

    @Override
    public GamItem getGamItem() {
        if (itemCase_ == 7) return (GamItem) item_;
        return GamItem.getDefaultInstance();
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
    public ItemCase getItemCase() {
        return ItemCase.forNumber(itemCase_);
    }

    @Override
    @Deprecated
    public MaxItem getMaxItem() {
        if (itemCase_ == 6) return (MaxItem) item_;
        return MaxItem.getDefaultInstance();
    }

    @Override
    public NimbusItem getNimbusItem() {
        if (itemCase_ == 8) return (NimbusItem) item_;
        return NimbusItem.getDefaultInstance();
    }

    private String sourceName_ = "";

    public static final int ID_FIELD_NUMBER = 1;

    private static final FeedItem DEFAULT_INSTANCE;

    public static final int FALLBACK_ITEMS_FIELD_NUMBER = 12;

    public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 14;

    public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 15;

    // Field number of the value currently held in item_, or 0 when none is set.
    private int itemCase_ = 0;

    private Internal.ProtobufList<FeedItem> fallbackItems_ = GeneratedMessageLite.emptyProtobufList();

    private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

    public static final int SOURCE_NAME_FIELD_NUMBER = 2;

    private Object item_;

    public static final int MAX_ITEM_FIELD_NUMBER = 6;

    public static final int ARTICLE_ITEM_FIELD_NUMBER = 3;

    private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();

    private String id_ = "";

    public static final int SPONSORED_ITEM_FIELD_NUMBER = 4;

    public static final int VALUATION_ENGINE_ITEM_FIELD_NUMBER = 5;

    public static final int AD_MOB_ITEM_FIELD_NUMBER = 10;

    public static final int NIMBUS_ITEM_FIELD_NUMBER = 8;

    private static volatile Parser<FeedItem> PARSER;

    public static final int GAM_APS_ITEM_FIELD_NUMBER = 16;

    public static final int CATEGORY_PREVIEW_CAROUSEL_FIELD_NUMBER = 9;

    public static final int GARRETIX_FIELD_NUMBER = 11;

    public static final int GAM_ITEM_FIELD_NUMBER = 7;

    static {
        DEFAULT_INSTANCE = new FeedItem();
        GeneratedMessageLite.registerDefaultInstance(FeedItem.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FeedItem parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(FeedItem prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeedItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeedItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeedItem parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeedItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeedItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static mutators used by the builder to change a message in place.

    public static void clearNimbusItem(FeedItem item) {
        if (item.itemCase_ == 8) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearGarretix(FeedItem item) {
        if (item.itemCase_ == 11) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearSourceName(FeedItem item) {
        item.sourceName_ = getDefaultInstance().getSourceName();
    }

    public static void clearSponsoredItem(FeedItem item) {
        if (item.itemCase_ == 4) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearValuationEngineItem(FeedItem item) {
        if (item.itemCase_ == 5) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void mergeAdMobItem(FeedItem item, AdMobItem value) {
        value.getClass();
        if (item.itemCase_ == 10
                && item.item_ != AdMobItem.getDefaultInstance()) {
            item.item_ =
                    AdMobItem.newBuilder((AdMobItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 10;
    }

    public static void mergeArticleItem(FeedItem item, ArticleItem value) {
        value.getClass();
        if (item.itemCase_ == 3
                && item.item_ != ArticleItem.getDefaultInstance()) {
            item.item_ =
                    ArticleItem.newBuilder((ArticleItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 3;
    }

    public static void mergeCategoryPreviewCarousel(FeedItem item, CategoryPreviewCarousel value) {
        value.getClass();
        if (item.itemCase_ == 9
                && item.item_ != CategoryPreviewCarousel.getDefaultInstance()) {
            item.item_ =
                    CategoryPreviewCarousel.newBuilder((CategoryPreviewCarousel) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 9;
    }

    public static void mergeGamApsItem(FeedItem item, GamApsItem value) {
        value.getClass();
        if (item.itemCase_ == 16
                && item.item_ != GamApsItem.getDefaultInstance()) {
            item.item_ =
                    GamApsItem.newBuilder((GamApsItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 16;
    }

    public static void mergeGamItem(FeedItem item, GamItem value) {
        value.getClass();
        if (item.itemCase_ == 7
                && item.item_ != GamItem.getDefaultInstance()) {
            item.item_ =
                    GamItem.newBuilder((GamItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 7;
    }

    public static void mergeMaxItem(FeedItem item, MaxItem value) {
        value.getClass();
        if (item.itemCase_ == 6
                && item.item_ != MaxItem.getDefaultInstance()) {
            item.item_ =
                    MaxItem.newBuilder((MaxItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 6;
    }

    public static void mergeNimbusItem(FeedItem item, NimbusItem value) {
        value.getClass();
        if (item.itemCase_ == 8
                && item.item_ != NimbusItem.getDefaultInstance()) {
            item.item_ =
                    NimbusItem.newBuilder((NimbusItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 8;
    }

    public static void mergeGarretix(FeedItem item, Garretix value) {
        value.getClass();
        if (item.itemCase_ == 11
                && item.item_ != Garretix.getDefaultInstance()) {
            item.item_ =
                    Garretix.newBuilder((Garretix) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 11;
    }

    public static void mergeSponsoredItem(FeedItem item, SponsoredItem value) {
        value.getClass();
        if (item.itemCase_ == 4
                && item.item_ != SponsoredItem.getDefaultInstance()) {
            item.item_ =
                    SponsoredItem.newBuilder((SponsoredItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 4;
    }

    public static void mergeValuationEngineItem(FeedItem item, ValuationEngineItem value) {
        value.getClass();
        if (item.itemCase_ == 5
                && item.item_ != ValuationEngineItem.getDefaultInstance()) {
            item.item_ =
                    ValuationEngineItem.newBuilder((ValuationEngineItem) item.item_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            item.item_ = value;
        }
        item.itemCase_ = 5;
    }

    public static void removeFallbackItems(int index, FeedItem item) {
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.remove(index);
    }

    public static void setAdMobItem(FeedItem item, AdMobItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 10;
    }

    public static void setArticleItem(FeedItem item, ArticleItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 3;
    }

    public static void setCategoryPreviewCarousel(FeedItem item, CategoryPreviewCarousel value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 9;
    }

    public static void setClickTrackerUrls(FeedItem item, int index, String value) {
        value.getClass();
        item.ensureClickTrackerUrlsIsMutable();
        item.clickTrackerUrls_.set(index, value);
    }

    public static void setFallbackItems(FeedItem item, int index, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.set(index, value);
    }

    public static void setGamApsItem(FeedItem item, GamApsItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 16;
    }

    public static void setGamItem(FeedItem item, GamItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 7;
    }

    public static void setId(FeedItem item, String value) {
        value.getClass();
        item.id_ = value;
    }

    public static void setIdBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.id_ = value.toStringUtf8();
    }

    public static void setImpressionTrackerUrls(FeedItem item, int index, String value) {
        value.getClass();
        item.ensureImpressionTrackerUrlsIsMutable();
        item.impressionTrackerUrls_.set(index, value);
    }

    public static void setMaxItem(FeedItem item, MaxItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 6;
    }

    public static void setNimbusItem(FeedItem item, NimbusItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 8;
    }

    public static void setGarretix(FeedItem item, Garretix value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 11;
    }

    public static void setSourceName(FeedItem item, String value) {
        value.getClass();
        item.sourceName_ = value;
    }

    public static void setSourceNameBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.sourceName_ = value.toStringUtf8();
    }

    public static void setSponsoredItem(FeedItem item, SponsoredItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 4;
    }

    public static void addAllClickTrackerUrls(FeedItem item, Iterable<String> values) {
        item.ensureClickTrackerUrlsIsMutable();
        AbstractMessageLite.addAll(values, item.clickTrackerUrls_);
    }

    public static void setValuationEngineItem(FeedItem item, ValuationEngineItem value) {
        value.getClass();
        item.item_ = value;
        item.itemCase_ = 5;
    }

    public static FeedItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllFallbackItems(FeedItem item, Iterable<? extends FeedItem> values) {
        item.ensureFallbackItemsIsMutable();
        AbstractMessageLite.addAll(values, item.fallbackItems_);
    }

    public static FeedItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllImpressionTrackerUrls(FeedItem item, Iterable<String> values) {
        item.ensureImpressionTrackerUrlsIsMutable();
        AbstractMessageLite.addAll(values, item.impressionTrackerUrls_);
    }

    public static void addClickTrackerUrls(FeedItem item, String value) {
        value.getClass();
        item.ensureClickTrackerUrlsIsMutable();
        item.clickTrackerUrls_.add(value);
    }

    public static void addClickTrackerUrlsBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.ensureClickTrackerUrlsIsMutable();
        item.clickTrackerUrls_.add(value.toStringUtf8());
    }

    public static void addFallbackItems(FeedItem item, int index, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.add(index, value);
    }

    public static void addFallbackItems(FeedItem item, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsIsMutable();
        item.fallbackItems_.add(value);
    }

    public static void addImpressionTrackerUrls(FeedItem item, String value) {
        value.getClass();
        item.ensureImpressionTrackerUrlsIsMutable();
        item.impressionTrackerUrls_.add(value);
    }

    public static void addImpressionTrackerUrlsBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.ensureImpressionTrackerUrlsIsMutable();
        item.impressionTrackerUrls_.add(value.toStringUtf8());
    }

    public static void clearAdMobItem(FeedItem item) {
        if (item.itemCase_ == 10) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static Parser<FeedItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearArticleItem(FeedItem item) {
        if (item.itemCase_ == 3) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearCategoryPreviewCarousel(FeedItem item) {
        if (item.itemCase_ == 9) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearClickTrackerUrls(FeedItem item) {
        item.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearFallbackItems(FeedItem item) {
        item.fallbackItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearGamApsItem(FeedItem item) {
        if (item.itemCase_ == 16) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearGamItem(FeedItem item) {
        if (item.itemCase_ == 7) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    public static void clearId(FeedItem item) {
        item.id_ = getDefaultInstance().getId();
    }

    public static void clearImpressionTrackerUrls(FeedItem item) {
        item.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearItem(FeedItem item) {
        item.itemCase_ = 0;
        item.item_ = null;
    }

    public static void clearMaxItem(FeedItem item) {
        if (item.itemCase_ == 6) {
            item.itemCase_ = 0;
            item.item_ = null;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FeedItem();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "item_",
                        "itemCase_",
                        "id_",
                        "sourceName_",
                        ArticleItem.class,
                        SponsoredItem.class,
                        ValuationEngineItem.class,
                        MaxItem.class,
                        GamItem.class,
                        NimbusItem.class,
                        CategoryPreviewCarousel.class,
                        AdMobItem.class,
                        Garretix.class,
                        "fallbackItems_",
                        FeedItem.class,
                        "impressionTrackerUrls_",
                        "clickTrackerUrls_",
                        GamApsItem.class,
                };
                String info =
                        "\0\u000f\u0001\0\u0001\u0010\u000f\0\u0003\0\u0001\u0208\u0002\u0208\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f\u001b\u000e\u021a\u000f\u021a\u0010<\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once and shared by all threads.
                Parser<FeedItem> parser = PARSER;
                if (parser == null) {
                    synchronized (FeedItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
