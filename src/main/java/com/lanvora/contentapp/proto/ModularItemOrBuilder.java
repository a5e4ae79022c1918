/*
 * Read-only view of a modular item, with an id and five kinds of group or item content. Each
 * content getter is paired with a has check. getMainCase returns a ModularItem.MainCase value.
 */
package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModularItemOrBuilder extends MessageLiteOrBuilder {
    ModularItem.ChipGroup getChipGroup();

    ModularItem.ContentGroup getContentGroup();

    ModularItem.ContentItem getContentItem();

    @Override
    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    ModularItem.MainCase getMainCase();

    ModularItem.SponsoredGroup getSponsoredGroup();

    ModularItem.StorytellerGroup getStorytellerGroup();

    boolean hasChipGroup();

    boolean hasContentGroup();

    boolean hasContentItem();

    boolean hasSponsoredGroup();

    boolean hasStorytellerGroup();

    @Override
    boolean isInitialized();
}
