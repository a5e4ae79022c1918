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

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import java.util.Collections;

/**
 * Protobuf type {@code FeedItem}
 */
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
        item.ensureFallbackItemsMutable();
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
        item.ensureClickTrackerUrlsMutable();
        item.clickTrackerUrls_.set(index, value);
    }

    public static void setFallbackItems(FeedItem item, int index, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsMutable();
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
        item.ensureImpressionTrackerUrlsMutable();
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
        item.ensureClickTrackerUrlsMutable();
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
        item.ensureFallbackItemsMutable();
        AbstractMessageLite.addAll(values, item.fallbackItems_);
    }

    public static FeedItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllImpressionTrackerUrls(FeedItem item, Iterable<String> values) {
        item.ensureImpressionTrackerUrlsMutable();
        AbstractMessageLite.addAll(values, item.impressionTrackerUrls_);
    }

    public static void addClickTrackerUrls(FeedItem item, String value) {
        value.getClass();
        item.ensureClickTrackerUrlsMutable();
        item.clickTrackerUrls_.add(value);
    }

    public static void addClickTrackerUrlsBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.ensureClickTrackerUrlsMutable();
        item.clickTrackerUrls_.add(value.toStringUtf8());
    }

    public static void addFallbackItems(FeedItem item, int index, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsMutable();
        item.fallbackItems_.add(index, value);
    }

    public static void addFallbackItems(FeedItem item, FeedItem value) {
        value.getClass();
        item.ensureFallbackItemsMutable();
        item.fallbackItems_.add(value);
    }

    public static void addImpressionTrackerUrls(FeedItem item, String value) {
        value.getClass();
        item.ensureImpressionTrackerUrlsMutable();
        item.impressionTrackerUrls_.add(value);
    }

    public static void addImpressionTrackerUrlsBytes(FeedItem item, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        item.ensureImpressionTrackerUrlsMutable();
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

    public interface ArticleItemOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ArticleItem.ArticleDetails getDetails();

        ArticleItem.LayoutType getLayoutId();

        int getLayoutIdValue();

        /**
         * <code>string source = 1;</code>
         */
        String getSource();

        /**
         * <code>string source = 1;</code>
         */
        ByteString getSourceBytes();

        boolean hasDetails();

        @Override
        boolean isInitialized();
    }

    @Override
    public Garretix getGarretix() {
        if (itemCase_ == 11) {
            return (Garretix) item_;
        }
        return Garretix.getDefaultInstance();
    }

    @Override
    public String getSourceName() {
        return sourceName_;
    }

    @Override
    public ByteString getSourceNameBytes() {
        return ByteString.copyFromUtf8(sourceName_);
    }

    @Override
    public SponsoredItem getSponsoredItem() {
        if (itemCase_ == 4) {
            return (SponsoredItem) item_;
        }
        return SponsoredItem.getDefaultInstance();
    }

    @Override
    public ValuationEngineItem getValuationEngineItem() {
        if (itemCase_ == 5) {
            return (ValuationEngineItem) item_;
        }
        return ValuationEngineItem.getDefaultInstance();
    }

    @Override
    public boolean hasAdMobItem() {
        return itemCase_ == 10;
    }

    @Override
    public boolean hasArticleItem() {
        return itemCase_ == 3;
    }

    @Override
    public boolean hasCategoryPreviewCarousel() {
        return itemCase_ == 9;
    }

    @Override
    public boolean hasGamApsItem() {
        return itemCase_ == 16;
    }

    @Override
    public boolean hasGamItem() {
        return itemCase_ == 7;
    }

    @Override
    @Deprecated
    public boolean hasMaxItem() {
        return itemCase_ == 6;
    }

    @Override
    public boolean hasNimbusItem() {
        return itemCase_ == 8;
    }

    @Override
    public boolean hasGarretix() {
        return itemCase_ == 11;
    }

    @Override
    public boolean hasSponsoredItem() {
        return itemCase_ == 4;
    }

    @Override
    public boolean hasValuationEngineItem() {
        return itemCase_ == 5;
    }

    public final void ensureClickTrackerUrlsMutable() {
        final Internal.ProtobufList<String> protobufList = clickTrackerUrls_;
        if (!protobufList.isModifiable()) {
            clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureFallbackItemsMutable() {
        final Internal.ProtobufList<FeedItem> protobufList = fallbackItems_;
        if (!protobufList.isModifiable()) {
            fallbackItems_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureImpressionTrackerUrlsMutable() {
        final Internal.ProtobufList<String> protobufList = impressionTrackerUrls_;
        if (!protobufList.isModifiable()) {
            impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public enum ItemCase {
        ARTICLE_ITEM(3),
        SPONSORED_ITEM(4),
        VALUATION_ENGINE_ITEM(5),
        MAX_ITEM(6),
        GAM_ITEM(7),
        NIMBUS_ITEM(8),
        CATEGORY_PREVIEW_CAROUSEL(9),
        AD_MOB_ITEM(10),
        GARRETIX(11),
        GAM_APS_ITEM(16),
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
            switch (value) {
                case 0:
                    return ITEM_NOT_SET;
                case 3:
                    return ARTICLE_ITEM;
                case 4:
                    return SPONSORED_ITEM;
                case 5:
                    return VALUATION_ENGINE_ITEM;
                case 6:
                    return MAX_ITEM;
                case 7:
                    return GAM_ITEM;
                case 8:
                    return NIMBUS_ITEM;
                case 9:
                    return CATEGORY_PREVIEW_CAROUSEL;
                case 10:
                    return AD_MOB_ITEM;
                case 11:
                    return GARRETIX;
                case 16:
                    return GAM_APS_ITEM;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }
    }

    public static final class ArticleItem extends
            GeneratedMessageLite<ArticleItem, ArticleItem.Builder> implements
            ArticleItemOrBuilder {

        public interface ArticleDetailsOrBuilder extends
                MessageLiteOrBuilder {
            /**
             * <code>string body = 2;</code>
             */
            String getBody();
            /**
             * <code>string body = 2;</code>
             */
            ByteString getBodyBytes();

            ArticleDetails.Category getCategory();

            @Override
            MessageLite getDefaultInstanceForType();

            /**
             * <code>string image_url = 3;</code>
             */
            String getImageUrl();
            /**
             * <code>string image_url = 3;</code>
             */
            ByteString getImageUrlBytes();
            /**
             * <code>string item_url = 4;</code>
             */
            String getItemUrl();
            /**
             * <code>string item_url = 4;</code>
             */
            ByteString getItemUrlBytes();

            Timestamp getPublishTimestamp();

            ArticleDetails.Publisher getPublisher();
            /**
             * <code>string publisher_domain = 7;</code>
             */
            String getPublisherDomain();
            /**
             * <code>string publisher_domain = 7;</code>
             */
            ByteString getPublisherDomainBytes();
            /**
             * <code>string title = 1;</code>
             */
            String getTitle();
            /**
             * <code>string title = 1;</code>
             */
            ByteString getTitleBytes();

            boolean hasCategory();

            boolean hasPublishTimestamp();

            boolean hasPublisher();

            @Override
            boolean isInitialized();
        }

        public static final int DETAILS_FIELD_NUMBER = 3;
        public static final int LAYOUT_ID_FIELD_NUMBER = 2;
        private static volatile Parser<ArticleItem> PARSER;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private static final ArticleItem DEFAULT_INSTANCE = new ArticleItem();
        private int bitField0_;
        private ArticleDetails details_;
        private int layoutId_;
        private String source_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ArticleItem.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ArticleItem parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(ArticleItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArticleItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ArticleItem parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ArticleItem parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ArticleItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArticleItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArticleItem parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ArticleItem parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ArticleItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArticleItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void clearDetails(ArticleItem articleItem) {
            articleItem.details_ = null;
            articleItem.bitField0_ &= -2;
        }

        public static ArticleItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearLayoutId(ArticleItem articleItem) {
            articleItem.layoutId_ = 0;
        }

        public static void clearSource(ArticleItem articleItem) {
            articleItem.getClass();
            articleItem.source_ = getDefaultInstance().getSource();
        }

        public static void mergeDetails(ArticleItem articleItem, ArticleDetails articleDetails) {
            articleItem.getClass();
            articleDetails.getClass();
            final ArticleDetails details_ = articleItem.details_;
            if (details_ != null && details_ != ArticleDetails.getDefaultInstance()) {
                articleItem.details_ = ArticleDetails.newBuilder(articleItem.details_).mergeFrom(articleDetails).buildPartial();
            } else {
                articleItem.details_ = articleDetails;
            }
            articleItem.bitField0_ |= 1;
        }

        public static void setDetails(ArticleItem articleItem, ArticleDetails articleDetails) {
            articleItem.getClass();
            articleDetails.getClass();
            articleItem.details_ = articleDetails;
            articleItem.bitField0_ |= 1;
        }

        public static void setLayoutId(ArticleItem articleItem, LayoutType layoutType) {
            articleItem.getClass();
            articleItem.layoutId_ = layoutType.getNumber();
        }

        public static void setLayoutIdValue(ArticleItem articleItem, int n) {
            articleItem.layoutId_ = n;
        }

        public static void setSource(ArticleItem articleItem, String string) {
            articleItem.getClass();
            string.getClass();
            articleItem.source_ = string;
        }

        public static void setSourceBytes(ArticleItem articleItem, ByteString byteString) {
            articleItem.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
            articleItem.source_ = byteString.toStringUtf8();
        }

        public static ArticleItem defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ArticleItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArticleItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = { "bitField0_", "source_", "layoutId_", "details_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\f\u0003\u1009\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ArticleItem> parser = ArticleItem.PARSER;
                    if (parser == null) {
                        synchronized (ArticleItem.class) {
                            parser = ArticleItem.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArticleItem>(DEFAULT_INSTANCE);
                                ArticleItem.PARSER = parser;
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

        @Override
        public ArticleDetails getDetails() {
            final ArticleDetails details_ = this.details_;
            return (details_ == null) ? ArticleDetails.getDefaultInstance() : details_;
        }

        @Override
        public LayoutType getLayoutId() {
            final LayoutType forNumber = LayoutType.forNumber(layoutId_);
            return (forNumber == null) ? LayoutType.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getLayoutIdValue() {
            return layoutId_;
        }

        /**
         * <code>string source = 1;</code>
         */
        @Override
        public String getSource() {
            return source_;
        }
        /**
         * <code>string source = 1;</code>
         */
        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(source_);
        }

        @Override
        public boolean hasDetails() {
            return (bitField0_ & 0x1) != 0x0;
        }

        public enum LayoutType implements Internal.EnumLite {
            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            LAYOUT_TYPE_UNSPECIFIED(0),
            /**
             * <code>LAYOUT_TYPE_HERO = 1;</code>
             */
            LAYOUT_TYPE_HERO(1),
            /**
             * <code>LAYOUT_TYPE_THUMBNAIL = 2;</code>
             */
            LAYOUT_TYPE_THUMBNAIL(2),
            /**
             * <code>LAYOUT_TYPE_INFEED_HERO = 3;</code>
             */
            LAYOUT_TYPE_INFEED_HERO(3),
            UNRECOGNIZED(-1);

            public static final int LAYOUT_TYPE_HERO_VALUE = 1;
            public static final int LAYOUT_TYPE_INFEED_HERO_VALUE = 3;
            public static final int LAYOUT_TYPE_THUMBNAIL_VALUE = 2;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
                @Override
                public final LayoutType findValueByNumber(int number) {
                    return LayoutType.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static LayoutType valueOf(int number) {
                return forNumber(number);
            }

            LayoutType(int value) {
                this.value = value;
            }

            public static LayoutType forNumber(int number) {
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                return null;
                            }
                            return LAYOUT_TYPE_INFEED_HERO;
                        }
                        return LAYOUT_TYPE_THUMBNAIL;
                    }
                    return LAYOUT_TYPE_HERO;
                }
                return LAYOUT_TYPE_UNSPECIFIED;
            }

            public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            // Accepts only numbers that map to a known layout type.
            public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        public static final class ArticleDetails extends
                GeneratedMessageLite<ArticleDetails, ArticleDetails.Builder> implements
                ArticleDetailsOrBuilder {
            public static final int BODY_FIELD_NUMBER = 2;
            public static final int CATEGORY_FIELD_NUMBER = 5;
            public static final int IMAGE_URL_FIELD_NUMBER = 3;
            public static final int ITEM_URL_FIELD_NUMBER = 4;
            private static volatile Parser<ArticleDetails> PARSER;
            public static final int PUBLISHER_DOMAIN_FIELD_NUMBER = 7;
            public static final int PUBLISHER_FIELD_NUMBER = 8;
            public static final int PUBLISH_TIMESTAMP_FIELD_NUMBER = 6;
            public static final int TITLE_FIELD_NUMBER = 1;
            private static final ArticleDetails DEFAULT_INSTANCE = new ArticleDetails();
            private int bitField0_;
            private Category category_;
            private Timestamp publishTimestamp_;
            private Publisher publisher_;
            private String title_ = "";
            private String body_ = "";
            private String imageUrl_ = "";
            private String itemUrl_ = "";
            private String publisherDomain_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(ArticleDetails.class, DEFAULT_INSTANCE);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ArticleDetails parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static ArticleDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Builder newBuilder(ArticleDetails prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ArticleDetails parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ArticleDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static ArticleDetails parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static ArticleDetails parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static ArticleDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ArticleDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ArticleDetails parseFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
            }

            public static ArticleDetails parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ArticleDetails parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ArticleDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void setPublisherDomain(ArticleDetails arcticleDetails, String value) {
                arcticleDetails.getClass();
                value.getClass();
                arcticleDetails.publisherDomain_ = value;
            }

            public static void setPublisherDomainBytes(ArticleDetails arcticleDetails, ByteString value) {
                arcticleDetails.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.publisherDomain_ = value.toStringUtf8();
            }

            public static void setTitle(ArticleDetails arcticleDetails, String value) {
                arcticleDetails.getClass();
                value.getClass();
                arcticleDetails.title_ = value;
            }

            public static void setTitleBytes(ArticleDetails arcticleDetails, ByteString value) {
                arcticleDetails.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.title_ = value.toStringUtf8();
            }

            public static ArticleDetails defaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static void clearBody(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.body_ = getDefaultInstance().getBody();
            }

            public static ArticleDetails getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void clearCategory(ArticleDetails arcticleDetails) {
                arcticleDetails.category_ = null;
                arcticleDetails.bitField0_ &= -2;
            }

            public static void clearImageUrl(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearItemUrl(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.itemUrl_ = getDefaultInstance().getItemUrl();
            }

            public static void clearPublishTimestamp(ArticleDetails arcticleDetails) {
                arcticleDetails.publishTimestamp_ = null;
                arcticleDetails.bitField0_ &= -3;
            }

            public static void clearPublisher(ArticleDetails arcticleDetails) {
                arcticleDetails.publisher_ = null;
                arcticleDetails.bitField0_ &= -5;
            }

            public static void clearPublisherDomain(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.publisherDomain_ = getDefaultInstance().getPublisherDomain();
            }

            public static void clearTitle(ArticleDetails arcticleDetails) {
                arcticleDetails.getClass();
                arcticleDetails.title_ = getDefaultInstance().getTitle();
            }

            public static void mergeCategory(ArticleDetails arcticleDetails, Category category) {
                arcticleDetails.getClass();
                category.getClass();
                final Category category2 = arcticleDetails.category_;
                if (category2 != null && category2 != Category.getDefaultInstance()) {
                    arcticleDetails.category_ = Category.newBuilder(arcticleDetails.category_).mergeFrom(category).buildPartial();
                } else {
                    arcticleDetails.category_ = category;
                }
                arcticleDetails.bitField0_ |= 1;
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
            public String getBody() {
                return body_;
            }

            @Override
            public ByteString getBodyBytes() {
                return ByteString.copyFromUtf8(body_);
            }

            public static void setBody(ArticleDetails arcticleDetails, String value) {
                value.getClass();
                arcticleDetails.body_ = value;
            }

            public static void setBodyBytes(ArticleDetails arcticleDetails, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.body_ = value.toStringUtf8();
            }

            @Override
            public String getImageUrl() {
                return imageUrl_;
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ByteString.copyFromUtf8(imageUrl_);
            }

            public static void setImageUrl(ArticleDetails arcticleDetails, String value) {
                value.getClass();
                arcticleDetails.imageUrl_ = value;
            }

            public static void setImageUrlBytes(ArticleDetails arcticleDetails, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.imageUrl_ = value.toStringUtf8();
            }

            @Override
            public String getItemUrl() {
                return itemUrl_;
            }

            @Override
            public ByteString getItemUrlBytes() {
                return ByteString.copyFromUtf8(itemUrl_);
            }

            public static void setItemUrl(ArticleDetails arcticleDetails, String value) {
                value.getClass();
                arcticleDetails.itemUrl_ = value;
            }

            public static void setItemUrlBytes(ArticleDetails arcticleDetails, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                arcticleDetails.itemUrl_ = value.toStringUtf8();
            }

            @Override
            public Category getCategory() {
                return category_ == null ? Category.getDefaultInstance() : category_;
            }

            @Override
            public boolean hasCategory() {
                return (bitField0_ & 0x1) != 0;
            }

            public static void setCategory(ArticleDetails arcticleDetails, Category value) {
                value.getClass();
                arcticleDetails.category_ = value;
                arcticleDetails.bitField0_ |= 0x1;
            }

            @Override
            public Timestamp getPublishTimestamp() {
                return publishTimestamp_ == null ? Timestamp.getDefaultInstance() : publishTimestamp_;
            }

            @Override
            public boolean hasPublishTimestamp() {
                return (bitField0_ & 0x2) != 0;
            }

            public static void setPublishTimestamp(ArticleDetails arcticleDetails, Timestamp value) {
                value.getClass();
                arcticleDetails.publishTimestamp_ = value;
                arcticleDetails.bitField0_ |= 0x2;
            }

            public static void mergePublishTimestamp(ArticleDetails arcticleDetails, Timestamp value) {
                value.getClass();
                if (arcticleDetails.publishTimestamp_ != null && arcticleDetails.publishTimestamp_ != Timestamp.getDefaultInstance()) {
                    arcticleDetails.publishTimestamp_ = Timestamp.newBuilder(arcticleDetails.publishTimestamp_).mergeFrom(value).buildPartial();
                } else {
                    arcticleDetails.publishTimestamp_ = value;
                }
                arcticleDetails.bitField0_ |= 0x2;
            }

            @Override
            public String getPublisherDomain() {
                return publisherDomain_;
            }

            @Override
            public ByteString getPublisherDomainBytes() {
                return ByteString.copyFromUtf8(publisherDomain_);
            }

            @Override
            public Publisher getPublisher() {
                return publisher_ == null ? Publisher.getDefaultInstance() : publisher_;
            }

            @Override
            public boolean hasPublisher() {
                return (bitField0_ & 0x4) != 0;
            }

            public static void setPublisher(ArticleDetails arcticleDetails, Publisher value) {
                value.getClass();
                arcticleDetails.publisher_ = value;
                arcticleDetails.bitField0_ |= 0x4;
            }

            public static void mergePublisher(ArticleDetails arcticleDetails, Publisher value) {
                value.getClass();
                if (arcticleDetails.publisher_ != null && arcticleDetails.publisher_ != Publisher.getDefaultInstance()) {
                    arcticleDetails.publisher_ = Publisher.newBuilder(arcticleDetails.publisher_).mergeFrom(value).buildPartial();
                } else {
                    arcticleDetails.publisher_ = value;
                }
                arcticleDetails.bitField0_ |= 0x4;
            }


            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ArticleDetails();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        final Object[] objects = { "bitField0_", "title_", "body_", "imageUrl_", "itemUrl_", "category_", "publishTimestamp_", "publisherDomain_", "publisher_" };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\10\0\1\1\10\10\0\0\0\1\u0208\2\u0208\3\u0208\4\u0208\5\u1009\0\6\u1009\1\7\u0208\10\u1009\2", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<ArticleDetails> parser = PARSER;
                        if (parser == null) {
                            synchronized (ArticleDetails.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArticleDetails>(DEFAULT_INSTANCE);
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

            public static final class Category extends
                    GeneratedMessageLite<Category, Category.Builder> implements
                    CategoryOrBuilder {
                public static final int HEX_FIELD_NUMBER = 2;
                public static final int IMAGE_URL_FIELD_NUMBER = 3;
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Category> PARSER;
                private static final Category DEFAULT_INSTANCE = new Category();
                private String name_ = "";
                private String hex_ = "";
                private String imageUrl_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(
                            Category.class, DEFAULT_INSTANCE);
                }

                public static Category parseFrom(
                        ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }
                public static Category parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static Category parseFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Category parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseDelimitedFrom(
                        InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }
                public static Category parseFrom(
                        CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
                }
                public static Category parseFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }
                public static Builder newBuilder(Category prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static void clearHex(Category category) {
                    category.hex_ = getDefaultInstance().getHex();
                }

                public static Category getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void clearImageUrl(Category category) {
                    category.imageUrl_ = getDefaultInstance().getImageUrl();
                }

                public static void clearName(Category category) {
                    category.name_ = getDefaultInstance().getName();
                }

                public static void setHex(
                        Category category, String value) {
                    value.getClass();
                    category.hex_ = value;
                }

                public static void setHexBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.hex_ = value.toStringUtf8();
                }

                public static void setImageUrl(
                        Category category, String value) {
                    value.getClass();
                    category.imageUrl_ = value;
                }

                public static void setImageUrlBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.imageUrl_ = value.toStringUtf8();
                }

                public static void setName(
                        Category category, String value) {
                    value.getClass();
                    category.name_ = value;
                }

                public static void setNameBytes(
                        Category category, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    category.name_ = value.toStringUtf8();
                }

                public static Category getSharedDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Category> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Category();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[] {
                                "name_",
                                "hex_",
                                "imageUrl_",
                            };
                            String info =
                                "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Category> parser = PARSER;
                            if (parser == null) {
                                synchronized (Category.class) {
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

                @Override
                public String getHex() {
                    return hex_;
                }

                @Override
                public ByteString
                     getHexBytes() {
                    return ByteString.copyFromUtf8(hex_);
                }

                @Override
                public String getImageUrl() {
                    return imageUrl_;
                }

                @Override
                public ByteString
                     getImageUrlBytes() {
                    return ByteString.copyFromUtf8(imageUrl_);
                }

                @Override
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString
                     getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                Category, Builder> implements
                        CategoryOrBuilder {
                    public Builder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public Builder clearHex() {
                        copyOnWrite();
                        Category.clearHex(instance);
                        return this;
                    }

                    public Builder clearImageUrl() {
                        copyOnWrite();
                        Category.clearImageUrl(instance);
                        return this;
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Category.clearName(instance);
                        return this;
                    }

                    @Override
                    public String getHex() {
                        return instance.getHex();
                    }

                    @Override
                    public ByteString
                         getHexBytes() {
                        return instance.getHexBytes();
                    }

                    @Override
                    public String getImageUrl() {
                        return instance.getImageUrl();
                    }

                    @Override
                    public ByteString
                         getImageUrlBytes() {
                        return instance.getImageUrlBytes();
                    }

                    @Override
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString
                         getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setHex(
                            String value) {
                        copyOnWrite();
                        Category.setHex(instance, value);
                        return this;
                    }

                    public Builder setHexBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setHexBytes(instance, value);
                        return this;
                    }

                    public Builder setImageUrl(
                            String value) {
                        copyOnWrite();
                        Category.setImageUrl(instance, value);
                        return this;
                    }

                    public Builder setImageUrlBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setImageUrlBytes(instance, value);
                        return this;
                    }

                    public Builder setName(
                            String value) {
                        copyOnWrite();
                        Category.setName(instance, value);
                        return this;
                    }

                    public Builder setNameBytes(
                            ByteString value) {
                        copyOnWrite();
                        Category.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Publisher extends
                    GeneratedMessageLite<Publisher, Publisher.Builder> implements
                    PublisherOrBuilder {
                public static final int IMAGE_URL_FIELD_NUMBER = 2;
                public static final int NAME_FIELD_NUMBER = 1;
                private static volatile Parser<Publisher> PARSER;
                private static final Publisher DEFAULT_INSTANCE = new Publisher();
                private String name_ = "";
                private String imageUrl_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Publisher.class, DEFAULT_INSTANCE);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static Publisher parseDelimitedFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static Builder newBuilder(Publisher publisher) {
                    return DEFAULT_INSTANCE.createBuilder(publisher);
                }

                public static Publisher parseDelimitedFrom(InputStream stream,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(ByteBuffer buffer,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
                }

                public static Publisher parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static Publisher parseFrom(ByteString bytes,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
                }

                public static Publisher parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Publisher parseFrom(byte[] data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Publisher parseFrom(InputStream stream) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static Publisher parseFrom(InputStream stream,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
                }

                public static Publisher parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Publisher parseFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                // Field mutators used by the builder on its copied instance.
                public static void clearImageUrl(Publisher publisher) {
                    publisher.imageUrl_ = getDefaultInstance().getImageUrl();
                }

                public static Publisher getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static void clearName(Publisher publisher) {
                    publisher.name_ = getDefaultInstance().getName();
                }

                public static void setImageUrl(Publisher publisher, String imageUrl_) {
                    imageUrl_.getClass();
                    publisher.imageUrl_ = imageUrl_;
                }

                public static void setImageUrlBytes(Publisher publisher, ByteString bytes) {
                    AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    publisher.imageUrl_ = bytes.toStringUtf8();
                }

                public static void setName(Publisher publisher, String name_) {
                    name_.getClass();
                    publisher.name_ = name_;
                }

                public static void setNameBytes(Publisher publisher, ByteString bytes) {
                    AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    publisher.name_ = bytes.toStringUtf8();
                }

                public static Publisher defaultInstanceForBuilder() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Publisher> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Publisher();
                        }
                        case NEW_BUILDER: {
                            return new Builder();
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {"name_", "imageUrl_"};
                            // Encoded field layout read by the lite runtime.
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            Parser<Publisher> parser = PARSER;
                            if (parser == null) {
                                synchronized (Publisher.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                        default:
                            throw new UnsupportedOperationException();
                    }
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
                public String getName() {
                    return name_;
                }

                @Override
                public ByteString getNameBytes() {
                    return ByteString.copyFromUtf8(name_);
                }

                public static final class Builder extends
                        GeneratedMessageLite.Builder<Publisher, Builder> implements
                        PublisherOrBuilder {
                    public Builder() {
                        super(Publisher.defaultInstanceForBuilder());
                    }

                    public Builder clearImageUrl() {
                        copyOnWrite();
                        Publisher.clearImageUrl(instance);
                        return this;
                    }

                    public Builder clearName() {
                        copyOnWrite();
                        Publisher.clearName(instance);
                        return this;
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
                    public String getName() {
                        return instance.getName();
                    }

                    @Override
                    public ByteString getNameBytes() {
                        return instance.getNameBytes();
                    }

                    public Builder setImageUrl(String value) {
                        copyOnWrite();
                        Publisher.setImageUrl(instance, value);
                        return this;
                    }

                    public Builder setImageUrlBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setImageUrlBytes(instance, value);
                        return this;
                    }

                    public Builder setName(String value) {
                        copyOnWrite();
                        Publisher.setName(instance, value);
                        return this;
                    }

                    public Builder setNameBytes(ByteString value) {
                        copyOnWrite();
                        Publisher.setNameBytes(instance, value);
                        return this;
                    }
                }
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<ArticleDetails, Builder> implements
                    ArticleDetailsOrBuilder {
                public Builder setCategory(Category value) {
                    copyOnWrite();
                    ArticleDetails.setCategory(instance, value);
                    return this;
                }

                public Builder setPublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    ArticleDetails.setPublishTimestamp(instance, value);
                    return this;
                }

                public Builder setPublisher(Publisher value) {
                    copyOnWrite();
                    ArticleDetails.setPublisher(instance, value);
                    return this;
                }

                public Builder setCategory(Category.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setCategory(instance, builder.build());
                    return this;
                }

                public Builder setPublishTimestamp(Timestamp.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setPublishTimestamp(instance, builder.build());
                    return this;
                }

                public Builder setPublisher(Publisher.Builder builder) {
                    copyOnWrite();
                    ArticleDetails.setPublisher(instance, builder.build());
                    return this;
                }

                public Builder() {
                    super(ArticleDetails.defaultInstanceForBuilder());
                }

                public Builder clearBody() {
                    copyOnWrite();
                    ArticleDetails.clearBody(instance);
                    return this;
                }

                public Builder clearCategory() {
                    copyOnWrite();
                    ArticleDetails.clearCategory(instance);
                    return this;
                }

                public Builder clearImageUrl() {
                    copyOnWrite();
                    ArticleDetails.clearImageUrl(instance);
                    return this;
                }

                public Builder clearItemUrl() {
                    copyOnWrite();
                    ArticleDetails.clearItemUrl(instance);
                    return this;
                }

                public Builder clearPublishTimestamp() {
                    copyOnWrite();
                    ArticleDetails.clearPublishTimestamp(instance);
                    return this;
                }

                public Builder clearPublisher() {
                    copyOnWrite();
                    ArticleDetails.clearPublisher(instance);
                    return this;
                }

                public Builder clearPublisherDomain() {
                    copyOnWrite();
                    ArticleDetails.clearPublisherDomain(instance);
                    return this;
                }

                public Builder clearTitle() {
                    copyOnWrite();
                    ArticleDetails.clearTitle(instance);
                    return this;
                }

                @Override
                public String getBody() {
                    return instance.getBody();
                }

                @Override
                public ByteString getBodyBytes() {
                    return instance.getBodyBytes();
                }

                @Override
                public Category getCategory() {
                    return instance.getCategory();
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
                public String getItemUrl() {
                    return instance.getItemUrl();
                }

                @Override
                public ByteString getItemUrlBytes() {
                    return instance.getItemUrlBytes();
                }

                @Override
                public Timestamp getPublishTimestamp() {
                    return instance.getPublishTimestamp();
                }

                @Override
                public Publisher getPublisher() {
                    return instance.getPublisher();
                }

                @Override
                public String getPublisherDomain() {
                    return instance.getPublisherDomain();
                }

                @Override
                public ByteString getPublisherDomainBytes() {
                    return instance.getPublisherDomainBytes();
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
                public boolean hasPublishTimestamp() {
                    return instance.hasPublishTimestamp();
                }

                @Override
                public boolean hasPublisher() {
                    return instance.hasPublisher();
                }

                public Builder mergeCategory(Category value) {
                    copyOnWrite();
                    ArticleDetails.mergeCategory(instance, value);
                    return this;
                }

                public Builder mergePublishTimestamp(Timestamp value) {
                    copyOnWrite();
                    ArticleDetails.mergePublishTimestamp(instance, value);
                    return this;
                }

                public Builder mergePublisher(Publisher value) {
                    copyOnWrite();
                    ArticleDetails.mergePublisher(instance, value);
                    return this;
                }

                public Builder setBody(String value) {
                    copyOnWrite();
                    ArticleDetails.setBody(instance, value);
                    return this;
                }

                public Builder setBodyBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setBodyBytes(instance, value);
                    return this;
                }

                public Builder setImageUrl(String value) {
                    copyOnWrite();
                    ArticleDetails.setImageUrl(instance, value);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setImageUrlBytes(instance, value);
                    return this;
                }

                public Builder setItemUrl(String value) {
                    copyOnWrite();
                    ArticleDetails.setItemUrl(instance, value);
                    return this;
                }

                public Builder setItemUrlBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setItemUrlBytes(instance, value);
                    return this;
                }

                public Builder setPublisherDomain(String value) {
                    copyOnWrite();
                    ArticleDetails.setPublisherDomain(instance, value);
                    return this;
                }

                public Builder setPublisherDomainBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setPublisherDomainBytes(instance, value);
                    return this;
                }

                public Builder setTitle(String value) {
                    copyOnWrite();
                    ArticleDetails.setTitle(instance, value);
                    return this;
                }

                public Builder setTitleBytes(ByteString value) {
                    copyOnWrite();
                    ArticleDetails.setTitleBytes(instance, value);
                    return this;
                }
            }

            public interface CategoryOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getHex();

                ByteString getHexBytes();

                String getImageUrl();

                ByteString getImageUrlBytes();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }

            public interface PublisherOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getImageUrl();

                ByteString getImageUrlBytes();

                String getName();

                ByteString getNameBytes();

                @Override
                boolean isInitialized();
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ArticleItem, Builder> implements
                ArticleItemOrBuilder {
            public Builder setDetails(ArticleDetails value) {
                copyOnWrite();
                ArticleItem.setDetails(instance, value);
                return this;
            }

            public Builder setDetails(ArticleDetails.Builder builder) {
                copyOnWrite();
                ArticleItem.setDetails(instance, builder.build());
                return this;
            }

            public Builder() {
                super(ArticleItem.defaultInstanceForBuilder());
            }

            public Builder clearDetails() {
                copyOnWrite();
                ArticleItem.clearDetails(instance);
                return this;
            }

            public Builder clearLayoutId() {
                copyOnWrite();
                ArticleItem.clearLayoutId(instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ArticleItem.clearSource(instance);
                return this;
            }

            @Override
            public ArticleDetails getDetails() {
                return instance.getDetails();
            }

            @Override
            public LayoutType getLayoutId() {
                return instance.getLayoutId();
            }

            @Override
            public int getLayoutIdValue() {
                return instance.getLayoutIdValue();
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
            public boolean hasDetails() {
                return instance.hasDetails();
            }

            public Builder mergeDetails(ArticleDetails value) {
                copyOnWrite();
                ArticleItem.mergeDetails(instance, value);
                return this;
            }

            public Builder setLayoutId(LayoutType value) {
                copyOnWrite();
                ArticleItem.setLayoutId(instance, value);
                return this;
            }

            public Builder setLayoutIdValue(int value) {
                copyOnWrite();
                ArticleItem.setLayoutIdValue(instance, value);
                return this;
            }

            public Builder setSource(String value) {
                copyOnWrite();
                ArticleItem.setSource(instance, value);
                return this;
            }

            public Builder setSourceBytes(ByteString value) {
                copyOnWrite();
                ArticleItem.setSourceBytes(instance, value);
                return this;
            }
        }
    }

    public  static final class SponsoredItem extends
            GeneratedMessageLite<SponsoredItem, SponsoredItem.Builder> implements
            SponsoredItemOrBuilder {
        public enum Source
                implements Internal.EnumLite {
            SOURCE_UNSPECIFIED(0),
            SOURCE_TABOOLA_SDK(1),
            UNRECOGNIZED(-1),
            ;

            public static final int SOURCE_UNSPECIFIED_VALUE = 0;
            public static final int SOURCE_TABOOLA_SDK_VALUE = 1;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Source valueOf(int value) {
                return forNumber(value);
            }

            public static Source forNumber(int value) {
                switch (value) {
                    case 0: return SOURCE_UNSPECIFIED;
                    case 1: return SOURCE_TABOOLA_SDK;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Source>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Source> internalValueMap =
                    new Internal.EnumLiteMap<Source>() {
                        @Override
                        public Source findValueByNumber(int number) {
                            return Source.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier 
            internalGetVerifier() {
                return SourceVerifier.INSTANCE;
            }

            public static final class SourceVerifier implements 
                     Internal.EnumVerifier {
                 public static final SourceVerifier           INSTANCE = new SourceVerifier();
                @Override
                public boolean isInRange(int number) {
                    return Source.forNumber(number) != null;
                }
            };

            private final int value;

            private Source(int value) {
                this.value = value;
            }
        }

        public enum LayoutType
                implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_MPU(1),
            LAYOUT_TYPE_THUMBNAIL(2),
            UNRECOGNIZED(-1),
            ;

            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            public static final int LAYOUT_TYPE_MPU_VALUE = 1;
            public static final int LAYOUT_TYPE_THUMBNAIL_VALUE = 2;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0: return LAYOUT_TYPE_UNSPECIFIED;
                    case 1: return LAYOUT_TYPE_MPU;
                    case 2: return LAYOUT_TYPE_THUMBNAIL;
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
                 public static final LayoutTypeVerifier           INSTANCE = new LayoutTypeVerifier();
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


        public static final int LAYOUT_FIELD_NUMBER = 1;
        @Override public int getLayoutValue() {
            return layout_;
        }
        @Override public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        public static final int SOURCE_FIELD_NUMBER = 2;
        private int source_;
        @Override public int getSourceValue() {
            return source_;
        }
        @Override public Source getSource() {
            Source result = Source.forNumber(source_);
            return result == null ? Source.UNRECOGNIZED : result;
        }

        public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
        private String adUnitId_ = "";
        @Override
        public String getAdUnitId() {
            return adUnitId_;
        }
        @Override
        public ByteString
        getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(adUnitId_);
        }

        // Static mutators applied by the Builder to its copy-on-write instance.
        public static void setAdUnitId(SponsoredItem item,
                String value) {
            value.getClass();

            item.adUnitId_ = value;
        }
        public static void clearAdUnitId(SponsoredItem item) {

            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }
        public static void setAdUnitIdBytes(SponsoredItem item,
                ByteString value) {
            checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();

        }

        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 5;
        private String lanvoraAdPlacement_ = "";
        /**
         * @return Whether the lanvoraAdPlacement field is set.
         */
        @Override
        public boolean hasLanvoraAdPlacement() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getLanvoraAdPlacement() {
            return lanvoraAdPlacement_;
        }
        @Override
        public ByteString
        getLanvoraAdPlacementBytes() {
            return ByteString.copyFromUtf8(lanvoraAdPlacement_);
        }
        public static void setLanvoraAdPlacement(SponsoredItem item,
                String value) {
            value.getClass();
            item.bitField0_ |= 0x00000001;
            item.lanvoraAdPlacement_ = value;
        }
        public static void clearLanvoraAdPlacement(SponsoredItem item) {
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
            item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }
        public static void setLanvoraAdPlacementBytes(SponsoredItem item,
                ByteString value) {
            checkByteStringIsUtf8(value);
            item.lanvoraAdPlacement_ = value.toStringUtf8();
            item.bitField0_ |= 0x00000001;
        }

        public static void setLayoutValue(SponsoredItem item, int value) {
            item.layout_ = value;
        }
        public static void setLayout(SponsoredItem item, LayoutType value) {
            item.layout_ = value.getNumber();

        }
        public static void clearLayout(SponsoredItem item) {
            item.layout_ = 0;
        }

        public static void setSourceValue(SponsoredItem item, int value) {
            item.source_ = value;
        }
        public static void setSource(SponsoredItem item, Source value) {
            item.source_ = value.getNumber();

        }
        public static void clearSource(SponsoredItem item) {
            item.source_ = 0;
        }

        public static SponsoredItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SponsoredItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SponsoredItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SponsoredItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SponsoredItem parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SponsoredItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SponsoredItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SponsoredItem, Builder> implements

                SponsoredItemOrBuilder {
            public Builder() {
                super(SponsoredItem.defaultInstanceForBuilder());
            }


            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }
            public Builder setLayoutValue(int value) {
                copyOnWrite();
                SponsoredItem.setLayoutValue(instance, value);
                return this;
            }
            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }
            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                SponsoredItem.setLayout(instance, value);
                return this;
            }
            public Builder clearLayout() {
                copyOnWrite();
                SponsoredItem.clearLayout(instance);
                return this;
            }

            @Override
            public int getSourceValue() {
                return instance.getSourceValue();
            }
            public Builder setSourceValue(int value) {
                copyOnWrite();
                SponsoredItem.setSourceValue(instance, value);
                return this;
            }
            @Override
            public Source getSource() {
                return instance.getSource();
            }
            public Builder setSource(Source value) {
                copyOnWrite();
                SponsoredItem.setSource(instance, value);
                return this;
            }
            public Builder clearSource() {
                copyOnWrite();
                SponsoredItem.clearSource(instance);
                return this;
            }

            @Override
            public String getAdUnitId() {
                return instance.getAdUnitId();
            }
            @Override
            public ByteString
            getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }
            public Builder setAdUnitId(
                    String value) {
                copyOnWrite();
                SponsoredItem.setAdUnitId(instance, value);
                return this;
            }
            public Builder clearAdUnitId() {
                copyOnWrite();
                SponsoredItem.clearAdUnitId(instance);
                return this;
            }
            public Builder setAdUnitIdBytes(
                    ByteString value) {
                copyOnWrite();
                SponsoredItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            /**
             * @return Whether the lanvoraAdPlacement field is set.
             */
            @Override
            public boolean hasLanvoraAdPlacement() {
                return instance.hasLanvoraAdPlacement();
            }
            @Override
            public String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }
            @Override
            public ByteString
            getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }
            public Builder setLanvoraAdPlacement(
                    String value) {
                copyOnWrite();
                SponsoredItem.setLanvoraAdPlacement(instance, value);
                return this;
            }
            public Builder clearLanvoraAdPlacement() {
                copyOnWrite();
                SponsoredItem.clearLanvoraAdPlacement(instance);
                return this;
            }
            public Builder setLanvoraAdPlacementBytes(
                    ByteString value) {
                copyOnWrite();
                SponsoredItem.setLanvoraAdPlacementBytes(instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SponsoredItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "layout_",
                        "source_",
                        "adUnitId_",
                        "lanvoraAdPlacement_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\f\u0002"
                            + "\f\u0003\u0208\u0005\u1208\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                 case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                 case GET_PARSER: {
                    Parser<SponsoredItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (SponsoredItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = 
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<SponsoredItem>(
                                                DEFAULT_INSTANCE);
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


        private static final SponsoredItem DEFAULT_INSTANCE;
        static {
            SponsoredItem defaultInstance = new SponsoredItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SponsoredItem.class, defaultInstance);
        }

        public static SponsoredItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Default instance handed to new builders.
        public static SponsoredItem defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SponsoredItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<SponsoredItem> PARSER;

        private int bitField0_;
        private int layout_;
    }


    public interface SponsoredItemOrBuilder extends
            MessageLiteOrBuilder {

        int getLayoutValue();
        SponsoredItem.LayoutType getLayout();

        int getSourceValue();
        SponsoredItem.Source getSource();

        String getAdUnitId();
        ByteString
        getAdUnitIdBytes();

        /**
         * @return Whether the lanvoraAdPlacement field is set.
         */
        boolean hasLanvoraAdPlacement();
        String getLanvoraAdPlacement();
        ByteString
        getLanvoraAdPlacementBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class MaxItem extends com.google.protobuf.GeneratedMessageLite<
            MaxItem, MaxItem.Builder>
            implements MaxItemOrBuilder {

        private int bitField0_;

        public enum LayoutType
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            LAYOUT_TYPE_UNSPECIFIED(0),
            /**
             * <code>LAYOUT_TYPE_NATIVE = 1;</code>
             */
            LAYOUT_TYPE_NATIVE(1),
            /**
             * <code>LAYOUT_TYPE_MPU = 2;</code>
             */
            LAYOUT_TYPE_MPU(2),
            /**
             * <code>LAYOUT_TYPE_BANNER = 3;</code>
             */
            LAYOUT_TYPE_BANNER(3),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            /**
             * <code>LAYOUT_TYPE_NATIVE = 1;</code>
             */
            public static final int LAYOUT_TYPE_NATIVE_VALUE = 1;
            /**
             * <code>LAYOUT_TYPE_MPU = 2;</code>
             */
            public static final int LAYOUT_TYPE_MPU_VALUE = 2;
            /**
             * <code>LAYOUT_TYPE_BANNER = 3;</code>
             */
            public static final int LAYOUT_TYPE_BANNER_VALUE = 3;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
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
                    case 0:
                        return LAYOUT_TYPE_UNSPECIFIED;
                    case 1:
                        return LAYOUT_TYPE_NATIVE;
                    case 2:
                        return LAYOUT_TYPE_MPU;
                    case 3:
                        return LAYOUT_TYPE_BANNER;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<LayoutType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final com.google.protobuf.Internal.EnumLiteMap<
                    LayoutType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<LayoutType>() {
                        @Override
                        public LayoutType findValueByNumber(int number) {
                            return LayoutType.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            public static final class LayoutTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }

            private final int value;

            LayoutType(int value) {
                this.value = value;
            }
        }

        public static final int PLACEMENT_FIELD_NUMBER = 2;
        private java.lang.String placement_ = "";
        /**
         * <code>string placement = 2;</code>
         *
         * @return The placement.
         */
        @java.lang.Override
        public java.lang.String getPlacement() {
            return placement_;
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @return The bytes for placement.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPlacementBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(placement_);
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @param value The placement to set.
         */
        public static void setPlacement(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            item.placement_ = value;
        }

        /**
         * <code>string placement = 2;</code>
         */
        public static void clearPlacement(MaxItem item) {

            item.placement_ = getDefaultInstance().getPlacement();
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @param value The bytes for placement to set.
         */
        public static void setPlacementBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.placement_ = value.toStringUtf8();

        }

        public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
        private java.lang.String adUnitId_ = "";
        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The adUnitId.
         */
        @java.lang.Override
        public java.lang.String getAdUnitId() {
            return adUnitId_;
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The bytes for adUnitId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAdUnitIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(adUnitId_);
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @param value The adUnitId to set.
         */
        public static void setAdUnitId(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            item.adUnitId_ = value;
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         */
        public static void clearAdUnitId(MaxItem item) {

            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @param value The bytes for adUnitId to set.
         */
        public static void setAdUnitIdBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();

        }

        public static final int LAYOUT_FIELD_NUMBER = 1;
        private int layout_;
        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The enum numeric value on the wire for layout.
         */
        @java.lang.Override
        public int getLayoutValue() {
            return layout_;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @param value The enum numeric value on the wire for layout to set.
         */
        public static void setLayoutValue(MaxItem item, int value) {
            item.layout_ = value;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The layout.
         */
        @java.lang.Override
        public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @param value The layout to set.
         */
        public static void setLayout(MaxItem item, LayoutType value) {
            item.layout_ = value.getNumber();

        }

        /**
         * <code>LayoutType layout = 1;</code>
         */
        public static void clearLayout(MaxItem item) {

            item.layout_ = 0;
        }

        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 4;
        private java.lang.String lanvoraAdPlacement_ = "";
        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return Whether the lanvoraAdPlacement field is set.
         */
        @java.lang.Override
        public boolean hasLanvoraAdPlacement() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The lanvoraAdPlacement.
         */
        @java.lang.Override
        public java.lang.String getLanvoraAdPlacement() {
            return lanvoraAdPlacement_;
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The bytes for lanvoraAdPlacement.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLanvoraAdPlacementBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lanvoraAdPlacement_);
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @param value The lanvoraAdPlacement to set.
         */
        public static void setLanvoraAdPlacement(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();
            item.bitField0_ |= 0x00000001;
            item.lanvoraAdPlacement_ = value;
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         */
        public static void clearLanvoraAdPlacement(MaxItem item) {
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
            item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @param value The bytes for lanvoraAdPlacement to set.
         */
        public static void setLanvoraAdPlacementBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.lanvoraAdPlacement_ = value.toStringUtf8();
            item.bitField0_ |= 0x00000001;
        }

        public static MaxItem parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MaxItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MaxItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MaxItem, Builder> implements
                MaxItemOrBuilder {
            // Construct using com.lanvora.contentapp.proto.FeedItem.MaxItem.newBuilder()
            public Builder() {
                super(MaxItem.defaultInstanceForBuilder());
            }


            /**
             * <code>string placement = 2;</code>
             *
             * @return The placement.
             */
            @java.lang.Override
            public java.lang.String getPlacement() {
                return instance.getPlacement();
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @return The bytes for placement.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPlacementBytes() {
                return instance.getPlacementBytes();
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @param value The placement to set.
             * @return This builder for chaining.
             */
            public Builder setPlacement(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setPlacement(instance, value);
                return this;
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlacement() {
                copyOnWrite();
                MaxItem.clearPlacement(instance);
                return this;
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @param value The bytes for placement to set.
             * @return This builder for chaining.
             */
            public Builder setPlacementBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setPlacementBytes(instance, value);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return The adUnitId.
             */
            @java.lang.Override
            public java.lang.String getAdUnitId() {
                return instance.getAdUnitId();
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return The bytes for adUnitId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @param value The adUnitId to set.
             * @return This builder for chaining.
             */
            public Builder setAdUnitId(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setAdUnitId(instance, value);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAdUnitId() {
                copyOnWrite();
                MaxItem.clearAdUnitId(instance);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @param value The bytes for adUnitId to set.
             * @return This builder for chaining.
             */
            public Builder setAdUnitIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return The enum numeric value on the wire for layout.
             */
            @java.lang.Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @param value The enum numeric value on the wire for layout to set.
             * @return This builder for chaining.
             */
            public Builder setLayoutValue(int value) {
                copyOnWrite();
                MaxItem.setLayoutValue(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return The layout.
             */
            @java.lang.Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @param value The layout to set.
             * @return This builder for chaining.
             */
            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                MaxItem.setLayout(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLayout() {
                copyOnWrite();
                MaxItem.clearLayout(instance);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return Whether the lanvoraAdPlacement field is set.
             */
            @java.lang.Override
            public boolean hasLanvoraAdPlacement() {
                return instance.hasLanvoraAdPlacement();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return The lanvoraAdPlacement.
             */
            @java.lang.Override
            public java.lang.String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return The bytes for lanvoraAdPlacement.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @param value The lanvoraAdPlacement to set.
             * @return This builder for chaining.
             */
            public Builder setLanvoraAdPlacement(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacement(instance, value);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLanvoraAdPlacement() {
                copyOnWrite();
                MaxItem.clearLanvoraAdPlacement(instance);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @param value The bytes for lanvoraAdPlacement to set.
             * @return This builder for chaining.
             */
            public Builder setLanvoraAdPlacementBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacementBytes(instance, value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MaxItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "layout_",
                            "placement_",
                            "adUnitId_",
                            "lanvoraAdPlacement_",
                    };
                    java.lang.String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208" +
                                    "\u0003\u0208\u0004\u1208\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MaxItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (MaxItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MaxItem>(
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

        private static final MaxItem DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MaxItem();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MaxItem.class, DEFAULT_INSTANCE);
        }

        public static MaxItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MaxItem defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<MaxItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<MaxItem> PARSER;
    }

    public interface MaxItemOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string placement = 2;</code>
         *
         * @return The placement.
         */
        java.lang.String getPlacement();

        /**
         * <code>string placement = 2;</code>
         *
         * @return The bytes for placement.
         */
        com.google.protobuf.ByteString
        getPlacementBytes();

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The adUnitId.
         */
        java.lang.String getAdUnitId();

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The bytes for adUnitId.
         */
        com.google.protobuf.ByteString
        getAdUnitIdBytes();

        @java.lang.Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The enum numeric value on the wire for layout.
         */
        int getLayoutValue();

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The layout.
         */
        MaxItem.LayoutType getLayout();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return Whether the lanvoraAdPlacement field is set.
         */
        boolean hasLanvoraAdPlacement();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The lanvoraAdPlacement.
         */
        java.lang.String getLanvoraAdPlacement();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The bytes for lanvoraAdPlacement.
         */
        com.google.protobuf.ByteString
        getLanvoraAdPlacementBytes();

        @java.lang.Override
        boolean isInitialized();
    }

  public static final class Garretix extends
      GeneratedMessageLite<Garretix, Garretix.Builder> implements
      GarretixOrBuilder {
    private static volatile Parser<Garretix> PARSER;
    private static final Garretix DEFAULT_INSTANCE = new Garretix();

    private String title_ = "";
    private String subtitle_ = "";
    private String tag_ = "";
    private String primaryImageUrl_ = "";
    private String provider_ = "";
    private int layout_;
    private ArticleItem.ArticleDetails.Category category_;
    private Internal.ProtobufList<Component> components_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Image> images_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ArticleInfo> articleInfos_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Garretix.class, DEFAULT_INSTANCE);
    }

    public static Garretix getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Garretix emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Garretix prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Garretix> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getTitle() {
        return title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    public static void setTitle(Garretix garretix, String value) {
        value.getClass();
        garretix.title_ = value;
    }

    public static void setTitleBytes(Garretix garretix, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        garretix.title_ = value.toStringUtf8();
    }

    public static void clearTitle(Garretix garretix) {
        garretix.title_ = getDefaultInstance().getTitle();
    }

    @Override
    public String getSubtitle() {
        return subtitle_;
    }

    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(subtitle_);
    }

    public static void setSubtitle(Garretix garretix, String value) {
        value.getClass();
        garretix.subtitle_ = value;
    }

    public static void setSubtitleBytes(Garretix garretix, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        garretix.subtitle_ = value.toStringUtf8();
    }

    public static void clearSubtitle(Garretix garretix) {
        garretix.subtitle_ = getDefaultInstance().getSubtitle();
    }

    @Override
    public String getTag() {
        return tag_;
    }

    @Override
    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(tag_);
    }

    public static void setTag(Garretix garretix, String value) {
        value.getClass();
        garretix.tag_ = value;
    }

    public static void setTagBytes(Garretix garretix, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        garretix.tag_ = value.toStringUtf8();
    }

    public static void clearTag(Garretix garretix) {
        garretix.tag_ = getDefaultInstance().getTag();
    }

    @Override
    public String getPrimaryImageUrl() {
        return primaryImageUrl_;
    }

    @Override
    public ByteString getPrimaryImageUrlBytes() {
        return ByteString.copyFromUtf8(primaryImageUrl_);
    }

    public static void setPrimaryImageUrl(Garretix garretix, String value) {
        value.getClass();
        garretix.primaryImageUrl_ = value;
    }

    public static void setPrimaryImageUrlBytes(Garretix garretix, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        garretix.primaryImageUrl_ = value.toStringUtf8();
    }

    public static void clearPrimaryImageUrl(Garretix garretix) {
        garretix.primaryImageUrl_ = getDefaultInstance().getPrimaryImageUrl();
    }

    @Override
    public String getProvider() {
        return provider_;
    }

    @Override
    public ByteString getProviderBytes() {
        return ByteString.copyFromUtf8(provider_);
    }

    public static void setProvider(Garretix garretix, String value) {
        value.getClass();
        garretix.provider_ = value;
    }

    public static void setProviderBytes(Garretix garretix, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        garretix.provider_ = value.toStringUtf8();
    }

    public static void clearProvider(Garretix garretix) {
        garretix.provider_ = getDefaultInstance().getProvider();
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

    public static void setLayoutValue(Garretix garretix, int value) {
        garretix.layout_ = value;
    }

    public static void setLayout(Garretix garretix, LayoutType value) {
        garretix.layout_ = value.getNumber();
    }

    public static void clearLayout(Garretix garretix) {
        garretix.layout_ = 0;
    }

    @Override
    public ArticleItem.ArticleDetails.Category getCategory() {
        return category_ == null ? ArticleItem.ArticleDetails.Category.getDefaultInstance() : category_;
    }

    @Override
    public boolean hasCategory() {
        return (bitField0_ & 0x1) != 0;
    }

    public static void setCategory(Garretix garretix, ArticleItem.ArticleDetails.Category value) {
        value.getClass();
        garretix.category_ = value;
        garretix.bitField0_ |= 0x1;
    }

    public static void mergeCategory(Garretix garretix, ArticleItem.ArticleDetails.Category value) {
        value.getClass();
        if (garretix.category_ != null && garretix.category_ != ArticleItem.ArticleDetails.Category.getDefaultInstance()) {
            garretix.category_ = garretix.category_.toBuilder().mergeFrom(value).buildPartial();
        } else {
            garretix.category_ = value;
        }
        garretix.bitField0_ |= 0x1;
    }

    public static void clearCategory(Garretix garretix) {
        garretix.category_ = null;
        garretix.bitField0_ &= ~0x1;
    }

    @Override
    public List<Component> getComponentsList() {
        return components_;
    }

    @Override
    public int getComponentsCount() {
        return components_.size();
    }

    @Override
    public Component getComponents(int index) {
        return components_.get(index);
    }

    private static void ensureComponentsIsMutable(Garretix garretix) {
        Internal.ProtobufList<Component> tmp = garretix.components_;
        if (!tmp.isModifiable()) {
            garretix.components_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setComponents(Garretix garretix, int index, Component value) {
        value.getClass();
        ensureComponentsIsMutable(garretix);
        garretix.components_.set(index, value);
    }

    public static void addComponents(Garretix garretix, Component value) {
        value.getClass();
        ensureComponentsIsMutable(garretix);
        garretix.components_.add(value);
    }

    public static void addComponents(Garretix garretix, int index, Component value) {
        value.getClass();
        ensureComponentsIsMutable(garretix);
        garretix.components_.add(index, value);
    }

    public static void addAllComponents(Garretix garretix, Iterable<? extends Component> values) {
        ensureComponentsIsMutable(garretix);
        AbstractMessageLite.addAll(values, garretix.components_);
    }

    public static void clearComponents(Garretix garretix) {
        garretix.components_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeComponents(Garretix garretix, int index) {
        ensureComponentsIsMutable(garretix);
        garretix.components_.remove(index);
    }

    @Override
    public List<Image> getImagesList() {
        return images_;
    }

    @Override
    public int getImagesCount() {
        return images_.size();
    }

    @Override
    public Image getImages(int index) {
        return images_.get(index);
    }

    private static void ensureImagesIsMutable(Garretix garretix) {
        Internal.ProtobufList<Image> tmp = garretix.images_;
        if (!tmp.isModifiable()) {
            garretix.images_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setImages(Garretix garretix, int index, Image value) {
        value.getClass();
        ensureImagesIsMutable(garretix);
        garretix.images_.set(index, value);
    }

    public static void addImages(Garretix garretix, Image value) {
        value.getClass();
        ensureImagesIsMutable(garretix);
        garretix.images_.add(value);
    }

    public static void addImages(Garretix garretix, int index, Image value) {
        value.getClass();
        ensureImagesIsMutable(garretix);
        garretix.images_.add(index, value);
    }

    public static void addAllImages(Garretix garretix, Iterable<? extends Image> values) {
        ensureImagesIsMutable(garretix);
        AbstractMessageLite.addAll(values, garretix.images_);
    }

    public static void clearImages(Garretix garretix) {
        garretix.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeImages(Garretix garretix, int index) {
        ensureImagesIsMutable(garretix);
        garretix.images_.remove(index);
    }

    @Override
    public List<ArticleInfo> getArticleInfosList() {
        return articleInfos_;
    }

    @Override
    public int getArticleInfosCount() {
        return articleInfos_.size();
    }

    @Override
    public ArticleInfo getArticleInfos(int index) {
        return articleInfos_.get(index);
    }

    private static void ensureArticleInfosIsMutable(Garretix garretix) {
        Internal.ProtobufList<ArticleInfo> tmp = garretix.articleInfos_;
        if (!tmp.isModifiable()) {
            garretix.articleInfos_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setArticleInfos(Garretix garretix, int index, ArticleInfo value) {
        value.getClass();
        ensureArticleInfosIsMutable(garretix);
        garretix.articleInfos_.set(index, value);
    }

    public static void addArticleInfos(Garretix garretix, ArticleInfo value) {
        value.getClass();
        ensureArticleInfosIsMutable(garretix);
        garretix.articleInfos_.add(value);
    }

    public static void addArticleInfos(Garretix garretix, int index, ArticleInfo value) {
        value.getClass();
        ensureArticleInfosIsMutable(garretix);
        garretix.articleInfos_.add(index, value);
    }

    public static void addAllArticleInfos(Garretix garretix, Iterable<? extends ArticleInfo> values) {
        ensureArticleInfosIsMutable(garretix);
        AbstractMessageLite.addAll(values, garretix.articleInfos_);
    }

    public static void clearArticleInfos(Garretix garretix) {
        garretix.articleInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeArticleInfos(Garretix garretix, int index) {
        ensureArticleInfosIsMutable(garretix);
        garretix.articleInfos_.remove(index);
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Garretix();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                final Object[] objects = { "bitField0_", "title_", "subtitle_", "tag_", "primaryImageUrl_", "provider_", "layout_", "category_", "components_", Component.class, "images_", Image.class, "articleInfos_", ArticleInfo.class };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\12\0\1\1\12\12\0\3\0\1\u0208\2\u0208\3\u0208\4\u0208\5\u0208\6\14\7\u1009\0\10\33\11\33\12\33", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Garretix> parser = PARSER;
                if (parser == null) {
                    synchronized (Garretix.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Garretix>(DEFAULT_INSTANCE);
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

    public enum LayoutType implements Internal.EnumLite {
        LAYOUT_TYPE_UNSPECIFIED(0),
        LAYOUT_TYPE_HERO(1),
        LAYOUT_TYPE_THUMBNAIL(2),
        UNRECOGNIZED(-1);

        private final int value;

        LayoutType(int value) {
            this.value = value;
        }

        public static LayoutType forNumber(int number) {
            switch (number) {
                case 0: return LAYOUT_TYPE_UNSPECIFIED;
                case 1: return LAYOUT_TYPE_HERO;
                case 2: return LAYOUT_TYPE_THUMBNAIL;
                default: return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    public interface ArticleInfoOrBuilder extends MessageLiteOrBuilder {
        String getArticleUrl();

        ByteString getArticleUrlBytes();

        String getArticleImageUrl();

        ByteString getArticleImageUrlBytes();

        String getArticleImageCredit();

        ByteString getArticleImageCreditBytes();

        ArticleItem.ArticleDetails.Publisher getPublisher();

        boolean hasPublisher();
    }

    public static final class ArticleInfo extends GeneratedMessageLite<ArticleInfo, ArticleInfo.Builder> implements ArticleInfoOrBuilder {
        private static volatile Parser<ArticleInfo> PARSER;
        private static final ArticleInfo DEFAULT_INSTANCE = new ArticleInfo();
        private int bitField0_;
        private String articleUrl_ = "";
        private String articleImageUrl_ = "";
        private String articleImageCredit_ = "";
        private ArticleItem.ArticleDetails.Publisher publisher_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ArticleInfo.class, DEFAULT_INSTANCE);
        }

        public static ArticleInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ArticleInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<ArticleInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getArticleUrl() {
            return articleUrl_;
        }

        @Override
        public ByteString getArticleUrlBytes() {
            return ByteString.copyFromUtf8(articleUrl_);
        }

        @Override
        public String getArticleImageUrl() {
            return articleImageUrl_;
        }

        @Override
        public ByteString getArticleImageUrlBytes() {
            return ByteString.copyFromUtf8(articleImageUrl_);
        }

        @Override
        public String getArticleImageCredit() {
            return articleImageCredit_;
        }

        @Override
        public ByteString getArticleImageCreditBytes() {
            return ByteString.copyFromUtf8(articleImageCredit_);
        }

        @Override
        public ArticleItem.ArticleDetails.Publisher getPublisher() {
            return publisher_ == null ? ArticleItem.ArticleDetails.Publisher.getDefaultInstance() : publisher_;
        }

        @Override
        public boolean hasPublisher() {
            return (bitField0_ & 0x1) != 0;
        }


        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArticleInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = { "bitField0_", "articleUrl_", "articleImageUrl_", "articleImageCredit_", "publisher_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\1\1\4\4\0\0\0\1\u0208\2\u0208\3\u0208\4\u1009\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ArticleInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArticleInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ArticleInfo>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ArticleInfo, Builder> implements ArticleInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getArticleUrl() {
                return instance.getArticleUrl();
            }

            @Override
            public ByteString getArticleUrlBytes() {
                return instance.getArticleUrlBytes();
            }

            @Override
            public String getArticleImageUrl() {
                return instance.getArticleImageUrl();
            }

            @Override
            public ByteString getArticleImageUrlBytes() {
                return instance.getArticleImageUrlBytes();
            }

            @Override
            public String getArticleImageCredit() {
                return instance.getArticleImageCredit();
            }

            @Override
            public ByteString getArticleImageCreditBytes() {
                return instance.getArticleImageCreditBytes();
            }

            @Override
            public ArticleItem.ArticleDetails.Publisher getPublisher() {
                return instance.getPublisher();
            }

            @Override
            public boolean hasPublisher() {
                return instance.hasPublisher();
            }
        }
    }


    public static final class Component extends
        GeneratedMessageLite<
          Component, Component.Builder>
        implements
        ComponentOrBuilder {
      // One-of holder: item_ carries the message selected by itemCase_ (0 when unset).
      private int itemCase_ = 0;
      private Object item_;
      public enum ItemCase {
        PARAGRAPH(1),
        VALUATION_ENGINE_ITEM(2),
        GAM_ITEM(4),
        NIMBUS_ITEM(5),
        AD_MOB_ITEM(6),
        SPONSORED_ITEM(9),
        GAM_APS_ITEM(10),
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
            case 1: return PARAGRAPH;
            case 2: return VALUATION_ENGINE_ITEM;
            case 4: return GAM_ITEM;
            case 5: return NIMBUS_ITEM;
            case 6: return AD_MOB_ITEM;
            case 9: return SPONSORED_ITEM;
            case 10: return GAM_APS_ITEM;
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

      public static void clearItem(Component component) {
        component.itemCase_ = 0;
        component.item_ = null;
      }

      @Override
      public boolean hasParagraph() {
        return itemCase_ == 1;
      }
      @Override
      public ParagraphComponent getParagraph() {
        if (itemCase_ == 1) {
          return (ParagraphComponent) item_;
        }
        return ParagraphComponent.getDefaultInstance();
      }
      public static void setParagraph(Component component, ParagraphComponent value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 1;
      }
      public static void mergeParagraph(Component component, ParagraphComponent value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 1
            && component.item_ != ParagraphComponent.getDefaultInstance()) {
          component.item_ = ParagraphComponent.newBuilder(
              (ParagraphComponent) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 1;
      }
      public static void clearParagraph(Component component) {
        if (component.itemCase_ == 1) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasValuationEngineItem() {
        return itemCase_ == 2;
      }
      @Override
      public ValuationEngineItem getValuationEngineItem() {
        if (itemCase_ == 2) {
          return (ValuationEngineItem) item_;
        }
        return ValuationEngineItem.getDefaultInstance();
      }
      public static void setValuationEngineItem(Component component, ValuationEngineItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 2;
      }
      public static void mergeValuationEngineItem(Component component, ValuationEngineItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 2
            && component.item_ != ValuationEngineItem.getDefaultInstance()) {
          component.item_ = ValuationEngineItem.newBuilder((ValuationEngineItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 2;
      }
      public static void clearValuationEngineItem(Component component) {
        if (component.itemCase_ == 2) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasGamItem() {
        return itemCase_ == 4;
      }
      @Override
      public GamItem getGamItem() {
        if (itemCase_ == 4) {
          return (GamItem) item_;
        }
        return GamItem.getDefaultInstance();
      }
      public static void setGamItem(Component component, GamItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 4;
      }
      public static void mergeGamItem(Component component, GamItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 4
            && component.item_ != GamItem.getDefaultInstance()) {
          component.item_ = GamItem.newBuilder((GamItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 4;
      }
      public static void clearGamItem(Component component) {
        if (component.itemCase_ == 4) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasNimbusItem() {
        return itemCase_ == 5;
      }
      @Override
      public NimbusItem getNimbusItem() {
        if (itemCase_ == 5) {
          return (NimbusItem) item_;
        }
        return NimbusItem.getDefaultInstance();
      }
      public static void setNimbusItem(Component component, NimbusItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 5;
      }
      public static void mergeNimbusItem(Component component, NimbusItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 5
            && component.item_ != NimbusItem.getDefaultInstance()) {
          component.item_ = NimbusItem.newBuilder((NimbusItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 5;
      }
      public static void clearNimbusItem(Component component) {
        if (component.itemCase_ == 5) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasAdMobItem() {
        return itemCase_ == 6;
      }
      @Override
      public AdMobItem getAdMobItem() {
        if (itemCase_ == 6) {
          return (AdMobItem) item_;
        }
        return AdMobItem.getDefaultInstance();
      }
      public static void setAdMobItem(Component component, AdMobItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 6;
      }
      public static void mergeAdMobItem(Component component, AdMobItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 6
            && component.item_ != AdMobItem.getDefaultInstance()) {
          component.item_ = AdMobItem.newBuilder((AdMobItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 6;
      }
      public static void clearAdMobItem(Component component) {
        if (component.itemCase_ == 6) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasSponsoredItem() {
        return itemCase_ == 9;
      }
      @Override
      public SponsoredItem getSponsoredItem() {
        if (itemCase_ == 9) {
          return (SponsoredItem) item_;
        }
        return SponsoredItem.getDefaultInstance();
      }
      public static void setSponsoredItem(Component component, SponsoredItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 9;
      }
      public static void mergeSponsoredItem(Component component, SponsoredItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 9
            && component.item_ != SponsoredItem.getDefaultInstance()) {
          component.item_ = SponsoredItem.newBuilder((SponsoredItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 9;
      }
      public static void clearSponsoredItem(Component component) {
        if (component.itemCase_ == 9) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      @Override
      public boolean hasGamApsItem() {
        return itemCase_ == 10;
      }
      @Override
      public GamApsItem getGamApsItem() {
        if (itemCase_ == 10) {
          return (GamApsItem) item_;
        }
        return GamApsItem.getDefaultInstance();
      }
      public static void setGamApsItem(Component component, GamApsItem value) {
        component.getClass();
        value.getClass();
        component.item_ = value;
        component.itemCase_ = 10;
      }
      public static void mergeGamApsItem(Component component, GamApsItem value) {
        component.getClass();
        value.getClass();
        if (component.itemCase_ == 10
            && component.item_ != GamApsItem.getDefaultInstance()) {
          component.item_ = GamApsItem.newBuilder((GamApsItem) component.item_)
              .mergeFrom(value).buildPartial();
        } else {
          component.item_ = value;
        }
        component.itemCase_ = 10;
      }
      public static void clearGamApsItem(Component component) {
        if (component.itemCase_ == 10) {
          component.itemCase_ = 0;
          component.item_ = null;
        }
      }

      private Internal.ProtobufList<Component> fallbackComponents_ = emptyProtobufList();
      @Override
      public List<Component> getFallbackComponentsList() {
        return fallbackComponents_;
      }
      public List<? extends ComponentOrBuilder>
          getFallbackComponentsOrBuilderList() {
        return fallbackComponents_;
      }
      @Override
      public int getFallbackComponentsCount() {
        return fallbackComponents_.size();
      }
      @Override
      public Component getFallbackComponents(int index) {
        return fallbackComponents_.get(index);
      }
      public ComponentOrBuilder getFallbackComponentsOrBuilder(
          int index) {
        return fallbackComponents_.get(index);
      }
      public final void ensureFallbackComponentsIsMutable() {
        Internal.ProtobufList<Component> tmp = this.fallbackComponents_;
        if (!tmp.isModifiable()) {
          this.fallbackComponents_ =
              GeneratedMessageLite.mutableCopy(tmp);
          }
      }

      public static void setFallbackComponents(
          Component component, int index, Component value) {
        component.getClass();
        value.getClass();
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.set(index, value);
      }
      public static void addFallbackComponents(Component component, Component value) {
        component.getClass();
        value.getClass();
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.add(value);
      }
      public static void addFallbackComponents(
          Component component, int index, Component value) {
        component.getClass();
        value.getClass();
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.add(index, value);
      }
      public static void addAllFallbackComponents(
          Component component, Iterable<? extends Component> values) {
        component.ensureFallbackComponentsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, component.fallbackComponents_);
      }
      public static void clearFallbackComponents(Component component) {
        component.getClass();
        component.fallbackComponents_ = emptyProtobufList();
      }
      public static void removeFallbackComponents(Component component, int index) {
          component.ensureFallbackComponentsIsMutable();
        component.fallbackComponents_.remove(index);
      }

      private String id_ = "";
      @Override
      public String getId() {
        return id_;
      }
      @Override
      public ByteString
          getIdBytes() {
        return ByteString.copyFromUtf8(id_);
      }
      public static void setId(Component component, String value) {
        value.getClass();
        component.id_ = value;
      }
      public static void clearId(Component component) {
        component.getClass();
        component.id_ = getDefaultInstance().getId();
      }
      public static void setIdBytes(Component component, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        component.id_ = value.toStringUtf8();
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Component, Builder>
          implements
          ComponentOrBuilder {
        public Builder() {
          super(Component.defaultInstanceForBuilder());
        }

        @Override
        public ItemCase
            getItemCase() {
          return instance.getItemCase();
        }

        public Builder clearItem() {
          copyOnWrite();
          Component.clearItem(instance);
          return this;
        }


        @Override
        public boolean hasParagraph() {
          return instance.hasParagraph();
        }
        @Override
        public ParagraphComponent getParagraph() {
          return instance.getParagraph();
        }
        public Builder setParagraph(ParagraphComponent value) {
          copyOnWrite();
          Component.setParagraph(instance, value);
          return this;
          }
        public Builder setParagraph(
            ParagraphComponent.Builder builderForValue) {
          copyOnWrite();
          Component.setParagraph(instance, builderForValue.build());
          return this;
        }
        public Builder mergeParagraph(ParagraphComponent value) {
          copyOnWrite();
          Component.mergeParagraph(instance, value);
          return this;
        }
        public Builder clearParagraph() {
          copyOnWrite();
          Component.clearParagraph(instance);
          return this;
        }

        @Override
        public boolean hasValuationEngineItem() {
          return instance.hasValuationEngineItem();
        }
        @Override
        public ValuationEngineItem getValuationEngineItem() {
          return instance.getValuationEngineItem();
        }
        public Builder setValuationEngineItem(ValuationEngineItem value) {
          copyOnWrite();
          Component.setValuationEngineItem(instance, value);
          return this;
          }
        public Builder setValuationEngineItem(
            ValuationEngineItem.Builder builderForValue) {
          copyOnWrite();
          Component.setValuationEngineItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeValuationEngineItem(ValuationEngineItem value) {
          copyOnWrite();
          Component.mergeValuationEngineItem(instance, value);
          return this;
        }
        public Builder clearValuationEngineItem() {
          copyOnWrite();
          Component.clearValuationEngineItem(instance);
          return this;
        }

        @Override
        public boolean hasGamItem() {
          return instance.hasGamItem();
        }
        @Override
        public GamItem getGamItem() {
          return instance.getGamItem();
        }
        public Builder setGamItem(GamItem value) {
          copyOnWrite();
          Component.setGamItem(instance, value);
          return this;
          }
        public Builder setGamItem(
            GamItem.Builder builderForValue) {
          copyOnWrite();
          Component.setGamItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeGamItem(GamItem value) {
          copyOnWrite();
          Component.mergeGamItem(instance, value);
          return this;
        }
        public Builder clearGamItem() {
          copyOnWrite();
          Component.clearGamItem(instance);
          return this;
        }

        @Override
        public boolean hasNimbusItem() {
          return instance.hasNimbusItem();
        }
        @Override
        public NimbusItem getNimbusItem() {
          return instance.getNimbusItem();
        }
        public Builder setNimbusItem(NimbusItem value) {
          copyOnWrite();
          Component.setNimbusItem(instance, value);
          return this;
          }
        public Builder setNimbusItem(
            NimbusItem.Builder builderForValue) {
          copyOnWrite();
          Component.setNimbusItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeNimbusItem(NimbusItem value) {
          copyOnWrite();
          Component.mergeNimbusItem(instance, value);
          return this;
        }
        public Builder clearNimbusItem() {
          copyOnWrite();
          Component.clearNimbusItem(instance);
          return this;
        }

        @Override
        public boolean hasAdMobItem() {
          return instance.hasAdMobItem();
        }
        @Override
        public AdMobItem getAdMobItem() {
          return instance.getAdMobItem();
        }
        public Builder setAdMobItem(AdMobItem value) {
          copyOnWrite();
          Component.setAdMobItem(instance, value);
          return this;
          }
        public Builder setAdMobItem(
            AdMobItem.Builder builderForValue) {
          copyOnWrite();
          Component.setAdMobItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeAdMobItem(AdMobItem value) {
          copyOnWrite();
          Component.mergeAdMobItem(instance, value);
          return this;
        }
        public Builder clearAdMobItem() {
          copyOnWrite();
          Component.clearAdMobItem(instance);
          return this;
        }

        @Override
        public boolean hasSponsoredItem() {
          return instance.hasSponsoredItem();
        }
        @Override
        public SponsoredItem getSponsoredItem() {
          return instance.getSponsoredItem();
        }
        public Builder setSponsoredItem(SponsoredItem value) {
          copyOnWrite();
          Component.setSponsoredItem(instance, value);
          return this;
          }
        public Builder setSponsoredItem(
            SponsoredItem.Builder builderForValue) {
          copyOnWrite();
          Component.setSponsoredItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeSponsoredItem(SponsoredItem value) {
          copyOnWrite();
          Component.mergeSponsoredItem(instance, value);
          return this;
        }
        public Builder clearSponsoredItem() {
          copyOnWrite();
          Component.clearSponsoredItem(instance);
          return this;
        }

        @Override
        public boolean hasGamApsItem() {
          return instance.hasGamApsItem();
        }
        @Override
        public GamApsItem getGamApsItem() {
          return instance.getGamApsItem();
        }
        public Builder setGamApsItem(GamApsItem value) {
          copyOnWrite();
          Component.setGamApsItem(instance, value);
          return this;
          }
        public Builder setGamApsItem(
            GamApsItem.Builder builderForValue) {
          copyOnWrite();
          Component.setGamApsItem(instance, builderForValue.build());
          return this;
        }
        public Builder mergeGamApsItem(GamApsItem value) {
          copyOnWrite();
          Component.mergeGamApsItem(instance, value);
          return this;
        }
        public Builder clearGamApsItem() {
          copyOnWrite();
          Component.clearGamApsItem(instance);
          return this;
        }

        @Override
        public List<Component> getFallbackComponentsList() {
          return Collections.unmodifiableList(
              instance.getFallbackComponentsList());
        }
        @Override
        public int getFallbackComponentsCount() {
          return instance.getFallbackComponentsCount();
        }
        @Override
        public Component getFallbackComponents(int index) {
          return instance.getFallbackComponents(index);
        }
        public Builder setFallbackComponents(
            int index, Component value) {
          copyOnWrite();
          Component.setFallbackComponents(instance, index, value);
          return this;
        }
        public Builder setFallbackComponents(
            int index, Component.Builder builderForValue) {
          copyOnWrite();
          Component.setFallbackComponents(instance,
              index, builderForValue.build());
          return this;
        }
        public Builder addFallbackComponents(Component value) {
          copyOnWrite();
          Component.addFallbackComponents(instance, value);
          return this;
        }
        public Builder addFallbackComponents(
            int index, Component value) {
          copyOnWrite();
          Component.addFallbackComponents(instance, index, value);
          return this;
        }
        public Builder addFallbackComponents(
            Component.Builder builderForValue) {
          copyOnWrite();
          Component.addFallbackComponents(instance, builderForValue.build());
          return this;
        }
        public Builder addFallbackComponents(
            int index, Component.Builder builderForValue) {
          copyOnWrite();
          Component.addFallbackComponents(instance,
              index, builderForValue.build());
          return this;
        }
        public Builder addAllFallbackComponents(
            Iterable<? extends Component> values) {
          copyOnWrite();
          Component.addAllFallbackComponents(instance, values);
          return this;
        }
        public Builder clearFallbackComponents() {
          copyOnWrite();
          Component.clearFallbackComponents(instance);
          return this;
        }
        public Builder removeFallbackComponents(int index) {
          copyOnWrite();
          Component.removeFallbackComponents(instance, index);
          return this;
        }

        @Override
        public String getId() {
          return instance.getId();
        }
        @Override
        public ByteString
            getIdBytes() {
          return instance.getIdBytes();
        }
        public Builder setId(
            String value) {
          copyOnWrite();
          Component.setId(instance, value);
          return this;
        }
        public Builder clearId() {
          copyOnWrite();
          Component.clearId(instance);
          return this;
        }
        public Builder setIdBytes(
            ByteString value) {
          copyOnWrite();
          Component.setIdBytes(instance, value);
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
            return new Component();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "item_",
                "itemCase_",
                ParagraphComponent.class,
                ValuationEngineItem.class,
                GamItem.class,
                NimbusItem.class,
                AdMobItem.class,
                "fallbackComponents_",
                Component.class,
                "id_",
                SponsoredItem.class,
                GamApsItem.class,
              };
              String info =
                  "\u0000\t\u0001\u0000\u0001\n\t\u0000\u0001\u0000\u0001<\u0000\u0002<\u0000\u0004<\u0000" +
                  "\u0005<\u0000\u0006<\u0000\u0007\u001b\b\u0208\t<\u0000\n<\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Component> parser = PARSER;
            if (parser == null) {
              synchronized (Component.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Component>(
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


      private static final Component DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Component();
        GeneratedMessageLite.registerDefaultInstance(Component.class, DEFAULT_INSTANCE);
      }

      public static Component defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }

      public static Component getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Component> PARSER;

      public static Parser<Component> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public interface ComponentOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasParagraph();
      ParagraphComponent getParagraph();

      boolean hasValuationEngineItem();
      ValuationEngineItem getValuationEngineItem();

      boolean hasGamItem();
      GamItem getGamItem();

      boolean hasNimbusItem();
      NimbusItem getNimbusItem();

      boolean hasAdMobItem();
      AdMobItem getAdMobItem();

      boolean hasSponsoredItem();
      SponsoredItem getSponsoredItem();

      boolean hasGamApsItem();
      GamApsItem getGamApsItem();

      List<Component>
          getFallbackComponentsList();
      Component getFallbackComponents(int index);
      int getFallbackComponentsCount();

      String getId();
      ByteString
          getIdBytes();

      public Component.ItemCase getItemCase();

      @Override
      MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();
    }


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

                /**
                 * Protobuf type {@code FeedItem.Garretix.Image.Licence.Hyperlink}
                 */
                public static final class Hyperlink extends
                        GeneratedMessageLite<
                                Hyperlink,
                                Hyperlink.Builder> implements
                        HyperlinkOrBuilder {

                    public static final int URL_FIELD_NUMBER = 1;
                    private java.lang.String url_ = "";
                    /**
                     * <code>string url = 1;</code>
                     */
                    @Override
                    public java.lang.String getUrl() {
                        return url_;
                    }
                    /**
                     * <code>string url = 1;</code>
                     */
                    @Override
                    public ByteString
                    getUrlBytes() {
                        return ByteString.copyFromUtf8(url_);
                    }

                    public static final int TEXT_FIELD_NUMBER = 2;
                    private java.lang.String text_ = "";
                    /**
                     * <code>string text = 2;</code>
                     */
                    @Override
                    public java.lang.String getText() {
                        return text_;
                    }
                    /**
                     * <code>string text = 2;</code>
                     */
                    @Override
                    public ByteString
                    getTextBytes() {
                        return ByteString.copyFromUtf8(text_);
                    }

                    // Field mutators, called by Builder on its copy-on-write instance.
                    public static void clearText(Hyperlink hyperlink) {
                        hyperlink.text_ = getDefaultInstance().getText();
                    }

                    public static void clearUrl(Hyperlink hyperlink) {
                        hyperlink.url_ = getDefaultInstance().getUrl();
                    }

                    public static void setText(
                            Hyperlink hyperlink, java.lang.String value) {
                        value.getClass();
                        hyperlink.text_ = value;
                    }

                    public static void setTextBytes(
                            Hyperlink hyperlink, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        hyperlink.text_ = value.toStringUtf8();
                    }

                    public static void setUrl(
                            Hyperlink hyperlink, java.lang.String value) {
                        value.getClass();
                        hyperlink.url_ = value;
                    }

                    public static void setUrlBytes(
                            Hyperlink hyperlink, ByteString value) {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        hyperlink.url_ = value.toStringUtf8();
                    }

                    // Instance the Builder starts from.
                    public static Hyperlink emptyInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Hyperlink parseDelimitedFrom(
                            InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseDelimitedFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            ByteBuffer data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            ByteBuffer data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            ByteString data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            ByteString data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            byte[] data)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }
                    public static Hyperlink parseFrom(
                            byte[] data,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            InputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseFrom(
                            InputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }
                    public static Hyperlink parseFrom(
                            CodedInputStream input)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }
                    public static Hyperlink parseFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Builder newBuilder() {
                        return (Builder) DEFAULT_INSTANCE.createBuilder();
                    }
                    public static Builder newBuilder(Hyperlink prototype) {
                        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    /**
                     * Protobuf type {@code FeedItem.Garretix.Image.Licence.Hyperlink}
                     */
                    public static final class Builder extends
                            GeneratedMessageLite.Builder<
                                    Hyperlink, Builder> implements
                            HyperlinkOrBuilder {
                        public Builder() {
                            super(Hyperlink.emptyInstance());
                        }

                        /**
                         * <code>string url = 1;</code>
                         */
                        @Override
                        public java.lang.String getUrl() {
                            return instance.getUrl();
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        @Override
                        public ByteString
                        getUrlBytes() {
                            return instance.getUrlBytes();
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder setUrl(
                                java.lang.String value) {
                            copyOnWrite();
                            Hyperlink.setUrl(instance, value);
                            return this;
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder setUrlBytes(
                                ByteString value) {
                            copyOnWrite();
                            Hyperlink.setUrlBytes(instance, value);
                            return this;
                        }
                        /**
                         * <code>string url = 1;</code>
                         */
                        public Builder clearUrl() {
                            copyOnWrite();
                            Hyperlink.clearUrl(instance);
                            return this;
                        }

                        /**
                         * <code>string text = 2;</code>
                         */
                        @Override
                        public java.lang.String getText() {
                            return instance.getText();
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        @Override
                        public ByteString
                        getTextBytes() {
                            return instance.getTextBytes();
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder setText(
                                java.lang.String value) {
                            copyOnWrite();
                            Hyperlink.setText(instance, value);
                            return this;
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder setTextBytes(
                                ByteString value) {
                            copyOnWrite();
                            Hyperlink.setTextBytes(instance, value);
                            return this;
                        }
                        /**
                         * <code>string text = 2;</code>
                         */
                        public Builder clearText() {
                            copyOnWrite();
                            Hyperlink.clearText(instance);
                            return this;
                        }
                    }
                    @java.lang.Override
                    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
                    public final java.lang.Object dynamicMethod(
                            GeneratedMessageLite.MethodToInvoke method,
                            java.lang.Object arg0, java.lang.Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE: {
                                return new Hyperlink();
                            }
                            case NEW_BUILDER: {
                                return new Builder();
                            }
                            case BUILD_MESSAGE_INFO: {
                                java.lang.Object[] objects = new java.lang.Object[] {
                                        "url_",
                                        "text_",
                                };
                                java.lang.String info =
                                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                                "\u0208";
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                            }
                            case GET_DEFAULT_INSTANCE: {
                                return DEFAULT_INSTANCE;
                            }
                            case GET_PARSER: {
                                Parser<Hyperlink> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Hyperlink.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            PARSER = parser =
                                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

                    private static final Hyperlink DEFAULT_INSTANCE;

                    static {
                        Hyperlink defaultInstance = new Hyperlink();
                        DEFAULT_INSTANCE = defaultInstance;
                        GeneratedMessageLite.registerDefaultInstance(
                                Hyperlink.class, defaultInstance);
                    }

                    public static Hyperlink getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    private static volatile Parser<Hyperlink> PARSER;

                    public static Parser<Hyperlink> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }
                }
                public interface HyperlinkOrBuilder extends
                        MessageLiteOrBuilder {

                    @Override
                    MessageLite getDefaultInstanceForType();

                    /**
                     * <code>string url = 1;</code>
                     */
                    java.lang.String getUrl();
                    /**
                     * <code>string url = 1;</code>
                     */
                    ByteString
                    getUrlBytes();

                    /**
                     * <code>string text = 2;</code>
                     */
                    java.lang.String getText();
                    /**
                     * <code>string text = 2;</code>
                     */
                    ByteString
                    getTextBytes();

                    @Override
                    boolean isInitialized();
                }
            }

            /**
             * Protobuf type {@code FeedItem.Garretix.Image}
             */
            private int bitField0_;
            private String url_ = "";
            private Licence licence_;

            static {
                GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
            }

            public static Image getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Image emptyInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Image prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<Image> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public String getUrl() {
                return url_;
            }

            @Override
            public ByteString getUrlBytes() {
                return ByteString.copyFromUtf8(url_);
            }

            public static void setUrl(Image image, String value) {
                value.getClass();
                image.url_ = value;
            }

            public static void setUrlBytes(Image image, ByteString value) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                image.url_ = value.toStringUtf8();
            }

            public static void clearUrl(Image image) {
                image.url_ = getDefaultInstance().getUrl();
            }

            @Override
            public Licence getLicence() {
                return licence_ == null ? Licence.getDefaultInstance() : licence_;
            }

            @Override
            public boolean hasLicence() {
                return (bitField0_ & 0x1) != 0;
            }

            public static void setLicence(Image image, Licence value) {
                value.getClass();
                image.licence_ = value;
                image.bitField0_ |= 0x1;
            }

            public static void mergeLicence(Image image, Licence value) {
                value.getClass();
                if (image.licence_ != null && image.licence_ != Licence.getDefaultInstance()) {
                    image.licence_ = image.licence_.toBuilder().mergeFrom(value).buildPartial();
                } else {
                    image.licence_ = value;
                }
                image.bitField0_ |= 0x1;
            }

            public static void clearLicence(Image image) {
                image.licence_ = null;
                image.bitField0_ &= ~0x1;
            }


            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Image();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        final Object[] objects = { "bitField0_", "url_", "licence_" };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u0208\2\u1009\0", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Image> parser = PARSER;
                        if (parser == null) {
                            synchronized (Image.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Image>(DEFAULT_INSTANCE);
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

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Image, Builder> implements
                    ImageOrBuilder {
                public Builder() {
                    super(Image.emptyInstance());
                }

                @Override
                public java.lang.String getUrl() {
                    return instance.getUrl();
                }
                @Override
                public ByteString
                getUrlBytes() {
                    return instance.getUrlBytes();
                }
                public Builder setUrl(
                        java.lang.String value) {
                    copyOnWrite();
                    Image.setUrl(instance, value);
                    return this;
                }
                public Builder setUrlBytes(
                        ByteString value) {
                    copyOnWrite();
                    Image.setUrlBytes(instance, value);
                    return this;
                }
                public Builder clearUrl() {
                    copyOnWrite();
                    Image.clearUrl(instance);
                    return this;
                }

                @Override
                public boolean hasLicence() {
                    return instance.hasLicence();
                }
                @Override
                public Licence getLicence() {
                    return instance.getLicence();
                }
                public Builder setLicence(Licence value) {
                    copyOnWrite();
                    Image.setLicence(instance, value);
                    return this;
                }
                public Builder setLicence(
                        Licence.Builder builderForValue) {
                    copyOnWrite();
                    Image.setLicence(instance, builderForValue.build());
                    return this;
                }
                public Builder mergeLicence(Licence value) {
                    copyOnWrite();
                    Image.mergeLicence(instance, value);
                    return this;
                }
                public Builder clearLicence() {
                    copyOnWrite();
                    Image.clearLicence(instance);
                    return this;
                }
            }
        }

        /**
         * Protobuf type {@code FeedItem.Garretix}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Garretix, Builder> implements
                GarretixOrBuilder {
            public Builder addArticleInfos(ArticleInfo info) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, info);
                return this;
            }

            public Builder addComponents(Component component) {
                copyOnWrite();
                Garretix.addComponents(instance, component);
                return this;
            }

            public Builder addImages(Image image) {
                copyOnWrite();
                Garretix.addImages(instance, image);
                return this;
            }

            public Builder setArticleInfos(int index, ArticleInfo info) {
                copyOnWrite();
                Garretix.setArticleInfos(instance, index, info);
                return this;
            }

            public Builder setCategory(ArticleItem.ArticleDetails.Category category) {
                copyOnWrite();
                Garretix.setCategory(instance, category);
                return this;
            }

            public Builder setComponents(int index, Component component) {
                copyOnWrite();
                Garretix.setComponents(instance, index, component);
                return this;
            }

            public Builder setImages(int index, Image image) {
                copyOnWrite();
                Garretix.setImages(instance, index, image);
                return this;
            }

            public Builder addArticleInfos(int index, ArticleInfo info) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, index, info);
                return this;
            }

            public Builder addComponents(int index, Component component) {
                copyOnWrite();
                Garretix.addComponents(instance, index, component);
                return this;
            }

            public Builder addImages(int index, Image image) {
                copyOnWrite();
                Garretix.addImages(instance, index, image);
                return this;
            }

            public Builder setArticleInfos(int index, ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.setArticleInfos(instance, index, builder.build());
                return this;
            }

            public Builder setCategory(ArticleItem.ArticleDetails.Category.Builder builder) {
                copyOnWrite();
                Garretix.setCategory(instance, builder.build());
                return this;
            }

            public Builder setComponents(int index, Component.Builder builder) {
                copyOnWrite();
                Garretix.setComponents(instance, index, builder.build());
                return this;
            }

            public Builder setImages(int index, Image.Builder builder) {
                copyOnWrite();
                Garretix.setImages(instance, index, builder.build());
                return this;
            }

            public Builder addArticleInfos(ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, builder.build());
                return this;
            }

            public Builder addComponents(Component.Builder builder) {
                copyOnWrite();
                Garretix.addComponents(instance, builder.build());
                return this;
            }

            public Builder addImages(Image.Builder builder) {
                copyOnWrite();
                Garretix.addImages(instance, builder.build());
                return this;
            }

            public Builder addArticleInfos(int index, ArticleInfo.Builder builder) {
                copyOnWrite();
                Garretix.addArticleInfos(instance, index, builder.build());
                return this;
            }

            public Builder addComponents(int index, Component.Builder builder) {
                copyOnWrite();
                Garretix.addComponents(instance, index, builder.build());
                return this;
            }

            public Builder addImages(int index, Image.Builder builder) {
                copyOnWrite();
                Garretix.addImages(instance, index, builder.build());
                return this;
            }

            public Builder() {
                super(Garretix.emptyInstance());
            }

            public Builder addAllArticleInfos(Iterable<? extends ArticleInfo> values) {
                copyOnWrite();
                Garretix.addAllArticleInfos(instance, values);
                return this;
            }

            public Builder addAllComponents(Iterable<? extends Component> values) {
                copyOnWrite();
                Garretix.addAllComponents(instance, values);
                return this;
            }

            public Builder addAllImages(Iterable<? extends Image> values) {
                copyOnWrite();
                Garretix.addAllImages(instance, values);
                return this;
            }

            public Builder clearArticleInfos() {
                copyOnWrite();
                Garretix.clearArticleInfos(instance);
                return this;
            }

            public Builder clearCategory() {
                copyOnWrite();
                Garretix.clearCategory(instance);
                return this;
            }

            public Builder clearComponents() {
                copyOnWrite();
                Garretix.clearComponents(instance);
                return this;
            }

            public Builder clearImages() {
                copyOnWrite();
                Garretix.clearImages(instance);
                return this;
            }

            public Builder clearLayout() {
                copyOnWrite();
                Garretix.clearLayout(instance);
                return this;
            }

            public Builder clearPrimaryImageUrl() {
                copyOnWrite();
                Garretix.clearPrimaryImageUrl(instance);
                return this;
            }

            public Builder clearProvider() {
                copyOnWrite();
                Garretix.clearProvider(instance);
                return this;
            }

            public Builder clearSubtitle() {
                copyOnWrite();
                Garretix.clearSubtitle(instance);
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                Garretix.clearTag(instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                Garretix.clearTitle(instance);
                return this;
            }

            @Override
            public ArticleInfo getArticleInfos(int index) {
                return instance.getArticleInfos(index);
            }

            @Override
            public int getArticleInfosCount() {
                return instance.getArticleInfosCount();
            }

            @Override
            public List<ArticleInfo> getArticleInfosList() {
                return Collections.unmodifiableList(instance.getArticleInfosList());
            }

            @Override
            public ArticleItem.ArticleDetails.Category getCategory() {
                return instance.getCategory();
            }

            @Override
            public Component getComponents(int index) {
                return instance.getComponents(index);
            }

            @Override
            public int getComponentsCount() {
                return instance.getComponentsCount();
            }

            @Override
            public List<Component> getComponentsList() {
                return Collections.unmodifiableList(instance.getComponentsList());
            }

            @Override
            public Image getImages(int index) {
                return instance.getImages(index);
            }

            @Override
            public int getImagesCount() {
                return instance.getImagesCount();
            }

            @Override
            public List<Image> getImagesList() {
                return Collections.unmodifiableList(instance.getImagesList());
            }

            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            @Override
            public String getPrimaryImageUrl() {
                return instance.getPrimaryImageUrl();
            }

            @Override
            public ByteString getPrimaryImageUrlBytes() {
                return instance.getPrimaryImageUrlBytes();
            }

            @Override
            public String getProvider() {
                return instance.getProvider();
            }

            @Override
            public ByteString getProviderBytes() {
                return instance.getProviderBytes();
            }

            @Override
            public String getSubtitle() {
                return instance.getSubtitle();
            }

            @Override
            public ByteString getSubtitleBytes() {
                return instance.getSubtitleBytes();
            }

            @Override
            public String getTag() {
                return instance.getTag();
            }

            @Override
            public ByteString getTagBytes() {
                return instance.getTagBytes();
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

            public Builder mergeCategory(ArticleItem.ArticleDetails.Category category) {
                copyOnWrite();
                Garretix.mergeCategory(instance, category);
                return this;
            }

            public Builder removeArticleInfos(int index) {
                copyOnWrite();
                Garretix.removeArticleInfos(instance, index);
                return this;
            }

            public Builder removeComponents(int index) {
                copyOnWrite();
                Garretix.removeComponents(instance, index);
                return this;
            }

            public Builder removeImages(int index) {
                copyOnWrite();
                Garretix.removeImages(instance, index);
                return this;
            }

            public Builder setLayout(LayoutType type) {
                copyOnWrite();
                Garretix.setLayout(instance, type);
                return this;
            }

            public Builder setLayoutValue(int value) {
                copyOnWrite();
                Garretix.setLayoutValue(instance, value);
                return this;
            }

            public Builder setPrimaryImageUrl(String value) {
                copyOnWrite();
                Garretix.setPrimaryImageUrl(instance, value);
                return this;
            }

            public Builder setPrimaryImageUrlBytes(ByteString value) {
                copyOnWrite();
                Garretix.setPrimaryImageUrlBytes(instance, value);
                return this;
            }

            public Builder setProvider(String value) {
                copyOnWrite();
                Garretix.setProvider(instance, value);
                return this;
            }

            public Builder setProviderBytes(ByteString value) {
                copyOnWrite();
                Garretix.setProviderBytes(instance, value);
                return this;
            }

            public Builder setSubtitle(String value) {
                copyOnWrite();
                Garretix.setSubtitle(instance, value);
                return this;
            }

            public Builder setSubtitleBytes(ByteString value) {
                copyOnWrite();
                Garretix.setSubtitleBytes(instance, value);
                return this;
            }

            public Builder setTag(String value) {
                copyOnWrite();
                Garretix.setTag(instance, value);
                return this;
            }

            public Builder setTagBytes(ByteString value) {
                copyOnWrite();
                Garretix.setTagBytes(instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                Garretix.setTitle(instance, value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                Garretix.setTitleBytes(instance, value);
                return this;
            }
        }

        private int bitField0_;

        /**
         * Read access shared by ParagraphComponent and its builder, so code can read either one
         * through the same calls.
         */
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

    public static final class Builder extends GeneratedMessageLite.Builder<FeedItem, Builder> implements FeedItemOrBuilder {
        /**
         * Fallback items are FeedItems themselves, so each one can carry its own item, trackers
         * and further fallbacks. This overload appends to the end of the list.
         */
        public Builder addFallbackItems(FeedItem feedItem) {
            // Every mutator calls copyOnWrite() first so the builder writes to its own mutable
            // copy. Without it, an edit could leak into a message already returned by build() or
            // into the shared default instance.
            copyOnWrite();
            FeedItem.addFallbackItems(this.instance, feedItem);
            return this;
        }

        public Builder setAdMobItem(AdMobItem adMobItem) {
            copyOnWrite();
            // The item setters all fill the one item oneof reported by getItemCase. Setting any
            // member replaces whichever member was set before, so at most one kind of item is
            // present at a time.
            FeedItem.setAdMobItem(this.instance, adMobItem);
            return this;
        }

        public Builder setArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            FeedItem.setArticleItem(this.instance, articleItem);
            return this;
        }

        public Builder setCategoryPreviewCarousel(CategoryPreviewCarousel categoryPreviewCarousel) {
            copyOnWrite();
            FeedItem.setCategoryPreviewCarousel(this.instance, categoryPreviewCarousel);
            return this;
        }

        public Builder setFallbackItems(int i, FeedItem feedItem) {
            copyOnWrite();
            // Replaces the entry at position i in place; the list length does not change.
            FeedItem.setFallbackItems(this.instance, i, feedItem);
            return this;
        }

        public Builder setGamApsItem(GamApsItem gamApsItem) {
            copyOnWrite();
            FeedItem.setGamApsItem(this.instance, gamApsItem);
            return this;
        }

        public Builder setGamItem(GamItem gamItem) {
            copyOnWrite();
            FeedItem.setGamItem(this.instance, gamItem);
            return this;
        }

        @Deprecated
        public Builder setMaxItem(MaxItem maxItem) {
            copyOnWrite();
            FeedItem.setMaxItem(this.instance, maxItem);
            return this;
        }

        public Builder setNimbusItem(NimbusItem nimbusItem) {
            copyOnWrite();
            FeedItem.setNimbusItem(this.instance, nimbusItem);
            return this;
        }

        public Builder setGarretix(Garretix garretix) {
            copyOnWrite();
            FeedItem.setGarretix(this.instance, garretix);
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            FeedItem.setSponsoredItem(this.instance, sponsoredItem);
            return this;
        }

        public Builder setValuationEngineItem(ValuationEngineItem valuationEngineItem) {
            copyOnWrite();
            FeedItem.setValuationEngineItem(this.instance, valuationEngineItem);
            return this;
        }

        public Builder addFallbackItems(int i, FeedItem feedItem) {
            copyOnWrite();
            // Inserts at position i; the entry already there and every later entry move up by one.
            FeedItem.addFallbackItems(this.instance, i, feedItem);
            return this;
        }

        public Builder setAdMobItem(AdMobItem.Builder builder) {
            copyOnWrite();
            // build() takes a snapshot of the passed builder. Later changes to that builder do not
            // reach this FeedItem; call the setter again to pick them up.
            FeedItem.setAdMobItem(this.instance, builder.build());
            return this;
        }

        public Builder setArticleItem(ArticleItem.Builder builder) {
            copyOnWrite();
            FeedItem.setArticleItem(this.instance, builder.build());
            return this;
        }

        public Builder setCategoryPreviewCarousel(CategoryPreviewCarousel.Builder builder) {
            copyOnWrite();
            FeedItem.setCategoryPreviewCarousel(this.instance, builder.build());
            return this;
        }

        /**
         * Takes the outer FeedItem.Builder, since a fallback entry is a whole FeedItem.
         */
        public Builder setFallbackItems(int i, Builder builder) {
            copyOnWrite();
            FeedItem.setFallbackItems(this.instance, i, builder.build());
            return this;
        }

        public Builder setGamApsItem(GamApsItem.Builder builder) {
            copyOnWrite();
            FeedItem.setGamApsItem(this.instance, builder.build());
            return this;
        }

        public Builder setGamItem(GamItem.Builder builder) {
            copyOnWrite();
            FeedItem.setGamItem(this.instance, builder.build());
            return this;
        }

        @Deprecated
        public Builder setMaxItem(MaxItem.Builder builder) {
            copyOnWrite();
            FeedItem.setMaxItem(this.instance, builder.build());
            return this;
        }

        public Builder setNimbusItem(NimbusItem.Builder builder) {
            copyOnWrite();
            FeedItem.setNimbusItem(this.instance, builder.build());
            return this;
        }

        public Builder setGarretix(Garretix.Builder builder) {
            copyOnWrite();
            FeedItem.setGarretix(this.instance, builder.build());
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem.Builder builder) {
            copyOnWrite();
            FeedItem.setSponsoredItem(this.instance, builder.build());
            return this;
        }

        public Builder setValuationEngineItem(ValuationEngineItem.Builder builder) {
            copyOnWrite();
            FeedItem.setValuationEngineItem(this.instance, builder.build());
            return this;
        }

        public Builder addFallbackItems(Builder builder) {
            copyOnWrite();
            FeedItem.addFallbackItems(this.instance, builder.build());
            return this;
        }

        public Builder addFallbackItems(int i, Builder builder) {
            copyOnWrite();
            FeedItem.addFallbackItems(this.instance, i, builder.build());
            return this;
        }

        public Builder() {
            // The builder starts out pointing at the shared default FeedItem. The first
            // copyOnWrite() swaps in a private copy before any field is written, so the default is
            // never altered.
            super(FeedItem.defaultInstance());
        }

        public Builder addAllClickTrackerUrls(Iterable<String> iterable) {
            // Appends every element in iteration order after the URLs already present; nothing is
            // deduplicated here.
            copyOnWrite();
            FeedItem.addAllClickTrackerUrls(this.instance, iterable);
            return this;
        }

        public Builder addAllFallbackItems(Iterable<? extends FeedItem> iterable) {
            copyOnWrite();
            FeedItem.addAllFallbackItems(this.instance, iterable);
            return this;
        }

        public Builder addAllImpressionTrackerUrls(Iterable<String> iterable) {
            copyOnWrite();
            FeedItem.addAllImpressionTrackerUrls(this.instance, iterable);
            return this;
        }

        public Builder addClickTrackerUrls(String str) {
            copyOnWrite();
            FeedItem.addClickTrackerUrls(this.instance, str);
            return this;
        }

        public Builder addClickTrackerUrlsBytes(ByteString byteString) {
            // ByteString form of addClickTrackerUrls; the entry lands in the same list as the
            // String overload.
            copyOnWrite();
            FeedItem.addClickTrackerUrlsBytes(this.instance, byteString);
            return this;
        }

        public Builder addImpressionTrackerUrls(String str) {
            copyOnWrite();
            FeedItem.addImpressionTrackerUrls(this.instance, str);
            return this;
        }

        public Builder addImpressionTrackerUrlsBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.addImpressionTrackerUrlsBytes(this.instance, byteString);
            return this;
        }

        public Builder clearAdMobItem() {
            copyOnWrite();
            // Clears the item only when AdMob is the current member; any other member is left in
            // place. Use clearItem to drop whichever member is set.
            FeedItem.clearAdMobItem(this.instance);
            return this;
        }

        public Builder clearArticleItem() {
            copyOnWrite();
            FeedItem.clearArticleItem(this.instance);
            return this;
        }

        public Builder clearCategoryPreviewCarousel() {
            copyOnWrite();
            FeedItem.clearCategoryPreviewCarousel(this.instance);
            return this;
        }

        public Builder clearClickTrackerUrls() {
            copyOnWrite();
            FeedItem.clearClickTrackerUrls(this.instance);
            return this;
        }

        public Builder clearFallbackItems() {
            copyOnWrite();
            FeedItem.clearFallbackItems(this.instance);
            return this;
        }

        public Builder clearGamApsItem() {
            copyOnWrite();
            FeedItem.clearGamApsItem(this.instance);
            return this;
        }

        public Builder clearGamItem() {
            copyOnWrite();
            FeedItem.clearGamItem(this.instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            FeedItem.clearId(this.instance);
            return this;
        }

        public Builder clearImpressionTrackerUrls() {
            copyOnWrite();
            FeedItem.clearImpressionTrackerUrls(this.instance);
            return this;
        }

        public Builder clearItem() {
            copyOnWrite();
            // Removes whichever item member is set, leaving getItemCase in its not-set state.
            FeedItem.clearItem(this.instance);
            return this;
        }

        @Deprecated
        public Builder clearMaxItem() {
            copyOnWrite();
            FeedItem.clearMaxItem(this.instance);
            return this;
        }

        public Builder clearNimbusItem() {
            copyOnWrite();
            FeedItem.clearNimbusItem(this.instance);
            return this;
        }

        public Builder clearGarretix() {
            copyOnWrite();
            FeedItem.clearGarretix(this.instance);
            return this;
        }

        public Builder clearSourceName() {
            copyOnWrite();
            FeedItem.clearSourceName(this.instance);
            return this;
        }

        public Builder clearSponsoredItem() {
            copyOnWrite();
            FeedItem.clearSponsoredItem(this.instance);
            return this;
        }

        public Builder clearValuationEngineItem() {
            copyOnWrite();
            FeedItem.clearValuationEngineItem(this.instance);
            return this;
        }

        @Override
        public AdMobItem getAdMobItem() {
            // Reads go straight to the instance without copyOnWrite, since they change nothing.
            // When AdMob is not the current item this returns a default AdMobItem rather than
            // null, so use hasAdMobItem to tell the two apart.
            return this.instance.getAdMobItem();
        }

        @Override
        public ArticleItem getArticleItem() {
            return this.instance.getArticleItem();
        }

        @Override
        public CategoryPreviewCarousel getCategoryPreviewCarousel() {
            return this.instance.getCategoryPreviewCarousel();
        }

        @Override
        public String getClickTrackerUrls(int i) {
            return this.instance.getClickTrackerUrls(i);
        }

        @Override
        public ByteString getClickTrackerUrlsBytes(int i) {
            return this.instance.getClickTrackerUrlsBytes(i);
        }

        @Override
        public int getClickTrackerUrlsCount() {
            return this.instance.getClickTrackerUrlsCount();
        }

        @Override
        public List<String> getClickTrackerUrlsList() {
            // Returned as a read-only view, so callers cannot change the builder's list without
            // going through the mutators and their copyOnWrite step.
            return Collections.unmodifiableList(((FeedItem) this.instance).getClickTrackerUrlsList());
        }

        @Override
        public FeedItem getFallbackItems(int i) {
            return this.instance.getFallbackItems(i);
        }

        @Override
        public int getFallbackItemsCount() {
            return this.instance.getFallbackItemsCount();
        }

        @Override
        public List<FeedItem> getFallbackItemsList() {
            return Collections.unmodifiableList(((FeedItem) this.instance).getFallbackItemsList());
        }

        @Override
        public GamApsItem getGamApsItem() {
            return this.instance.getGamApsItem();
        }

        @Override
        public GamItem getGamItem() {
            return this.instance.getGamItem();
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        @Override
        public String getImpressionTrackerUrls(int i) {
            return this.instance.getImpressionTrackerUrls(i);
        }

        @Override
        public ByteString getImpressionTrackerUrlsBytes(int i) {
            return this.instance.getImpressionTrackerUrlsBytes(i);
        }

        @Override
        public int getImpressionTrackerUrlsCount() {
            return this.instance.getImpressionTrackerUrlsCount();
        }

        @Override
        public List<String> getImpressionTrackerUrlsList() {
            return Collections.unmodifiableList(((FeedItem) this.instance).getImpressionTrackerUrlsList());
        }

        @Override
        public ItemCase getItemCase() {
            return this.instance.getItemCase();
        }

        @Override
        @Deprecated
        public MaxItem getMaxItem() {
            return this.instance.getMaxItem();
        }

        @Override
        public NimbusItem getNimbusItem() {
            return this.instance.getNimbusItem();
        }

        @Override
        public Garretix getGarretix() {
            return this.instance.getGarretix();
        }

        @Override
        public String getSourceName() {
            return this.instance.getSourceName();
        }

        @Override
        public ByteString getSourceNameBytes() {
            return this.instance.getSourceNameBytes();
        }

        @Override
        public SponsoredItem getSponsoredItem() {
            return this.instance.getSponsoredItem();
        }

        @Override
        public ValuationEngineItem getValuationEngineItem() {
            return this.instance.getValuationEngineItem();
        }

        @Override
        public boolean hasAdMobItem() {
            return this.instance.hasAdMobItem();
        }

        @Override
        public boolean hasArticleItem() {
            return this.instance.hasArticleItem();
        }

        @Override
        public boolean hasCategoryPreviewCarousel() {
            return this.instance.hasCategoryPreviewCarousel();
        }

        @Override
        public boolean hasGamApsItem() {
            return this.instance.hasGamApsItem();
        }

        @Override
        public boolean hasGamItem() {
            return this.instance.hasGamItem();
        }

        @Override
        @Deprecated
        public boolean hasMaxItem() {
            return this.instance.hasMaxItem();
        }

        @Override
        public boolean hasNimbusItem() {
            return this.instance.hasNimbusItem();
        }

        @Override
        public boolean hasGarretix() {
            return this.instance.hasGarretix();
        }

        @Override
        public boolean hasSponsoredItem() {
            return this.instance.hasSponsoredItem();
        }

        @Override
        public boolean hasValuationEngineItem() {
            return this.instance.hasValuationEngineItem();
        }

        public Builder mergeAdMobItem(AdMobItem adMobItem) {
            copyOnWrite();
            // If the current item is already an AdMobItem, the argument is merged into it field by
            // field. Otherwise the argument replaces whatever item was set, and the item case
            // moves to AdMob.
            FeedItem.mergeAdMobItem(this.instance, adMobItem);
            return this;
        }

        public Builder mergeArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            FeedItem.mergeArticleItem(this.instance, articleItem);
            return this;
        }

        public Builder mergeCategoryPreviewCarousel(CategoryPreviewCarousel categoryPreviewCarousel) {
            copyOnWrite();
            FeedItem.mergeCategoryPreviewCarousel(this.instance, categoryPreviewCarousel);
            return this;
        }

        public Builder mergeGamApsItem(GamApsItem gamApsItem) {
            copyOnWrite();
            FeedItem.mergeGamApsItem(this.instance, gamApsItem);
            return this;
        }

        public Builder mergeGamItem(GamItem gamItem) {
            copyOnWrite();
            FeedItem.mergeGamItem(this.instance, gamItem);
            return this;
        }

        @Deprecated
        public Builder mergeMaxItem(MaxItem maxItem) {
            copyOnWrite();
            FeedItem.mergeMaxItem(this.instance, maxItem);
            return this;
        }

        public Builder mergeNimbusItem(NimbusItem nimbusItem) {
            copyOnWrite();
            FeedItem.mergeNimbusItem(this.instance, nimbusItem);
            return this;
        }

        public Builder mergeGarretix(Garretix garretix) {
            copyOnWrite();
            FeedItem.mergeGarretix(this.instance, garretix);
            return this;
        }

        public Builder mergeSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            FeedItem.mergeSponsoredItem(this.instance, sponsoredItem);
            return this;
        }

        public Builder mergeValuationEngineItem(ValuationEngineItem valuationEngineItem) {
            copyOnWrite();
            FeedItem.mergeValuationEngineItem(this.instance, valuationEngineItem);
            return this;
        }

        /**
         * Removes the entry at position i; later entries move down by one.
         */
        public Builder removeFallbackItems(int i) {
            copyOnWrite();
            // Unlike the other helpers, this one takes the index before the instance.
            FeedItem.removeFallbackItems(i, this.instance);
            return this;
        }

        public Builder setClickTrackerUrls(int i, String str) {
            copyOnWrite();
            FeedItem.setClickTrackerUrls(this.instance, i, str);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            FeedItem.setId(this.instance, str);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.setIdBytes(this.instance, byteString);
            return this;
        }

        public Builder setImpressionTrackerUrls(int i, String str) {
            copyOnWrite();
            FeedItem.setImpressionTrackerUrls(this.instance, i, str);
            return this;
        }

        public Builder setSourceName(String str) {
            copyOnWrite();
            FeedItem.setSourceName(this.instance, str);
            return this;
        }

        public Builder setSourceNameBytes(ByteString byteString) {
            copyOnWrite();
            FeedItem.setSourceNameBytes(this.instance, byteString);
            return this;
        }
    }

    /**
     * Read access shared by Garretix and its builder. Each repeated field comes as an indexed
     * getter, a count and a whole list.
     */
    public interface GarretixOrBuilder extends MessageLiteOrBuilder {
        ArticleItem.ArticleDetails.Category getCategory();

        Garretix.ArticleInfo getArticleInfos(int i);

        int getArticleInfosCount();

        List<Garretix.ArticleInfo> getArticleInfosList();

        Garretix.Component getComponents(int i);

        int getComponentsCount();

        List<Garretix.Component> getComponentsList();

        @Override
        MessageLite getDefaultInstanceForType();

        Garretix.Image getImages(int i);

        int getImagesCount();

        List<Garretix.Image> getImagesList();

        Garretix.LayoutType getLayout();

        /**
         * Raw wire number of the layout. Unlike getLayout, it still yields a number the LayoutType
         * enum does not define.
         */
        int getLayoutValue();

        String getPrimaryImageUrl();

        ByteString getPrimaryImageUrlBytes();

        String getProvider();

        ByteString getProviderBytes();

        String getSubtitle();

        ByteString getSubtitleBytes();

        String getTag();

        ByteString getTagBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();

        /**
         * Category is a message field, so whether it is set is tracked apart from its content;
         * getCategory alone cannot tell an unset category from an empty one.
         */
        boolean hasCategory();
    }

    public static final class CategoryPreviewCarousel extends GeneratedMessageLite<CategoryPreviewCarousel, CategoryPreviewCarousel.Builder> implements CategoryPreviewCarouselOrBuilder {
        private static volatile Parser<CategoryPreviewCarousel> PARSER;
        private static final CategoryPreviewCarousel DEFAULT_INSTANCE = new CategoryPreviewCarousel();
        private String title_ = "";
        private String categoryId_ = "";
        private String headerActionLabel_ = "";
        private String lastItemActionLabel_ = "";
        private Internal.ProtobufList<CategoryPreviewItem> items_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(CategoryPreviewCarousel.class, DEFAULT_INSTANCE);
        }

        public static CategoryPreviewCarousel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CategoryPreviewCarousel prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<CategoryPreviewCarousel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public String getCategoryId() {
            return categoryId_;
        }

        @Override
        public ByteString getCategoryIdBytes() {
            return ByteString.copyFromUtf8(categoryId_);
        }

        @Override
        public String getHeaderActionLabel() {
            return headerActionLabel_;
        }

        @Override
        public ByteString getHeaderActionLabelBytes() {
            return ByteString.copyFromUtf8(headerActionLabel_);
        }

        @Override
        public String getLastItemActionLabel() {
            return lastItemActionLabel_;
        }

        @Override
        public ByteString getLastItemActionLabelBytes() {
            return ByteString.copyFromUtf8(lastItemActionLabel_);
        }

        @Override
        public List<CategoryPreviewItem> getItemsList() {
            return items_;
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public CategoryPreviewItem getItems(int index) {
            return items_.get(index);
        }


        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CategoryPreviewCarousel();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = { "title_", "categoryId_", "headerActionLabel_", "lastItemActionLabel_", "items_", CategoryPreviewItem.class };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\5\0\0\1\5\5\0\1\0\1\u0208\2\u0208\3\u0208\4\u0208\5\33", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategoryPreviewCarousel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryPreviewCarousel.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CategoryPreviewCarousel>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<CategoryPreviewCarousel, Builder> implements CategoryPreviewCarouselOrBuilder {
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
            public String getCategoryId() {
                return instance.getCategoryId();
            }

            @Override
            public ByteString getCategoryIdBytes() {
                return instance.getCategoryIdBytes();
            }

            @Override
            public String getHeaderActionLabel() {
                return instance.getHeaderActionLabel();
            }

            @Override
            public ByteString getHeaderActionLabelBytes() {
                return instance.getHeaderActionLabelBytes();
            }

            @Override
            public String getLastItemActionLabel() {
                return instance.getLastItemActionLabel();
            }

            @Override
            public ByteString getLastItemActionLabelBytes() {
                return instance.getLastItemActionLabelBytes();
            }

            @Override
            public int getItemsCount() {
                return instance.getItemsCount();
            }

            @Override
            public CategoryPreviewItem getItems(int index) {
                return instance.getItems(index);
            }

            @Override
            public List<CategoryPreviewItem> getItemsList() {
                return Collections.unmodifiableList(instance.getItemsList());
            }
        }
    }

    /**
     * Read access shared by CategoryPreviewCarousel and its builder.
     */
    public interface CategoryPreviewCarouselOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        String getHeaderActionLabel();

        ByteString getHeaderActionLabelBytes();

        CategoryPreviewItem getItems(int i);

        int getItemsCount();

        List<CategoryPreviewItem> getItemsList();

        String getLastItemActionLabel();

        ByteString getLastItemActionLabelBytes();

        String getCategoryId();

        ByteString getCategoryIdBytes();

        String getTitle();

        ByteString getTitleBytes();
    }

  /**
   * Protobuf type {@code FeedItem.CategoryPreviewItem}
   */
  public static final class CategoryPreviewItem extends
      GeneratedMessageLite<
        CategoryPreviewItem, CategoryPreviewItem.Builder> implements
      CategoryPreviewItemOrBuilder {
    private CategoryPreviewItem() {
      id_ = "";
      sourceName_ = "";
    }
    private int itemCase_ = 0;
    private Object item_;
    public enum ItemCase {
      ARTICLE_ITEM(3),
      GARRETIX(4),
      ITEM_NOT_SET(0);
      private final int value;
      private ItemCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ItemCase valueOf(int value) {
        return forNumber(value);
      }

      public static ItemCase forNumber(int value) {
        switch (value) {
          case 3: return ARTICLE_ITEM;
          case 4: return GARRETIX;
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

    public static void clearItem(CategoryPreviewItem item) {      item.itemCase_ = 0;
      item.item_ = null;
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void setId(CategoryPreviewItem item,
        String value) {
      value.getClass();
  
      item.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(CategoryPreviewItem item) {
      
      item.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void setIdBytes(CategoryPreviewItem item,
        ByteString value) {
      checkByteStringIsUtf8(value);
      item.id_ = value.toStringUtf8();
      
    }

    public static final int SOURCE_NAME_FIELD_NUMBER = 2;
    private String sourceName_;
    /**
     * <code>string source_name = 2;</code>
     */
    @Override
    public String getSourceName() {
      return sourceName_;
    }
    /**
     * <code>string source_name = 2;</code>
     */
    @Override
    public ByteString
        getSourceNameBytes() {
      return ByteString.copyFromUtf8(sourceName_);
    }
    /**
     * <code>string source_name = 2;</code>
     */
    public static void setSourceName(CategoryPreviewItem item,
        String value) {
      value.getClass();
  
      item.sourceName_ = value;
    }
    /**
     * <code>string source_name = 2;</code>
     */
    public static void clearSourceName(CategoryPreviewItem item) {
      
      item.sourceName_ = getDefaultInstance().getSourceName();
    }
    /**
     * <code>string source_name = 2;</code>
     */
    public static void setSourceNameBytes(CategoryPreviewItem item,
        ByteString value) {
      checkByteStringIsUtf8(value);
      item.sourceName_ = value.toStringUtf8();
      
    }

    public static final int ARTICLE_ITEM_FIELD_NUMBER = 3;
    @Override
    public boolean hasArticleItem() {
      return itemCase_ == 3;
    }
    @Override
    public ArticleItem getArticleItem() {
      if (itemCase_ == 3) {
         return (ArticleItem) item_;
      }
      return ArticleItem.getDefaultInstance();
    }
    public static void setArticleItem(CategoryPreviewItem item, ArticleItem value) {
      value.getClass();
  item.item_ = value;
      item.itemCase_ = 3;
    }
    public static void clearArticleItem(CategoryPreviewItem item) {
      if (item.itemCase_ == 3) {
        item.itemCase_ = 0;
        item.item_ = null;
      }
    }
    public static void mergeArticleItem(CategoryPreviewItem item, ArticleItem value) {
      value.getClass();
  if (item.itemCase_ == 3 &&
          item.item_ != ArticleItem.getDefaultInstance()) {
        item.item_ = ArticleItem.newBuilder((ArticleItem) item.item_)
            .mergeFrom(value).buildPartial();
      } else {
        item.item_ = value;
      }
      item.itemCase_ = 3;    }

    public static final int GARRETIX_FIELD_NUMBER = 4;
    @Override
    public boolean hasGarretix() {
      return itemCase_ == 4;
    }
    @Override
    public Garretix getGarretix() {
      if (itemCase_ == 4) {
         return (Garretix) item_;
      }
      return Garretix.getDefaultInstance();
    }
    public static void setGarretix(CategoryPreviewItem item, Garretix value) {
      value.getClass();
  item.item_ = value;
      item.itemCase_ = 4;
    }
    public static void clearGarretix(CategoryPreviewItem item) {
      if (item.itemCase_ == 4) {
        item.itemCase_ = 0;
        item.item_ = null;
      }
    }
    public static void mergeGarretix(CategoryPreviewItem item, Garretix value) {
      value.getClass();
  if (item.itemCase_ == 4 &&
          item.item_ != Garretix.getDefaultInstance()) {
        item.item_ = Garretix.newBuilder((Garretix) item.item_)
            .mergeFrom(value).buildPartial();
      } else {
        item.item_ = value;
      }
      item.itemCase_ = 4;    }

    public static CategoryPreviewItem parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CategoryPreviewItem parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CategoryPreviewItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CategoryPreviewItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CategoryPreviewItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CategoryPreviewItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CategoryPreviewItem parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CategoryPreviewItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CategoryPreviewItem parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CategoryPreviewItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CategoryPreviewItem parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CategoryPreviewItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CategoryPreviewItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CategoryPreviewItem defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code FeedItem.CategoryPreviewItem}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CategoryPreviewItem, Builder> implements
        CategoryPreviewItemOrBuilder {
      public Builder() {
        super(CategoryPreviewItem.defaultInstanceForBuilder());
      }


      @Override
      public ItemCase
          getItemCase() {
        return instance.getItemCase();
      }

      public Builder clearItem() {
        copyOnWrite();
        CategoryPreviewItem.clearItem(instance);
        return this;
      }


      /**
       * <code>string id = 1;</code>
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        CategoryPreviewItem.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        CategoryPreviewItem.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        CategoryPreviewItem.setIdBytes(instance, value);
        return this;
      }

      /**
       * <code>string source_name = 2;</code>
       */
      @Override
      public String getSourceName() {
        return instance.getSourceName();
      }
      /**
       * <code>string source_name = 2;</code>
       */
      @Override
      public ByteString
          getSourceNameBytes() {
        return instance.getSourceNameBytes();
      }
      /**
       * <code>string source_name = 2;</code>
       */
      public Builder setSourceName(
          String value) {
        copyOnWrite();
        CategoryPreviewItem.setSourceName(instance, value);
        return this;
      }
      /**
       * <code>string source_name = 2;</code>
       */
      public Builder clearSourceName() {
        copyOnWrite();
        CategoryPreviewItem.clearSourceName(instance);
        return this;
      }
      /**
       * <code>string source_name = 2;</code>
       */
      public Builder setSourceNameBytes(
          ByteString value) {
        copyOnWrite();
        CategoryPreviewItem.setSourceNameBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasArticleItem() {
        return instance.hasArticleItem();
      }
      @Override
      public ArticleItem getArticleItem() {
        return instance.getArticleItem();
      }
      public Builder setArticleItem(ArticleItem value) {
        copyOnWrite();
        CategoryPreviewItem.setArticleItem(instance, value);
        return this;
      }
      public Builder setArticleItem(
          ArticleItem.Builder builderForValue) {
        copyOnWrite();
        CategoryPreviewItem.setArticleItem(instance, builderForValue.build());
        return this;
      }
      public Builder mergeArticleItem(ArticleItem value) {
        copyOnWrite();
        CategoryPreviewItem.mergeArticleItem(instance, value);
        return this;
      }
      public Builder clearArticleItem() {  copyOnWrite();
        CategoryPreviewItem.clearArticleItem(instance);
        return this;
      }

      @Override
      public boolean hasGarretix() {
        return instance.hasGarretix();
      }
      @Override
      public Garretix getGarretix() {
        return instance.getGarretix();
      }
      public Builder setGarretix(Garretix value) {
        copyOnWrite();
        CategoryPreviewItem.setGarretix(instance, value);
        return this;
      }
      public Builder setGarretix(
          Garretix.Builder builderForValue) {
        copyOnWrite();
        CategoryPreviewItem.setGarretix(instance, builderForValue.build());
        return this;
      }
      public Builder mergeGarretix(Garretix value) {
        copyOnWrite();
        CategoryPreviewItem.mergeGarretix(instance, value);
        return this;
      }
      public Builder clearGarretix() {  copyOnWrite();
        CategoryPreviewItem.clearGarretix(instance);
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
          return new CategoryPreviewItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "item_",
                "itemCase_",
                "id_",
                "sourceName_",
                ArticleItem.class,
                Garretix.class,
            };
            String info =
                "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003<\u0000\u0004<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CategoryPreviewItem> parser = PARSER;
          if (parser == null) {
            synchronized (CategoryPreviewItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<
                        CategoryPreviewItem>(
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


    private static final CategoryPreviewItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CategoryPreviewItem();
      GeneratedMessageLite.registerDefaultInstance(
        CategoryPreviewItem.class, DEFAULT_INSTANCE);
    }

    public static CategoryPreviewItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<
        CategoryPreviewItem> PARSER;

    public static Parser<CategoryPreviewItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface CategoryPreviewItemOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    FeedItem.CategoryPreviewItem.ItemCase getItemCase();

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    ByteString
        getIdBytes();

    /**
     * <code>string source_name = 2;</code>
     */
    String getSourceName();
    /**
     * <code>string source_name = 2;</code>
     */
    ByteString
        getSourceNameBytes();

    boolean hasArticleItem();
    ArticleItem getArticleItem();

    boolean hasGarretix();
    Garretix getGarretix();

    @Override
    boolean isInitialized();
  }
}
