package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetVideoWebViewResponse and its Builder.
 */
public interface GetVideoWebViewResponseOrBuilder extends MessageLiteOrBuilder {
    String getSource();

    ByteString getSourceBytes();

    String getPageUrl();

    ByteString getPageUrlBytes();

    String getWebviewSession();

    ByteString getWebviewSessionBytes();

    List<String> getImpressionTrackerUrlsList();

    int getImpressionTrackerUrlsCount();

    String getImpressionTrackerUrls(int index);

    ByteString getImpressionTrackerUrlsBytes(int index);
}
