package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by SetCategoriesPreferencesRequest and its Builder.
 */
public interface SetCategoriesPreferencesRequestOrBuilder extends MessageLiteOrBuilder {
    boolean hasAppContext();

    AppContext getAppContext();

    List<String> getCategoryIdsList();

    int getCategoryIdsCount();

    String getCategoryIds(int index);

    ByteString getCategoryIdsBytes(int index);
}
