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

public final class FetchAdResponse extends
        GeneratedMessageLite<FetchAdResponse, FetchAdResponse.Builder> implements
        FetchAdResponseOrBuilder {

    public enum ContentCase {
        MARKUP_AD(1),
        NATIVE_AD(4),
        TABOOLA_SPONSORED_AD(5),
        CONTENT_NOT_SET(0);
        private final int value;

        ContentCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ContentCase valueOf(int value) {
            return forNumber(value);
        }

        public static ContentCase forNumber(int value) {
            switch (value) {
                case 1:
                    return MARKUP_AD;
                case 4:
                    return NATIVE_AD;
                case 5:
                    return TABOOLA_SPONSORED_AD;
                case 0:
                    return CONTENT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<FetchAdResponse, Builder>
            implements FetchAdResponseOrBuilder {
        // Construct using com.lanvora.contentapp.proto.FetchAdResponse.newBuilder()
        public Builder() {
            super(FetchAdResponse.defaultInstanceForBuilder());
        }

        @Override
        public ContentCase getContentCase() {
            return instance.getContentCase();
        }

        public Builder clearMarkupAd() {
            copyOnWrite();
            FetchAdResponse.clearMarkupAd2(instance);
            return this;
        }

        @Override
        public MarkupAd getMarkupAd() {
            return instance.getMarkupAd();
        }

        public Builder setMarkupAd(MarkupAd value) {
            copyOnWrite();
            FetchAdResponse.setMarkupAd2(instance, value);
            return this;
        }

        public Builder setMarkupAd(MarkupAd.Builder builderForValue) {
            copyOnWrite();
            FetchAdResponse.setMarkupAd2(instance, builderForValue.build());
            return this;
        }

        public Builder mergeMarkupAd(MarkupAd value) {
            copyOnWrite();
            FetchAdResponse.mergeMarkupAd2(instance, value);
            return this;
        }

        @Override
        public boolean hasMarkupAd() {
            return instance.hasMarkupAd();
        }

        public Builder clearAdSession() {
            copyOnWrite();
            FetchAdResponse.clearAdSession3(instance);
            return this;
        }

        @Override
        public String getAdSession() {
            return instance.getAdSession();
        }

        @Override
        public ByteString getAdSessionBytes() {
            return instance.getAdSessionBytes();
        }

        public Builder setAdSession(
                String value) {
            copyOnWrite();
            FetchAdResponse.setAdSession3(instance, value);
            return this;
        }

        public Builder setAdSessionBytes(
                ByteString value) {
            copyOnWrite();
            FetchAdResponse.setAdSessionBytes3(instance, value);
            return this;
        }

        public Builder clearNativeAd() {
            copyOnWrite();
            FetchAdResponse.clearNativeAd2(instance);
            return this;
        }

        @Override
        public NativeAd getNativeAd() {
            return instance.getNativeAd();
        }

        public Builder setNativeAd(NativeAd value) {
            copyOnWrite();
            FetchAdResponse.setNativeAd2(instance, value);
            return this;
        }

        public Builder setNativeAd(NativeAd.Builder builderForValue) {
            copyOnWrite();
            FetchAdResponse.setNativeAd2(instance, builderForValue.build());
            return this;
        }

        public Builder mergeNativeAd(NativeAd value) {
            copyOnWrite();
            FetchAdResponse.mergeNativeAd2(instance, value);
            return this;
        }

        @Override
        public boolean hasNativeAd() {
            return instance.hasNativeAd();
        }

        public Builder clearTaboolaSponsoredAd() {
            copyOnWrite();
            FetchAdResponse.clearTaboolaSponsoredAd2(instance);
            return this;
        }

        @Override
        public TaboolaSponsoredAd getTaboolaSponsoredAd() {
            return instance.getTaboolaSponsoredAd();
        }

        public Builder setTaboolaSponsoredAd(
                TaboolaSponsoredAd value) {
            copyOnWrite();
            FetchAdResponse.setTaboolaSponsoredAd2(instance, value);
            return this;
        }

        public Builder setTaboolaSponsoredAd(
                TaboolaSponsoredAd.Builder builderForValue) {
            copyOnWrite();
            FetchAdResponse.setTaboolaSponsoredAd2(instance, builderForValue.build());
            return this;
        }

        public Builder mergeTaboolaSponsoredAd(TaboolaSponsoredAd value) {
            copyOnWrite();
            FetchAdResponse.mergeTaboolaSponsoredAd2(instance, value);
            return this;
        }

        @Override
        public boolean hasTaboolaSponsoredAd() {
            return instance.hasTaboolaSponsoredAd();
        }

        public Builder clearContent() {
            copyOnWrite();
            FetchAdResponse.clearContent2(instance);
            return this;
        }
    }

    public static final int MARKUP_AD_FIELD_NUMBER = 1;
    public static final int AD_SESSION_FIELD_NUMBER = 3;
    public static final int NATIVE_AD_FIELD_NUMBER = 4;
    public static final int TABOOLA_SPONSORED_AD_FIELD_NUMBER = 5;
    private static final com.lanvora.contentapp.proto.FetchAdResponse DEFAULT_INSTANCE = new FetchAdResponse();
    private static volatile Parser<com.lanvora.contentapp.proto.FetchAdResponse> PARSER = null;
    private String adSession_ = "";
    private Object content_;
    private int contentCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FetchAdResponse.class,
                DEFAULT_INSTANCE);
    }

    public static FetchAdResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FetchAdResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FetchAdResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse.Builder newBuilder() {
        return (com.lanvora.contentapp.proto.FetchAdResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static FetchAdResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse.Builder newBuilder(FetchAdResponse prototype) {
        return (FetchAdResponse.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    @Override
    public String getAdSession() {
        return adSession_;
    }

    public static void clearAdSession3(FetchAdResponse response) {
        response.adSession_ = getDefaultInstance().getAdSession();
    }

    @Override
    public ByteString getAdSessionBytes() {
        return ByteString
                .copyFromUtf8(adSession_);
    }

    public static void setAdSession3(FetchAdResponse response,
                                     String value) {
        value.getClass();

        response.adSession_ = value;
    }

    public static void setAdSessionBytes3(FetchAdResponse response,
                                          ByteString value) {
        checkByteStringIsUtf8(value);
        response.adSession_ = value.toStringUtf8();
    }

    @Override
    public NativeAd getNativeAd() {
        if (contentCase_ == 4) {
            return (com.lanvora.contentapp.proto.NativeAd) content_;
        }
        return com.lanvora.contentapp.proto.NativeAd.getDefaultInstance();
    }

    public static void setNativeAd2(FetchAdResponse response,
                                    NativeAd value) {
        value.getClass();
        response.content_ = value;
        response.contentCase_ = 4;
    }

    public static void mergeNativeAd2(FetchAdResponse response,
                                      NativeAd value) {
        value.getClass();
        if (response.contentCase_ == 4
                && response.content_ != com.lanvora.contentapp.proto.NativeAd
                .getDefaultInstance()) {
            response.content_ = com.lanvora.contentapp.proto.NativeAd.newBuilder(
                            (com.lanvora.contentapp.proto.NativeAd) response.content_)
                    .mergeFrom(value).buildPartial();
        } else {
            response.content_ = value;
        }
        response.contentCase_ = 4;
    }

    public static void clearNativeAd2(FetchAdResponse response) {
        if (response.contentCase_ == 4) {
            response.contentCase_ = 0;
            response.content_ = null;
        }
    }

    @Override
    public TaboolaSponsoredAd getTaboolaSponsoredAd() {
        if (contentCase_ == 5) {
            return (com.lanvora.contentapp.proto.TaboolaSponsoredAd) content_;
        }
        return com.lanvora.contentapp.proto.TaboolaSponsoredAd.getDefaultInstance();
    }

    public static void setTaboolaSponsoredAd2(
            FetchAdResponse response,
            TaboolaSponsoredAd value) {
        value.getClass();
        response.content_ = value;
        response.contentCase_ = 5;
    }

    public static void mergeTaboolaSponsoredAd2(
            FetchAdResponse response,
            TaboolaSponsoredAd value) {
        value.getClass();
        if (response.contentCase_ == 5
                && response.content_ != com.lanvora.contentapp.proto.TaboolaSponsoredAd
                .getDefaultInstance()) {
            response.content_ = com.lanvora.contentapp.proto.TaboolaSponsoredAd.newBuilder(
                            (com.lanvora.contentapp.proto.TaboolaSponsoredAd) response.content_)
                    .mergeFrom(value).buildPartial();
        } else {
            response.content_ = value;
        }
        response.contentCase_ = 5;
    }

    public static void clearTaboolaSponsoredAd2(FetchAdResponse response) {
        if (response.contentCase_ == 5) {
            response.contentCase_ = 0;
            response.content_ = null;
        }
    }

    @Override
    public MarkupAd getMarkupAd() {
        if (contentCase_ == 1) {
            return (MarkupAd) content_;
        }
        return MarkupAd.getDefaultInstance();
    }

    public static void setMarkupAd2(FetchAdResponse response,
                                    MarkupAd value) {
        value.getClass();
        response.content_ = value;
        response.contentCase_ = 1;
    }

    public static void mergeMarkupAd2(FetchAdResponse response,
                                      MarkupAd value) {
        value.getClass();
        if (response.contentCase_ == 1
                && response.content_ != MarkupAd.getDefaultInstance()) {
            response.content_ = MarkupAd.newBuilder(
                            (MarkupAd) response.content_)
                    .mergeFrom(value).buildPartial();
        } else {
            response.content_ = value;
        }
        response.contentCase_ = 1;
    }

    public static void clearMarkupAd2(FetchAdResponse response) {
        if (response.contentCase_ == 1) {
            response.contentCase_ = 0;
            response.content_ = null;
        }
    }

    public static void clearContent2(FetchAdResponse response) {
        response.contentCase_ = 0;
        response.content_ = null;
    }

    @Override
    public boolean hasMarkupAd() {
        return contentCase_ == 1;
    }

    @Override
    public boolean hasNativeAd() {
        return contentCase_ == 4;
    }

    @Override
    public boolean hasTaboolaSponsoredAd() {
        return contentCase_ == 5;
    }

    @Override
    public ContentCase getContentCase() {
        return ContentCase.forNumber(
                contentCase_);
    }

    public static FetchAdResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FetchAdResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FetchAdResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FetchAdResponse parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FetchAdResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FetchAdResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FetchAdResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanvora.contentapp.proto.FetchAdResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "contentCase_",
                        com.lanvora.contentapp.proto.MarkupAd.class,
                        "adSession_",
                        com.lanvora.contentapp.proto.NativeAd.class,
                        com.lanvora.contentapp.proto.TaboolaSponsoredAd.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001<\u0000\u0003" +
                                "\u0208\u0004<\u0000\u0005<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FetchAdResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchAdResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FetchAdResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new FetchAdResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
        }
        throw new UnsupportedOperationException();
    }
}
