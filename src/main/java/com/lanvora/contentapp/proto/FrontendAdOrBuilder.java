package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by FrontendAd and its Builder.
 */
public interface FrontendAdOrBuilder extends MessageLiteOrBuilder {
    FrontendAd.Ad getProviders(int i);

    int getProvidersCount();

    List<FrontendAd.Ad> getProvidersList();

    String getLanvoraAdPlacement();

    ByteString getLanvoraAdPlacementBytes();

    boolean hasLanvoraAdPlacement();
}
