package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NotificationChannelGroup extends GeneratedMessageLite<NotificationChannelGroup, NotificationChannelGroup.Builder> implements NotificationChannelGroupOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private static final NotificationChannelGroup DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<NotificationChannelGroup> PARSER = null;
    private String id_ = "";
    private String name_ = "";
    private String description_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationChannelGroup, Builder> implements NotificationChannelGroupOrBuilder {
        public Builder() {
            super(NotificationChannelGroup.builderDefaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public String getId() {
            return this.instance.getId();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Builder setId(String str) {
            copyOnWrite();
            NotificationChannelGroup.setId(this.instance, str);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            NotificationChannelGroup.resetId(this.instance);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            NotificationChannelGroup.setIdBytes(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String str) {
            copyOnWrite();
            NotificationChannelGroup.setName(this.instance, str);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            NotificationChannelGroup.resetName(this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            NotificationChannelGroup.setNameBytes(this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        public Builder setDescription(String str) {
            copyOnWrite();
            NotificationChannelGroup.setDescription(this.instance, str);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            NotificationChannelGroup.resetDescription(this.instance);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            NotificationChannelGroup.setDescriptionBytes(this.instance, value);
            return this;
        }
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public static void setId(NotificationChannelGroup group, String str) {
        group.getClass();
        str.getClass();
        group.id_ = str;
    }

    public static void resetId(NotificationChannelGroup group) {
        group.getClass();
        group.id_ = getDefaultInstance().getId();
    }

    public static void setIdBytes(NotificationChannelGroup group, ByteString value) {
        group.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        group.id_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static void setName(NotificationChannelGroup group, String str) {
        group.getClass();
        str.getClass();
        group.name_ = str;
    }

    public static void resetName(NotificationChannelGroup group) {
        group.getClass();
        group.name_ = getDefaultInstance().getName();
    }

    public static void setNameBytes(NotificationChannelGroup group, ByteString value) {
        group.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        group.name_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public String getDescription() {
        return this.description_;
    }

    @Override // com.lanvora.contentapp.proto.NotificationChannelGroupOrBuilder
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public static void setDescription(NotificationChannelGroup group, String str) {
        group.getClass();
        str.getClass();
        group.description_ = str;
    }

    public static void resetDescription(NotificationChannelGroup group) {
        group.getClass();
        group.description_ = getDefaultInstance().getDescription();
    }

    public static void setDescriptionBytes(NotificationChannelGroup group, ByteString value) {
        group.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        group.description_ = value.toStringUtf8();
    }

    public static NotificationChannelGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to new builders.
    public static NotificationChannelGroup builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationChannelGroup group) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(group);
    }

    public static NotificationChannelGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationChannelGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationChannelGroup parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationChannelGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationChannelGroup parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationChannelGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationChannelGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationChannelGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationChannelGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationChannelGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationChannelGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static NotificationChannelGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationChannelGroup();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"id_", "name_", "description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationChannelGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationChannelGroup.class) {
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
        NotificationChannelGroup defaultInstance = new NotificationChannelGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationChannelGroup.class, defaultInstance);
    }

    public static Parser<NotificationChannelGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
