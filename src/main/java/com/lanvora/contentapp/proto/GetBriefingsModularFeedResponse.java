package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetBriefingsModularFeedResponse extends GeneratedMessageLite<GetBriefingsModularFeedResponse, GetBriefingsModularFeedResponse.Builder> implements GetBriefingsModularFeedResponseOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<GetBriefingsModularFeedResponse> PARSER;
    private static final GetBriefingsModularFeedResponse DEFAULT_INSTANCE = new GetBriefingsModularFeedResponse();
    private Internal.ProtobufList<ModularItem> items_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetBriefingsModularFeedResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    public List<ModularItem> getItemsList() {
        return this.items_;
    }

    public List<? extends ModularItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public ModularItem getItems(int index) {
        return this.items_.get(index);
    }

    public ModularItemOrBuilder getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    // Replaces the list with a mutable copy before it is written to.
    public final void ensureItemsMutable() {
        Internal.ProtobufList<ModularItem> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setItems(GetBriefingsModularFeedResponse response, int index, ModularItem value) {
        value.getClass();
        response.ensureItemsMutable();
        response.items_.set(index, value);
    }

    public static void addItems(GetBriefingsModularFeedResponse response, ModularItem value) {
        value.getClass();
        response.ensureItemsMutable();
        response.items_.add(value);
    }

    public static void addItems(GetBriefingsModularFeedResponse response, int index, ModularItem value) {
        value.getClass();
        response.ensureItemsMutable();
        response.items_.add(index, value);
    }

    public static void addAllItems(GetBriefingsModularFeedResponse response, Iterable<? extends ModularItem> values) {
        response.ensureItemsMutable();
        AbstractMessageLite.addAll(values, response.items_);
    }

    public static void clearItems(GetBriefingsModularFeedResponse response) {
        response.items_ = emptyProtobufList();
    }

    public static void removeItems(GetBriefingsModularFeedResponse response, int index) {
        response.ensureItemsMutable();
        response.items_.remove(index);
    }

    public static GetBriefingsModularFeedResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBriefingsModularFeedResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBriefingsModularFeedResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsModularFeedResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBriefingsModularFeedResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBriefingsModularFeedResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBriefingsModularFeedResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingsModularFeedResponse, Builder> implements GetBriefingsModularFeedResponseOrBuilder {
        public Builder() {
            super(GetBriefingsModularFeedResponse.defaultInstance());
        }

        @Override
        public List<ModularItem> getItemsList() {
            return Collections.unmodifiableList(((GetBriefingsModularFeedResponse) this.instance).getItemsList());
        }

        @Override
        public int getItemsCount() {
            return this.instance.getItemsCount();
        }

        @Override
        public ModularItem getItems(int index) {
            return this.instance.getItems(index);
        }

        public Builder setItems(int index, ModularItem value) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.setItems(this.instance, index, value);
            return this;
        }

        public Builder setItems(int index, ModularItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.setItems(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addItems(ModularItem value) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.addItems(this.instance, value);
            return this;
        }

        public Builder addItems(int index, ModularItem value) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.addItems(this.instance, index, value);
            return this;
        }

        public Builder addItems(ModularItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.addItems(this.instance, builderForValue.build());
            return this;
        }

        public Builder addItems(int index, ModularItem.Builder builderForValue) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.addItems(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends ModularItem> values) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.addAllItems(this.instance, values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            GetBriefingsModularFeedResponse.clearItems(this.instance);
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            GetBriefingsModularFeedResponse.removeItems(this.instance, index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBriefingsModularFeedResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", ModularItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBriefingsModularFeedResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBriefingsModularFeedResponse.class) {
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

    public static GetBriefingsModularFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static GetBriefingsModularFeedResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBriefingsModularFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
