package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by FeedItem and its Builder.
 */
public interface FeedItemOrBuilder extends MessageLiteOrBuilder {
    AdMobItem getAdMobItem();

    FeedItem.ArticleItem getArticleItem();

    FeedItem.CategoryPreviewCarousel getCategoryPreviewCarousel();

    String getClickTrackerUrls(int index);

    ByteString getClickTrackerUrlsBytes(int index);

    int getClickTrackerUrlsCount();

    List<String> getClickTrackerUrlsList();

    FeedItem getFallbackItems(int index);

    int getFallbackItemsCount();

    List<FeedItem> getFallbackItemsList();

    GamApsItem getGamApsItem();

    GamItem getGamItem();

    String getId();

    ByteString getIdBytes();

    String getImpressionTrackerUrls(int index);

    ByteString getImpressionTrackerUrlsBytes(int index);

    int getImpressionTrackerUrlsCount();

    List<String> getImpressionTrackerUrlsList();

    FeedItem.ItemCase getItemCase();

    FeedItem.MaxItem getMaxItem();

    NimbusItem getNimbusItem();

    FeedItem.Garretix getGarretix();

    String getSourceName();

    ByteString getSourceNameBytes();

    FeedItem.SponsoredItem getSponsoredItem();

    ValuationEngineItem getValuationEngineItem();

    boolean hasAdMobItem();

    boolean hasArticleItem();

    boolean hasCategoryPreviewCarousel();

    boolean hasGamApsItem();

    boolean hasGamItem();

    boolean hasMaxItem();

    boolean hasNimbusItem();

    boolean hasGarretix();

    boolean hasSponsoredItem();

    boolean hasValuationEngineItem();
}
