package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by NimbusItem and its Builder.
 */
public interface NimbusItemOrBuilder extends MessageLiteOrBuilder {
    boolean hasLanvoraAdPlacement();

    String getAdUnitId();

    ByteString getAdUnitIdBytes();

    NimbusItem.LayoutType getLayout();

    int getLayoutValue();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();
}
