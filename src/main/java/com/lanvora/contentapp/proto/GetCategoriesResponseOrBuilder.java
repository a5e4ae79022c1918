package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetCategoriesResponse and its Builder.
 */
public interface GetCategoriesResponseOrBuilder extends MessageLiteOrBuilder {
    java.util.List<GetCategoriesResponse.Category> getCategoriesList();

    int getCategoriesCount();

    GetCategoriesResponse.Category getCategories(int index);
}
