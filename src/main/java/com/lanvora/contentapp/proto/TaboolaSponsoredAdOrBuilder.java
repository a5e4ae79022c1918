/*
 * Declares read-only accessors for a sponsored ad message. Each string field has a String getter
 * and a ByteString getter. The click and impression tracker URL lists are read by index, count or
 * whole list. Only the category and the two timestamps have presence checks.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

public interface TaboolaSponsoredAdOrBuilder extends MessageLiteOrBuilder {
    String getAdChoiceUrl();

    ByteString getAdChoiceUrlBytes();

    TaboolaSponsoredAd.Category getCategory();

    /**
     * Valid indexes run from zero to getClickTrackerUrlsCount() minus one. The impression tracker
     * getters follow the same rule.
     */
    String getClickTrackerUrls(int i);

    ByteString getClickTrackerUrlsBytes(int i);

    int getClickTrackerUrlsCount();

    List<String> getClickTrackerUrlsList();

    String getClickUrl();

    ByteString getClickUrlBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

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

    Timestamp getPublishTimestamp();

    String getPublisherName();

    ByteString getPublisherNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    Timestamp getValidUntilTimestamp();

    /**
     * The string getters have no has-check, so an unset string cannot be told apart from one that
     * was set.
     */
    boolean hasCategory();

    boolean hasPublishTimestamp();

    boolean hasValidUntilTimestamp();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
