package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Consent extends
        GeneratedMessageLite<Consent, Consent.Builder> implements
        ConsentOrBuilder {
    private Consent() {
    }

    private int variantCase_ = 0;
    private Object variant_;
    @Override
    public VariantCase
    getVariantCase() {
        return VariantCase.forNumber(variantCase_);
    }

    private void clearVariant() {
        variantCase_ = 0;
        variant_ = null;
    }

    public static final int USERCENTRICS_CONTROL_ID_FIELD_NUMBER = 1;
    private String usercentricsControlId_ = "";

    @Override
    public String getUsercentricsControlId() {
        return usercentricsControlId_;
    }

    @Override
    public ByteString
    getUsercentricsControlIdBytes() {
        return ByteString.copyFromUtf8(usercentricsControlId_);
    }

    private void setUsercentricsControlId(
            String value) {
        value.getClass();

        usercentricsControlId_ = value;
    }

    private void clearUsercentricsControlId() {

        usercentricsControlId_ = getDefaultInstance().getUsercentricsControlId();
    }

    private void setUsercentricsControlIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        usercentricsControlId_ = value.toStringUtf8();

    }

    public static final int CCPA_IAB_PRIVACY_FIELD_NUMBER = 2;

    @Override
    public boolean hasCcpaIabPrivacy() {
        return variantCase_ == 2;
    }

    @Override
    public String getCcpaIabPrivacy() {
        if (variantCase_ == 2) {
            return (String) variant_;
        }
        return "";
    }

    @Override
    public ByteString
    getCcpaIabPrivacyBytes() {
        String ref = "";
        if (variantCase_ == 2) {
            ref = (String) variant_;
        }
        return ByteString.copyFromUtf8(ref);
    }

    private void setCcpaIabPrivacy(
            String value) {
        value.getClass();
        variantCase_ = 2;
        variant_ = value;
    }

    private void clearCcpaIabPrivacy() {
        if (variantCase_ == 2) {
            variantCase_ = 0;
            variant_ = null;
        }
    }

    private void setCcpaIabPrivacyBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        variant_ = value.toStringUtf8();
        variantCase_ = 2;
    }

    public static Consent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static Consent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Consent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Consent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Consent parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Consent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Consent parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Consent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Consent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Consent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Consent parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Consent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Consent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Consent, Builder>
            implements ConsentOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public VariantCase
        getVariantCase() {
            return instance.getVariantCase();
        }

        public Builder clearVariant() {
            copyOnWrite();
            instance.clearVariant();
            return this;
        }


        @Override
        public String getUsercentricsControlId() {
            return instance.getUsercentricsControlId();
        }

        @Override
        public ByteString
        getUsercentricsControlIdBytes() {
            return instance.getUsercentricsControlIdBytes();
        }

        public Builder setUsercentricsControlId(
                String value) {
            copyOnWrite();
            instance.setUsercentricsControlId(value);
            return this;
        }

        public Builder clearUsercentricsControlId() {
            copyOnWrite();
            instance.clearUsercentricsControlId();
            return this;
        }

        public Builder setUsercentricsControlIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsercentricsControlIdBytes(value);
            return this;
        }


        @Override
        public boolean hasCcpaIabPrivacy() {
            return instance.hasCcpaIabPrivacy();
        }

        @Override
        public String getCcpaIabPrivacy() {
            return instance.getCcpaIabPrivacy();
        }

        @Override
        public ByteString
        getCcpaIabPrivacyBytes() {
            return instance.getCcpaIabPrivacyBytes();
        }

        public Builder setCcpaIabPrivacy(
                String value) {
            copyOnWrite();
            instance.setCcpaIabPrivacy(value);
            return this;
        }

        public Builder clearCcpaIabPrivacy() {
            copyOnWrite();
            instance.clearCcpaIabPrivacy();
            return this;
        }

        public Builder setCcpaIabPrivacyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCcpaIabPrivacyBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Consent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "variant_",
                        "variantCase_",
                        "usercentricsControlId_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u023b" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Consent> parser = PARSER;
                if (parser == null) {
                    synchronized (Consent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Consent>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Consent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Consent();
        GeneratedMessageLite.registerDefaultInstance(Consent.class, DEFAULT_INSTANCE);
    }

    public static Consent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Consent> PARSER;

    public static Parser<Consent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum VariantCase {
        CCPA_IAB_PRIVACY(2),
        VARIANT_NOT_SET(0);
        private final int value;

        private VariantCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static VariantCase valueOf(int value) {
            return forNumber(value);
        }

        public static VariantCase forNumber(int value) {
            switch (value) {
                case 2:
                    return CCPA_IAB_PRIVACY;
                case 0:
                    return VARIANT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
