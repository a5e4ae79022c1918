package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GamItem and its Builder.
 */
public interface GamItemOrBuilder extends MessageLiteOrBuilder {
    String getAdUnitId();

    ByteString getAdUnitIdBytes();

    boolean hasLanvoraAdPlacement();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();

    boolean hasViewType();

    GoogleViewType getViewType();

    int getViewTypeValue();

    int getLayoutValue();

    GoogleLayoutType getLayout();
}
