package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetBriefingsChipsResponse and its Builder.
 */
public interface GetBriefingsChipsResponseOrBuilder extends MessageLiteOrBuilder {
    List<GetBriefingsChipsResponse.Chip> getChipsList();

    GetBriefingsChipsResponse.Chip getChips(int i);

    int getChipsCount();
}
