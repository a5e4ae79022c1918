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

public final class SetTopicsPreferencesRequest extends GeneratedMessageLite<SetTopicsPreferencesRequest, SetTopicsPreferencesRequest.Builder> implements SetTopicsPreferencesRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final SetTopicsPreferencesRequest DEFAULT_INSTANCE;
    public static final int FEED_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<SetTopicsPreferencesRequest> PARSER;
    public static final int TOPIC_IDS_FIELD_NUMBER = 3;
    private AppContext appContext_;
    private int bitField0_;
    private int feedType_;
    private Internal.ProtobufList<String> topicIds_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllTopicIds(SetTopicsPreferencesRequest request, Iterable<String> iterable) {
        request.ensureTopicIdsIsMutable();
        AbstractMessageLite.addAll(iterable, request.topicIds_);
    }

    public static void addTopicIds(SetTopicsPreferencesRequest request, String str) {
        str.getClass();
        request.ensureTopicIdsIsMutable();
        request.topicIds_.add(str);
    }

    public static void addTopicIdsBytes(SetTopicsPreferencesRequest request, ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        request.ensureTopicIdsIsMutable();
        request.topicIds_.add(byteString.toStringUtf8());
    }

    public static void clearAppContext(SetTopicsPreferencesRequest request) {
        request.appContext_ = null;
        request.bitField0_ &= -2;
    }

    public static void clearFeedType(SetTopicsPreferencesRequest request) {
        request.feedType_ = 0;
    }

    public static void clearTopicIds(SetTopicsPreferencesRequest request) {
        request.topicIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureTopicIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.topicIds_;
        if (!protobufList.isModifiable()) {
            this.topicIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static SetTopicsPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeAppContext(SetTopicsPreferencesRequest request, AppContext appContext) {
        appContext.getClass();
        AppContext appContext2 = request.appContext_;
        if (appContext2 == null || appContext2 == AppContext.getDefaultInstance()) {
            request.appContext_ = appContext;
        } else {
            request.appContext_ = AppContext.newBuilder(request.appContext_).mergeFrom(appContext).buildPartial();
        }
        request.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetTopicsPreferencesRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetTopicsPreferencesRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void setAppContext(SetTopicsPreferencesRequest request, AppContext appContext) {
        appContext.getClass();
        request.appContext_ = appContext;
        request.bitField0_ |= 1;
    }

    public static void setFeedType(SetTopicsPreferencesRequest request, FeedType feedType) {
        request.feedType_ = feedType.getNumber();
    }

    public static void setFeedTypeValue(SetTopicsPreferencesRequest request, int i) {
        request.feedType_ = i;
    }

    public static void setTopicIds(SetTopicsPreferencesRequest request, int i, String str) {
        str.getClass();
        request.ensureTopicIdsIsMutable();
        request.topicIds_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTopicsPreferencesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\f\u0003\u021a", new Object[]{"bitField0_", "appContext_", "feedType_", "topicIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetTopicsPreferencesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetTopicsPreferencesRequest.class) {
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

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        return appContext == null ? AppContext.getDefaultInstance() : appContext;
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public FeedType getFeedType() {
        FeedType forNumber = FeedType.forNumber(this.feedType_);
        return forNumber == null ? FeedType.UNRECOGNIZED : forNumber;
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public int getFeedTypeValue() {
        return this.feedType_;
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public String getTopicIds(int i) {
        return this.topicIds_.get(i);
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public ByteString getTopicIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.topicIds_.get(i));
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public int getTopicIdsCount() {
        return this.topicIds_.size();
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public List<String> getTopicIdsList() {
        return this.topicIds_;
    }

    @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SetTopicsPreferencesRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(SetTopicsPreferencesRequest setTopicsPreferencesRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(setTopicsPreferencesRequest);
    }

    static {
        SetTopicsPreferencesRequest setTopicsPreferencesRequest = new SetTopicsPreferencesRequest();
        DEFAULT_INSTANCE = setTopicsPreferencesRequest;
        GeneratedMessageLite.registerDefaultInstance(SetTopicsPreferencesRequest.class, setTopicsPreferencesRequest);
    }

    public static SetTopicsPreferencesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetTopicsPreferencesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SetTopicsPreferencesRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SetTopicsPreferencesRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SetTopicsPreferencesRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SetTopicsPreferencesRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SetTopicsPreferencesRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetTopicsPreferencesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetTopicsPreferencesRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SetTopicsPreferencesRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser<SetTopicsPreferencesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetTopicsPreferencesRequest, Builder> implements SetTopicsPreferencesRequestOrBuilder {
        public Builder() {
            super(SetTopicsPreferencesRequest.getDefaultInstanceForBuilder());
        }

        public Builder addAllTopicIds(Iterable<String> iterable) {
            copyOnWrite();
            SetTopicsPreferencesRequest.addAllTopicIds(this.instance, iterable);
            return this;
        }

        public Builder addTopicIds(String str) {
            copyOnWrite();
            SetTopicsPreferencesRequest.addTopicIds(this.instance, str);
            return this;
        }

        public Builder addTopicIdsBytes(ByteString byteString) {
            copyOnWrite();
            SetTopicsPreferencesRequest.addTopicIdsBytes(this.instance, byteString);
            return this;
        }

        public Builder clearAppContext() {
            copyOnWrite();
            SetTopicsPreferencesRequest.clearAppContext(this.instance);
            return this;
        }

        public Builder clearFeedType() {
            copyOnWrite();
            SetTopicsPreferencesRequest.clearFeedType(this.instance);
            return this;
        }

        public Builder clearTopicIds() {
            copyOnWrite();
            SetTopicsPreferencesRequest.clearTopicIds(this.instance);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public AppContext getAppContext() {
            return ((SetTopicsPreferencesRequest) this.instance).getAppContext();
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public FeedType getFeedType() {
            return ((SetTopicsPreferencesRequest) this.instance).getFeedType();
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public int getFeedTypeValue() {
            return ((SetTopicsPreferencesRequest) this.instance).getFeedTypeValue();
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public String getTopicIds(int i) {
            return ((SetTopicsPreferencesRequest) this.instance).getTopicIds(i);
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public ByteString getTopicIdsBytes(int i) {
            return ((SetTopicsPreferencesRequest) this.instance).getTopicIdsBytes(i);
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public int getTopicIdsCount() {
            return ((SetTopicsPreferencesRequest) this.instance).getTopicIdsCount();
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public List<String> getTopicIdsList() {
            return Collections.unmodifiableList(((SetTopicsPreferencesRequest) this.instance).getTopicIdsList());
        }

        @Override // com.lanvora.contentapp.proto.SetTopicsPreferencesRequestOrBuilder
        public boolean hasAppContext() {
            return ((SetTopicsPreferencesRequest) this.instance).hasAppContext();
        }

        public Builder mergeAppContext(AppContext appContext) {
            copyOnWrite();
            SetTopicsPreferencesRequest.mergeAppContext(this.instance, appContext);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builder) {
            copyOnWrite();
            SetTopicsPreferencesRequest.setAppContext(this.instance, builder.build());
            return this;
        }

        public Builder setFeedType(FeedType feedType) {
            copyOnWrite();
            SetTopicsPreferencesRequest.setFeedType(this.instance, feedType);
            return this;
        }

        public Builder setFeedTypeValue(int i) {
            copyOnWrite();
            SetTopicsPreferencesRequest.setFeedTypeValue(this.instance, i);
            return this;
        }

        public Builder setTopicIds(int i, String str) {
            copyOnWrite();
            SetTopicsPreferencesRequest.setTopicIds(this.instance, i, str);
            return this;
        }

        public Builder setAppContext(AppContext appContext) {
            copyOnWrite();
            SetTopicsPreferencesRequest.setAppContext(this.instance, appContext);
            return this;
        }
    }
}
