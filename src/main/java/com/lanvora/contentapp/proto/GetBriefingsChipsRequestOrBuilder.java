package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetBriefingsChipsRequest and its Builder.
 */
public interface GetBriefingsChipsRequestOrBuilder extends MessageLiteOrBuilder {
    String getViewId();

    ByteString getViewIdBytes();

    AppContext getAppContext();

    boolean hasAppContext();

    List<String> getPreferredChipIdsList();

    int getPreferredChipIdsCount();

    String getPreferredChipIds(int index);

    ByteString getPreferredChipIdsBytes(int index);
}
