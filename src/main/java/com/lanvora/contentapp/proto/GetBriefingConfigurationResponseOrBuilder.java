package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetBriefingConfigurationResponse and its Builder.
 */
public interface GetBriefingConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    long getMaxBriefingsPerDay();

    long getMinIntervalBetweenBriefingsSeconds();

    String getMoreItemsButtonLabel();

    ByteString getMoreItemsButtonLabelBytes();

    long getRefreshIntervalSeconds();

    GetBriefingConfigurationResponse.TimeWindow getTimeWindows(int index);

    int getTimeWindowsCount();

    List<GetBriefingConfigurationResponse.TimeWindow> getTimeWindowsList();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasMaxBriefingsPerDay();
}
