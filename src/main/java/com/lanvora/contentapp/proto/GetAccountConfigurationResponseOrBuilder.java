package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by GetAccountConfigurationResponse and its Builder.
 */
public interface GetAccountConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
    List<GetAccountConfigurationResponse.Section> getSectionItemsList();

    int getSectionItemsCount();

    GetAccountConfigurationResponse.Section getSectionItems(int index);

    boolean hasMyDataDetails();

    GetAccountConfigurationResponse.MyDataDetails getMyDataDetails();
}
