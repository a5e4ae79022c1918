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

public final class GetContentByIDResponse extends GeneratedMessageLite<GetContentByIDResponse, GetContentByIDResponse.Builder> implements GetContentByIDResponseOrBuilder {
    private static volatile Parser<GetContentByIDResponse> PARSER;
    public static final int GARRETIX_FIELD_NUMBER = 1;
    private Object variant_;
    private int variantCase_ = 0;
    private static final GetContentByIDResponse DEFAULT_INSTANCE = new GetContentByIDResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetContentByIDResponse.class, DEFAULT_INSTANCE);
    }

    public enum VariantCase {
        GARRETIX(1),
        VARIANT_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static VariantCase valueOf(int value) {
            return forNumber(value);
        }

        public static VariantCase forNumber(int value) {
            if (value == 0) {
                return VARIANT_NOT_SET;
            }
            if (value != 1) {
                return null;
            }
            return GARRETIX;
        }

        public int getNumber() {
            return this.value;
        }

        VariantCase(int value) {
            this.value = value;
        }
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
    public VariantCase getVariantCase() {
        return VariantCase.forNumber(this.variantCase_);
    }

    private void clearVariant() {
        this.variantCase_ = 0;
        this.variant_ = null;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
    public boolean hasGarretix() {
        return this.variantCase_ == 1;
    }

    @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
    public FeedItem.Garretix getGarretix() {
        if (this.variantCase_ == 1) {
            return (FeedItem.Garretix) this.variant_;
        }
        return FeedItem.Garretix.getDefaultInstance();
    }

    private void setGarretix(FeedItem.Garretix value) {
        value.getClass();
        this.variant_ = value;
        this.variantCase_ = 1;
    }

    private void mergeGarretix(FeedItem.Garretix value) {
        value.getClass();
        if (this.variantCase_ != 1 || this.variant_ == FeedItem.Garretix.getDefaultInstance()) {
            this.variant_ = value;
        } else {
            this.variant_ = ((FeedItem.Garretix.Builder) FeedItem.Garretix.newBuilder((FeedItem.Garretix) this.variant_).mergeFrom(value)).buildPartial();
        }
        this.variantCase_ = 1;
    }

    private void clearGarretix() {
        if (this.variantCase_ == 1) {
            this.variantCase_ = 0;
            this.variant_ = null;
        }
    }

    public static GetContentByIDResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetContentByIDResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetContentByIDResponse parseFrom(InputStream input) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentByIDResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetContentByIDResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetContentByIDResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetContentByIDResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetContentByIDResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetContentByIDResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"variant_", "variantCase_", FeedItem.Garretix.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetContentByIDResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetContentByIDResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetContentByIDResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetContentByIDResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points through which the Builder mutates its instance.
    public static void setGarretixOn(GetContentByIDResponse getContentByIDResponse, FeedItem.Garretix garretix) {
        getContentByIDResponse.setGarretix(garretix);
    }

    public static GetContentByIDResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeGarretixOn(GetContentByIDResponse getContentByIDResponse, FeedItem.Garretix garretix) {
        getContentByIDResponse.mergeGarretix(garretix);
    }

    public static void clearGarretixOn(GetContentByIDResponse getContentByIDResponse) {
        getContentByIDResponse.clearGarretix();
    }

    public static void clearVariantOn(GetContentByIDResponse getContentByIDResponse) {
        getContentByIDResponse.clearVariant();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetContentByIDResponse, Builder> implements GetContentByIDResponseOrBuilder {
        public Builder() {
            super(GetContentByIDResponse.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
        public VariantCase getVariantCase() {
            return ((GetContentByIDResponse) this.instance).getVariantCase();
        }

        public Builder clearVariant() {
            copyOnWrite();
            GetContentByIDResponse.clearVariantOn((GetContentByIDResponse) this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
        public boolean hasGarretix() {
            return ((GetContentByIDResponse) this.instance).hasGarretix();
        }

        @Override // com.lanvora.contentapp.proto.GetContentByIDResponseOrBuilder
        public FeedItem.Garretix getGarretix() {
            return ((GetContentByIDResponse) this.instance).getGarretix();
        }

        public Builder setGarretix(FeedItem.Garretix value) {
            copyOnWrite();
            GetContentByIDResponse.setGarretixOn((GetContentByIDResponse) this.instance, value);
            return this;
        }

        public Builder setGarretix(FeedItem.Garretix.Builder builderForValue) {
            copyOnWrite();
            GetContentByIDResponse.setGarretixOn((GetContentByIDResponse) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGarretix(FeedItem.Garretix value) {
            copyOnWrite();
            GetContentByIDResponse.mergeGarretixOn((GetContentByIDResponse) this.instance, value);
            return this;
        }

        public Builder clearGarretix() {
            copyOnWrite();
            GetContentByIDResponse.clearGarretixOn((GetContentByIDResponse) this.instance);
            return this;
        }
    }
}
