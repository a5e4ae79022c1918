package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by FetchAdResponse and its Builder.
 */
public interface FetchAdResponseOrBuilder extends MessageLiteOrBuilder {
    String getAdSession();

    ByteString getAdSessionBytes();

    NativeAd getNativeAd();

    TaboolaSponsoredAd getTaboolaSponsoredAd();

    MarkupAd getMarkupAd();

    boolean hasMarkupAd();

    boolean hasNativeAd();

    boolean hasTaboolaSponsoredAd();

    FetchAdResponse.ContentCase getContentCase();
}
