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

public final class NotificationChannel extends GeneratedMessageLite<NotificationChannel, NotificationChannel.Builder> implements NotificationChannelOrBuilder {
    public static final int CHANNEL_GROUP_ID_FIELD_NUMBER = 2;
    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser<NotificationChannel> PARSER;
    private String channelGroupId_ = "";
    private String description_ = "";
    private static final NotificationChannel DEFAULT_INSTANCE;
    private String id_ = "";
    private String name_ = "";

    static {
        NotificationChannel defaultInstance = new NotificationChannel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationChannel.class, defaultInstance);
    }

    public static NotificationChannel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationChannel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearChannelGroupId(NotificationChannel channel) {
        channel.channelGroupId_ = getDefaultInstance().getChannelGroupId();
    }

    public static void clearDescription(NotificationChannel channel) {
        channel.description_ = getDefaultInstance().getDescription();
    }

    public static void clearId(NotificationChannel channel) {
        channel.id_ = getDefaultInstance().getId();
    }

    public static void clearName(NotificationChannel channel) {
        channel.name_ = getDefaultInstance().getName();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public String getChannelGroupId() {
        return this.channelGroupId_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public ByteString getChannelGroupIdBytes() {
        return ByteString.copyFromUtf8(this.channelGroupId_);
    }

    public static void setChannelGroupId(NotificationChannel channel, String value) {
        value.getClass();
        channel.channelGroupId_ = value;
    }

    public static void setChannelGroupIdBytes(NotificationChannel channel, ByteString value) {
        checkByteStringIsUtf8(value);
        channel.channelGroupId_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public String getDescription() {
        return this.description_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public static void setDescription(NotificationChannel channel, String value) {
        value.getClass();
        channel.description_ = value;
    }

    public static void setDescriptionBytes(NotificationChannel channel, ByteString value) {
        checkByteStringIsUtf8(value);
        channel.description_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public static void setId(NotificationChannel channel, String value) {
        value.getClass();
        channel.id_ = value;
    }

    public static void setIdBytes(NotificationChannel channel, ByteString value) {
        checkByteStringIsUtf8(value);
        channel.id_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static void setName(NotificationChannel channel, String value) {
        value.getClass();
        channel.name_ = value;
    }

    public static void setNameBytes(NotificationChannel channel, ByteString value) {
        checkByteStringIsUtf8(value);
        channel.name_ = value.toStringUtf8();
    }

    public static NotificationChannel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationChannel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationChannel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationChannel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationChannel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationChannel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationChannel parseFrom(InputStream input) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationChannel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationChannel parseDelimitedFrom(InputStream input) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationChannel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationChannel parseFrom(CodedInputStream input) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationChannel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationChannel prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationChannel, Builder> implements NotificationChannelOrBuilder {
        public Builder() {
            super(NotificationChannel.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public String getId() {
            return instance.getId();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            NotificationChannel.setId((NotificationChannel) this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            NotificationChannel.clearId((NotificationChannel) this.instance);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            NotificationChannel.setIdBytes((NotificationChannel) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public String getChannelGroupId() {
            return instance.getChannelGroupId();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public ByteString getChannelGroupIdBytes() {
            return instance.getChannelGroupIdBytes();
        }

        public Builder setChannelGroupId(String value) {
            copyOnWrite();
            NotificationChannel.setChannelGroupId((NotificationChannel) this.instance, value);
            return this;
        }

        public Builder clearChannelGroupId() {
            copyOnWrite();
            NotificationChannel.clearChannelGroupId((NotificationChannel) this.instance);
            return this;
        }

        public Builder setChannelGroupIdBytes(ByteString value) {
            copyOnWrite();
            NotificationChannel.setChannelGroupIdBytes((NotificationChannel) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public String getName() {
            return instance.getName();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            NotificationChannel.setName((NotificationChannel) this.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            NotificationChannel.clearName((NotificationChannel) this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            NotificationChannel.setNameBytes((NotificationChannel) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public String getDescription() {
            return instance.getDescription();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelOrBuilder
        public ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            NotificationChannel.setDescription((NotificationChannel) this.instance, value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            NotificationChannel.clearDescription((NotificationChannel) this.instance);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            NotificationChannel.setDescriptionBytes((NotificationChannel) this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationChannel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "channelGroupId_", "name_", "description_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationChannel> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationChannel.class) {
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

    public static Parser<NotificationChannel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
