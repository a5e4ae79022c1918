package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by NativeAd and its Builder.
 */
public interface NativeAdOrBuilder extends MessageLiteOrBuilder {
    String getAdChoiceUrl();

    ByteString getAdChoiceUrlBytes();

    String getCallToActionDescription();

    ByteString getCallToActionDescriptionBytes();

    String getCallToActionUrl();

    ByteString getCallToActionUrlBytes();

    String getClickTrackerUrls(int i);

    ByteString getClickTrackerUrlsBytes(int i);

    int getClickTrackerUrlsCount();

    List<String> getClickTrackerUrlsList();

    String getDescription();

    ByteString getDescriptionBytes();

    String getId();

    ByteString getIdBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    String getImpressionTrackerUrls(int i);

    ByteString getImpressionTrackerUrlsBytes(int i);

    int getImpressionTrackerUrlsCount();

    List<String> getImpressionTrackerUrlsList();

    String getLogoIconUrl();

    ByteString getLogoIconUrlBytes();

    String getSource();

    ByteString getSourceBytes();

    String getTitle();

    ByteString getTitleBytes();
}
