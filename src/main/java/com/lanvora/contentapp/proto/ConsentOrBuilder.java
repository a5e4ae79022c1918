package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Consent and its Builder.
 */
public interface ConsentOrBuilder extends MessageLiteOrBuilder {
    Consent.VariantCase getVariantCase();

    String getUsercentricsControlId();

    ByteString getUsercentricsControlIdBytes();

    boolean hasCcpaIabPrivacy();

    String getCcpaIabPrivacy();

    ByteString getCcpaIabPrivacyBytes();
}
