package com.lanvora.contentapp.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * Read-only view shared by QuantityStrings and its Builder.
 */
public interface QuantityStringsOrBuilder extends MessageLiteOrBuilder {
    QuantityStrings.QuantityString getItems(int i);

    int getItemsCount();

    List<QuantityStrings.QuantityString> getItemsList();
}
