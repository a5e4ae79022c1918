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

public final class SetCategoriesPreferencesResponse extends GeneratedMessageLite<SetCategoriesPreferencesResponse, SetCategoriesPreferencesResponse.Builder> implements SetCategoriesPreferencesResponseOrBuilder {
    private static final SetCategoriesPreferencesResponse DEFAULT_INSTANCE;
    private static volatile Parser<SetCategoriesPreferencesResponse> PARSER;

    public static SetCategoriesPreferencesResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCategoriesPreferencesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetCategoriesPreferencesResponse parseFrom(InputStream input) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetCategoriesPreferencesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetCategoriesPreferencesResponse parseFrom(CodedInputStream input) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCategoriesPreferencesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetCategoriesPreferencesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetCategoriesPreferencesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetCategoriesPreferencesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetCategoriesPreferencesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetCategoriesPreferencesResponse.class) {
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

    public static SetCategoriesPreferencesResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SetCategoriesPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetCategoriesPreferencesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetCategoriesPreferencesResponse, Builder> implements SetCategoriesPreferencesResponseOrBuilder {
        public Builder() {
            super(SetCategoriesPreferencesResponse.defaultInstanceForBuilder());
        }
    }

    static {
        SetCategoriesPreferencesResponse defaultInstance = new SetCategoriesPreferencesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetCategoriesPreferencesResponse.class, defaultInstance);
    }
}
