package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetPublishersPreferencesResponse extends GeneratedMessageLite<GetPublishersPreferencesResponse, GetPublishersPreferencesResponse.Builder> implements GetPublishersPreferencesResponseOrBuilder {
    private static final GetPublishersPreferencesResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPublishersPreferencesResponse> PARSER;
    public static final int PUBLISHER_IDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> publisherIds_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GetPublishersPreferencesResponse getPublishersPreferencesResponse = new GetPublishersPreferencesResponse();
        DEFAULT_INSTANCE = getPublishersPreferencesResponse;
        GeneratedMessageLite.registerDefaultInstance(GetPublishersPreferencesResponse.class, getPublishersPreferencesResponse);
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
    public List<String> getPublisherIdsList() {
        return this.publisherIds_;
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
    public int getPublisherIdsCount() {
        return this.publisherIds_.size();
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
    public String getPublisherIds(int index) {
        return this.publisherIds_.get(index);
    }

    @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
    public ByteString getPublisherIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.publisherIds_.get(index));
    }

    public final void ensureMutablePublisherIds() {
        Internal.ProtobufList<String> tmp = this.publisherIds_;
        if (!tmp.isModifiable()) {
            this.publisherIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void doSetPublisherIds(GetPublishersPreferencesResponse response, int index, String value) {
        value.getClass();
        response.ensureMutablePublisherIds();
        response.publisherIds_.set(index, value);
    }

    public static void doAddPublisherIds(GetPublishersPreferencesResponse response, String value) {
        value.getClass();
        response.ensureMutablePublisherIds();
        response.publisherIds_.add(value);
    }

    public static void doAddAllPublisherIds(GetPublishersPreferencesResponse response, Iterable<String> values) {
        response.ensureMutablePublisherIds();
        AbstractMessageLite.addAll(values, response.publisherIds_);
    }

    public static void doClearPublisherIds(GetPublishersPreferencesResponse response) {
        response.publisherIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void doAddPublisherIdsBytes(GetPublishersPreferencesResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.ensureMutablePublisherIds();
        response.publisherIds_.add(value.toStringUtf8());
    }

    public static GetPublishersPreferencesResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPublishersPreferencesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPublishersPreferencesResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersPreferencesResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPublishersPreferencesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPublishersPreferencesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPublishersPreferencesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPublishersPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static GetPublishersPreferencesResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPublishersPreferencesResponse, Builder> implements GetPublishersPreferencesResponseOrBuilder {
        public Builder() {
            super(GetPublishersPreferencesResponse.defaultInstanceForBuilder());
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
        public List<String> getPublisherIdsList() {
            return Collections.unmodifiableList(((GetPublishersPreferencesResponse) this.instance).getPublisherIdsList());
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
        public int getPublisherIdsCount() {
            return this.instance.getPublisherIdsCount();
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
        public String getPublisherIds(int index) {
            return this.instance.getPublisherIds(index);
        }

        @Override // com.lanvora.contentapp.proto.GetPublishersPreferencesResponseOrBuilder
        public ByteString getPublisherIdsBytes(int index) {
            return this.instance.getPublisherIdsBytes(index);
        }

        public Builder setPublisherIds(int index, String value) {
            copyOnWrite();
            GetPublishersPreferencesResponse.doSetPublisherIds(this.instance, index, value);
            return this;
        }

        public Builder addPublisherIds(String value) {
            copyOnWrite();
            GetPublishersPreferencesResponse.doAddPublisherIds(this.instance, value);
            return this;
        }

        public Builder addAllPublisherIds(Iterable<String> values) {
            copyOnWrite();
            GetPublishersPreferencesResponse.doAddAllPublisherIds(this.instance, values);
            return this;
        }

        public Builder clearPublisherIds() {
            copyOnWrite();
            GetPublishersPreferencesResponse.doClearPublisherIds(this.instance);
            return this;
        }

        public Builder addPublisherIdsBytes(ByteString value) {
            copyOnWrite();
            GetPublishersPreferencesResponse.doAddPublisherIdsBytes(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GetPublishersPreferencesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"publisherIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPublishersPreferencesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPublishersPreferencesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<GetPublishersPreferencesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
