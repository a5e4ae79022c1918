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

@Deprecated
public final class GetReadFilterConfigurationRequest extends GeneratedMessageLite<GetReadFilterConfigurationRequest, GetReadFilterConfigurationRequest.Builder> implements GetReadFilterConfigurationRequestOrBuilder {
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private static final GetReadFilterConfigurationRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetReadFilterConfigurationRequest> PARSER;
    private AppContext appContext_;
    private int bitField0_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetReadFilterConfigurationRequest, Builder> implements GetReadFilterConfigurationRequestOrBuilder {
        @Override
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }

        @Override
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }

        public Builder() {
            super(GetReadFilterConfigurationRequest.defaultInstance());
        }

        public Builder clearAppContext() {
            copyOnWrite();
            GetReadFilterConfigurationRequest.clearAppContext26(this.instance);
            return this;
        }

        public Builder mergeAppContext(AppContext appContext) {
            copyOnWrite();
            GetReadFilterConfigurationRequest.mergeAppContext26(this.instance, appContext);
            return this;
        }

        public Builder setAppContext(AppContext appContext) {
            copyOnWrite();
            GetReadFilterConfigurationRequest.setAppContext26(this.instance, appContext);
            return this;
        }

        public Builder setAppContext(AppContext.Builder builder) {
            copyOnWrite();
            GetReadFilterConfigurationRequest.setAppContext26(this.instance, builder.build());
            return this;
        }
    }

    public static void clearAppContext26(GetReadFilterConfigurationRequest readFilterConfigurationRequest) {
        readFilterConfigurationRequest.appContext_ = null;
        readFilterConfigurationRequest.bitField0_ = readFilterConfigurationRequest.bitField0_ & -2;
    }

    public static GetReadFilterConfigurationRequest defaultInstance() {
        return GetReadFilterConfigurationRequest.DEFAULT_INSTANCE;
    }

    public static GetReadFilterConfigurationRequest getDefaultInstance() {
        return GetReadFilterConfigurationRequest.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)GetReadFilterConfigurationRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetReadFilterConfigurationRequest readFilterConfigurationRequest) {
        return (Builder)GetReadFilterConfigurationRequest.DEFAULT_INSTANCE.createBuilder(readFilterConfigurationRequest);
    }

    public static GetReadFilterConfigurationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static GetReadFilterConfigurationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetReadFilterConfigurationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetReadFilterConfigurationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }


  public static GetReadFilterConfigurationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static GetReadFilterConfigurationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }
    public static GetReadFilterConfigurationRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, bArr);
    }

    public static GetReadFilterConfigurationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetReadFilterConfigurationRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static GetReadFilterConfigurationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetReadFilterConfigurationRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetReadFilterConfigurationRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(GetReadFilterConfigurationRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<GetReadFilterConfigurationRequest> parser() {
        return GetReadFilterConfigurationRequest.DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new GetReadFilterConfigurationRequest();
        GeneratedMessageLite.registerDefaultInstance(GetReadFilterConfigurationRequest.class, GetReadFilterConfigurationRequest.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
                                      Object arg0,
                                      Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReadFilterConfigurationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{"bitField0_", "appContext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<GetReadFilterConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReadFilterConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE
                            );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public AppContext getAppContext() {
        AppContext appContext = this.appContext_;
        if (appContext == null) appContext = AppContext.getDefaultInstance();
        return appContext;
    }

    @Override
    public boolean hasAppContext() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void mergeAppContext26(GetReadFilterConfigurationRequest readFilterConfigurationRequest, AppContext appContext) {
        readFilterConfigurationRequest.getClass();
        appContext.getClass();
        AppContext appContext0 = readFilterConfigurationRequest.appContext_;
        readFilterConfigurationRequest.appContext_ = appContext0 != null && appContext0 != AppContext.getDefaultInstance() ? AppContext.newBuilder(readFilterConfigurationRequest.appContext_).mergeFrom(appContext).buildPartial() : appContext;
        readFilterConfigurationRequest.bitField0_ |= 1;
    }

    public static void setAppContext26(GetReadFilterConfigurationRequest readFilterConfigurationRequest, AppContext appContext) {
        readFilterConfigurationRequest.getClass();
        appContext.getClass();
        readFilterConfigurationRequest.appContext_ = appContext;
        readFilterConfigurationRequest.bitField0_ |= 1;
    }
}
