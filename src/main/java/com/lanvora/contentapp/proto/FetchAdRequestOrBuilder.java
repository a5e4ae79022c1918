package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by FetchAdRequest and its Builder.
 */
public interface FetchAdRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    String getAdRequestId();

    ByteString getAdRequestIdBytes();

    String getAdSession();

    ByteString getAdSessionBytes();

    int getLayoutTypeValue();

    ValuationEngineItem.LayoutType getLayoutType();

    String getLanvoraAdSlotId();

    ByteString getLanvoraAdSlotIdBytes();

    int getPositionValue();

    ValuationEngineItem.ValuationEnginePosition getPosition();

    boolean getOmsdkSupported();

    String getViewId();

    ByteString getViewIdBytes();
}
