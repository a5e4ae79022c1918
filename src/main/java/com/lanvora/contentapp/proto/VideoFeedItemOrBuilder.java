package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by VideoFeedItem and its Builder.
 */
public interface VideoFeedItemOrBuilder extends MessageLiteOrBuilder {
    AdMobItem getAdMobItem();

    VideoFeedItem getFallbackItems(int index);

    int getFallbackItemsCount();

    List<VideoFeedItem> getFallbackItemsList();

    GamApsItem getGamApsItem();

    GamItem getGamItem();

    String getId();

    ByteString getIdBytes();

    VideoFeedItem.ItemCase getItemCase();

    VideoFeedItem.MaxItem getMaxItem();

    NimbusItem getNimbusItem();

    String getSourceName();

    ByteString getSourceNameBytes();

    ValuationEngineItem getValuationEngineItem();

    VideoFeedItem.VideoItem getVideoItem();

    boolean hasAdMobItem();

    boolean hasGamApsItem();

    boolean hasGamItem();

    boolean hasMaxItem();

    boolean hasNimbusItem();

    boolean hasValuationEngineItem();

    boolean hasVideoItem();
}
