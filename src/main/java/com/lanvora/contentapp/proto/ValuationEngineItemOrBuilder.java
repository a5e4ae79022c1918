package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ValuationEngineItem and its Builder.
 */
public interface ValuationEngineItemOrBuilder extends MessageLiteOrBuilder {
    int getLayoutValue();

    ValuationEngineItem.LayoutType getLayout();

    int getPositionValue();

    ValuationEngineItem.ValuationEnginePosition getPosition();

    String getLanvoraAdSlotId();

    ByteString getLanvoraAdSlotIdBytes();

    boolean hasLanvoraAdPlacement();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();
}
