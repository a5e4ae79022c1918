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

public final class GetVideoWebViewResponse extends GeneratedMessageLite<GetVideoWebViewResponse, GetVideoWebViewResponse.Builder> implements GetVideoWebViewResponseOrBuilder {
    public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 4;
    public static final int PAGE_URL_FIELD_NUMBER = 2;
    private static volatile Parser<GetVideoWebViewResponse> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int WEBVIEW_SESSION_FIELD_NUMBER = 3;
    private static final GetVideoWebViewResponse DEFAULT_INSTANCE;
    private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    private String pageUrl_ = "";
    private String source_ = "";
    private String webviewSession_ = "";

    private GetVideoWebViewResponse() {
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    // Mutators applied by the Builder to its copy-on-write instance.
    public static void setSource(GetVideoWebViewResponse response, String value) {
        value.getClass();
        response.source_ = value;
    }

    public static void clearSource(GetVideoWebViewResponse response) {
        response.source_ = getDefaultInstance().getSource();
    }

    public static void setSourceBytes(GetVideoWebViewResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.source_ = value.toStringUtf8();
    }

    @Override
    public String getPageUrl() {
        return this.pageUrl_;
    }

    @Override
    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public static void setPageUrl(GetVideoWebViewResponse response, String value) {
        value.getClass();
        response.pageUrl_ = value;
    }

    public static void clearPageUrl(GetVideoWebViewResponse response) {
        response.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    public static void setPageUrlBytes(GetVideoWebViewResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.pageUrl_ = value.toStringUtf8();
    }

    @Override
    public String getWebviewSession() {
        return this.webviewSession_;
    }

    @Override
    public ByteString getWebviewSessionBytes() {
        return ByteString.copyFromUtf8(this.webviewSession_);
    }

    public static void setWebviewSession(GetVideoWebViewResponse response, String value) {
        value.getClass();
        response.webviewSession_ = value;
    }

    public static void clearWebviewSession(GetVideoWebViewResponse response) {
        response.webviewSession_ = getDefaultInstance().getWebviewSession();
    }

    public static void setWebviewSessionBytes(GetVideoWebViewResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.webviewSession_ = value.toStringUtf8();
    }

    @Override
    public List<String> getImpressionTrackerUrlsList() {
        return this.impressionTrackerUrls_;
    }

    @Override
    public int getImpressionTrackerUrlsCount() {
        return this.impressionTrackerUrls_.size();
    }

    @Override
    public String getImpressionTrackerUrls(int index) {
        return this.impressionTrackerUrls_.get(index);
    }

    @Override
    public ByteString getImpressionTrackerUrlsBytes(int index) {
        return ByteString.copyFromUtf8(this.impressionTrackerUrls_.get(index));
    }

    public final void ensureImpressionTrackerUrlsIsMutable() {
        Internal.ProtobufList<String> tmp = this.impressionTrackerUrls_;
        if (!tmp.isModifiable()) {
            this.impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setImpressionTrackerUrls(GetVideoWebViewResponse response, int index, String value) {
        value.getClass();
        response.ensureImpressionTrackerUrlsIsMutable();
        response.impressionTrackerUrls_.set(index, value);
    }

    public static void addImpressionTrackerUrls(GetVideoWebViewResponse response, String value) {
        value.getClass();
        response.ensureImpressionTrackerUrlsIsMutable();
        response.impressionTrackerUrls_.add(value);
    }

    public static void addAllImpressionTrackerUrls(GetVideoWebViewResponse response, Iterable<String> values) {
        response.ensureImpressionTrackerUrlsIsMutable();
        AbstractMessageLite.addAll(values, response.impressionTrackerUrls_);
    }

    public static void clearImpressionTrackerUrls(GetVideoWebViewResponse response) {
        response.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addImpressionTrackerUrlsBytes(GetVideoWebViewResponse response, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.ensureImpressionTrackerUrlsIsMutable();
        response.impressionTrackerUrls_.add(value.toStringUtf8());
    }

    public static GetVideoWebViewResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetVideoWebViewResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetVideoWebViewResponse parseFrom(InputStream input) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVideoWebViewResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetVideoWebViewResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetVideoWebViewResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetVideoWebViewResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetVideoWebViewResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVideoWebViewResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a", new Object[]{"source_", "pageUrl_", "webviewSession_", "impressionTrackerUrls_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetVideoWebViewResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVideoWebViewResponse.class) {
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

    static {
        GetVideoWebViewResponse defaultInstance = new GetVideoWebViewResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetVideoWebViewResponse.class, defaultInstance);
    }

    public static GetVideoWebViewResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetVideoWebViewResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetVideoWebViewResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetVideoWebViewResponse, Builder> implements GetVideoWebViewResponseOrBuilder {
        public Builder() {
            super(GetVideoWebViewResponse.getDefaultInstanceForBuilder());
        }

        @Override
        public String getSource() {
            return ((GetVideoWebViewResponse) this.instance).getSource();
        }

        @Override
        public ByteString getSourceBytes() {
            return ((GetVideoWebViewResponse) this.instance).getSourceBytes();
        }

        public Builder setSource(String value) {
            copyOnWrite();
            GetVideoWebViewResponse.setSource((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            GetVideoWebViewResponse.clearSource((GetVideoWebViewResponse) this.instance);
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            GetVideoWebViewResponse.setSourceBytes((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        @Override
        public String getPageUrl() {
            return ((GetVideoWebViewResponse) this.instance).getPageUrl();
        }

        @Override
        public ByteString getPageUrlBytes() {
            return ((GetVideoWebViewResponse) this.instance).getPageUrlBytes();
        }

        public Builder setPageUrl(String value) {
            copyOnWrite();
            GetVideoWebViewResponse.setPageUrl((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        public Builder clearPageUrl() {
            copyOnWrite();
            GetVideoWebViewResponse.clearPageUrl((GetVideoWebViewResponse) this.instance);
            return this;
        }

        public Builder setPageUrlBytes(ByteString value) {
            copyOnWrite();
            GetVideoWebViewResponse.setPageUrlBytes((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        @Override
        public String getWebviewSession() {
            return ((GetVideoWebViewResponse) this.instance).getWebviewSession();
        }

        @Override
        public ByteString getWebviewSessionBytes() {
            return ((GetVideoWebViewResponse) this.instance).getWebviewSessionBytes();
        }

        public Builder setWebviewSession(String value) {
            copyOnWrite();
            GetVideoWebViewResponse.setWebviewSession((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        public Builder clearWebviewSession() {
            copyOnWrite();
            GetVideoWebViewResponse.clearWebviewSession((GetVideoWebViewResponse) this.instance);
            return this;
        }

        public Builder setWebviewSessionBytes(ByteString value) {
            copyOnWrite();
            GetVideoWebViewResponse.setWebviewSessionBytes((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        @Override
        public List<String> getImpressionTrackerUrlsList() {
            return Collections.unmodifiableList(((GetVideoWebViewResponse) this.instance).getImpressionTrackerUrlsList());
        }

        @Override
        public int getImpressionTrackerUrlsCount() {
            return ((GetVideoWebViewResponse) this.instance).getImpressionTrackerUrlsCount();
        }

        @Override
        public String getImpressionTrackerUrls(int index) {
            return ((GetVideoWebViewResponse) this.instance).getImpressionTrackerUrls(index);
        }

        @Override
        public ByteString getImpressionTrackerUrlsBytes(int index) {
            return ((GetVideoWebViewResponse) this.instance).getImpressionTrackerUrlsBytes(index);
        }

        public Builder setImpressionTrackerUrls(int index, String value) {
            copyOnWrite();
            GetVideoWebViewResponse.setImpressionTrackerUrls((GetVideoWebViewResponse) this.instance, index, value);
            return this;
        }

        public Builder addImpressionTrackerUrls(String value) {
            copyOnWrite();
            GetVideoWebViewResponse.addImpressionTrackerUrls((GetVideoWebViewResponse) this.instance, value);
            return this;
        }

        public Builder addAllImpressionTrackerUrls(Iterable<String> values) {
            copyOnWrite();
            GetVideoWebViewResponse.addAllImpressionTrackerUrls((GetVideoWebViewResponse) this.instance, values);
            return this;
        }

        public Builder clearImpressionTrackerUrls() {
            copyOnWrite();
            GetVideoWebViewResponse.clearImpressionTrackerUrls((GetVideoWebViewResponse) this.instance);
            return this;
        }

        public Builder addImpressionTrackerUrlsBytes(ByteString value) {
            copyOnWrite();
            GetVideoWebViewResponse.addImpressionTrackerUrlsBytes((GetVideoWebViewResponse) this.instance, value);
            return this;
        }
    }
}
