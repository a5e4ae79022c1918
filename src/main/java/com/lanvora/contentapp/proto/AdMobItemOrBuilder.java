package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AdMobItem and its Builder.
 */
public interface AdMobItemOrBuilder extends MessageLiteOrBuilder {
    int getLayoutValue();

    GoogleLayoutType getLayout();

    String getAdUnitId();

    ByteString getAdUnitIdBytes();

    int getViewTypeValue();

    GoogleViewType getViewType();

    boolean hasViewType();

    boolean hasLanvoraAdPlacement();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();
}
