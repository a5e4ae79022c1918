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

public final class NotificationConfiguration extends GeneratedMessageLite<NotificationConfiguration, NotificationConfiguration.Builder> implements NotificationConfigurationOrBuilder {
    public static final int CHANNELS_FIELD_NUMBER = 1;
    private static final NotificationConfiguration DEFAULT_INSTANCE = new NotificationConfiguration();
    public static final int GROUPS_FIELD_NUMBER = 2;
    private static volatile Parser<NotificationConfiguration> PARSER = null;
    public static final int STACKS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<NotificationChannel> channels_ = emptyProtobufList();
    private Internal.ProtobufList<NotificationChannelGroup> groups_ = emptyProtobufList();
    private Internal.ProtobufList<NotificationStack> stacks_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationConfiguration.class, DEFAULT_INSTANCE);
    }

    @Override
    public List<NotificationChannel> getChannelsList() {
        return this.channels_;
    }

    public List<? extends NotificationChannelOrBuilder> getChannelsOrBuilderList() {
        return this.channels_;
    }

    @Override
    public int getChannelsCount() {
        return this.channels_.size();
    }

    @Override
    public NotificationChannel getChannels(int index) {
        return (NotificationChannel) this.channels_.get(index);
    }

    public NotificationChannelOrBuilder getChannelsOrBuilder(int index) {
        return (NotificationChannelOrBuilder) this.channels_.get(index);
    }

    public final void ensureChannelsMutable() {
        Internal.ProtobufList<NotificationChannel> tmp = this.channels_;
        if (!tmp.isModifiable()) {
            this.channels_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setChannels(NotificationConfiguration configuration, int index, NotificationChannel value) {
        value.getClass();
        configuration.ensureChannelsMutable();
        configuration.channels_.set(index, value);
    }

    public static void addChannels(NotificationConfiguration configuration, NotificationChannel value) {
        value.getClass();
        configuration.ensureChannelsMutable();
        configuration.channels_.add(value);
    }

    public static void addChannels(NotificationConfiguration configuration, int index, NotificationChannel value) {
        value.getClass();
        configuration.ensureChannelsMutable();
        configuration.channels_.add(index, value);
    }

    public static void addAllChannels2(NotificationConfiguration configuration, Iterable<? extends NotificationChannel> values) {
        configuration.ensureChannelsMutable();
        AbstractMessageLite.addAll(values, configuration.channels_);
    }

    public static void clearChannels2(NotificationConfiguration configuration) {
        configuration.channels_ = emptyProtobufList();
    }

    public static void removeChannels(NotificationConfiguration configuration, int index) {
        configuration.ensureChannelsMutable();
        configuration.channels_.remove(index);
    }

    @Override
    public List<NotificationChannelGroup> getGroupsList() {
        return this.groups_;
    }

    public List<? extends NotificationChannelGroupOrBuilder> getGroupsOrBuilderList() {
        return this.groups_;
    }

    @Override
    public int getGroupsCount() {
        return this.groups_.size();
    }

    @Override
    public NotificationChannelGroup getGroups(int index) {
        return (NotificationChannelGroup) this.groups_.get(index);
    }

    public NotificationChannelGroupOrBuilder getGroupsOrBuilder(int index) {
        return (NotificationChannelGroupOrBuilder) this.groups_.get(index);
    }

    public final void ensureGroupsMutable() {
        Internal.ProtobufList<NotificationChannelGroup> tmp = this.groups_;
        if (!tmp.isModifiable()) {
            this.groups_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setGroups(NotificationConfiguration configuration, int index, NotificationChannelGroup value) {
        value.getClass();
        configuration.ensureGroupsMutable();
        configuration.groups_.set(index, value);
    }

    public static void addGroups(NotificationConfiguration configuration, NotificationChannelGroup value) {
        value.getClass();
        configuration.ensureGroupsMutable();
        configuration.groups_.add(value);
    }

    public static void addGroups(NotificationConfiguration configuration, int index, NotificationChannelGroup value) {
        value.getClass();
        configuration.ensureGroupsMutable();
        configuration.groups_.add(index, value);
    }

    public static void addAllGroups2(NotificationConfiguration configuration, Iterable<? extends NotificationChannelGroup> values) {
        configuration.ensureGroupsMutable();
        AbstractMessageLite.addAll(values, configuration.groups_);
    }

    public static void clearGroups2(NotificationConfiguration configuration) {
        configuration.groups_ = emptyProtobufList();
    }

    public static void removeGroups(NotificationConfiguration configuration, int index) {
        configuration.ensureGroupsMutable();
        configuration.groups_.remove(index);
    }

    @Override
    public List<NotificationStack> getStacksList() {
        return this.stacks_;
    }

    public List<? extends NotificationStackOrBuilder> getStacksOrBuilderList() {
        return this.stacks_;
    }

    @Override
    public int getStacksCount() {
        return this.stacks_.size();
    }

    @Override
    public NotificationStack getStacks(int index) {
        return (NotificationStack) this.stacks_.get(index);
    }

    public NotificationStackOrBuilder getStacksOrBuilder(int index) {
        return (NotificationStackOrBuilder) this.stacks_.get(index);
    }

    public final void ensureStacksMutable() {
        Internal.ProtobufList<NotificationStack> tmp = this.stacks_;
        if (!tmp.isModifiable()) {
            this.stacks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setStacks(NotificationConfiguration configuration, int index, NotificationStack value) {
        value.getClass();
        configuration.ensureStacksMutable();
        configuration.stacks_.set(index, value);
    }

    public static void addStacks(NotificationConfiguration configuration, NotificationStack value) {
        value.getClass();
        configuration.ensureStacksMutable();
        configuration.stacks_.add(value);
    }

    public static void addStacks(NotificationConfiguration configuration, int index, NotificationStack value) {
        value.getClass();
        configuration.ensureStacksMutable();
        configuration.stacks_.add(index, value);
    }

    public static void addAllStacks2(NotificationConfiguration configuration, Iterable<? extends NotificationStack> values) {
        configuration.ensureStacksMutable();
        AbstractMessageLite.addAll(values, configuration.stacks_);
    }

    public static void clearStacks2(NotificationConfiguration configuration) {
        configuration.stacks_ = emptyProtobufList();
    }

    public static void removeStacks(NotificationConfiguration configuration, int index) {
        configuration.ensureStacksMutable();
        configuration.stacks_.remove(index);
    }

    public static NotificationConfiguration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationConfiguration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationConfiguration parseFrom(CodedInputStream data) throws IOException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationConfiguration parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationConfiguration parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationConfiguration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotificationConfiguration parseFrom(InputStream input) throws IOException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationConfiguration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationConfiguration parseDelimitedFrom(InputStream input) throws IOException {
        return (NotificationConfiguration) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotificationConfiguration) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotificationConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotificationConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotificationConfiguration) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NotificationConfiguration prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Default instance handed to new builders.
    public static NotificationConfiguration builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationConfiguration, Builder> implements NotificationConfigurationOrBuilder {
        public Builder() {
            super(NotificationConfiguration.builderDefaultInstance());
        }

        @Override
        public List<NotificationChannel> getChannelsList() {
            return Collections.unmodifiableList(((NotificationConfiguration) this.instance).getChannelsList());
        }

        @Override
        public int getChannelsCount() {
            return ((NotificationConfiguration) this.instance).getChannelsCount();
        }

        @Override
        public NotificationChannel getChannels(int index) {
            return ((NotificationConfiguration) this.instance).getChannels(index);
        }

        public Builder setChannels(int index, NotificationChannel value) {
            copyOnWrite();
            NotificationConfiguration.setChannels((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder setChannels(int index, NotificationChannel.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.setChannels((NotificationConfiguration) this.instance, index, (NotificationChannel) builderForValue.build());
            return this;
        }

        public Builder addChannels(NotificationChannel value) {
            copyOnWrite();
            NotificationConfiguration.addChannels((NotificationConfiguration) this.instance, value);
            return this;
        }

        public Builder addChannels(int index, NotificationChannel value) {
            copyOnWrite();
            NotificationConfiguration.addChannels((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder addChannels(NotificationChannel.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addChannels((NotificationConfiguration) this.instance, (NotificationChannel) builderForValue.build());
            return this;
        }

        public Builder addChannels(int index, NotificationChannel.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addChannels((NotificationConfiguration) this.instance, index, (NotificationChannel) builderForValue.build());
            return this;
        }

        public Builder addAllChannels(Iterable<? extends NotificationChannel> values) {
            copyOnWrite();
            NotificationConfiguration.addAllChannels2((NotificationConfiguration) this.instance, values);
            return this;
        }

        public Builder clearChannels() {
            copyOnWrite();
            NotificationConfiguration.clearChannels2((NotificationConfiguration) this.instance);
            return this;
        }

        public Builder removeChannels(int index) {
            copyOnWrite();
            NotificationConfiguration.removeChannels((NotificationConfiguration) this.instance, index);
            return this;
        }

        @Override
        public List<NotificationChannelGroup> getGroupsList() {
            return Collections.unmodifiableList(((NotificationConfiguration) this.instance).getGroupsList());
        }

        @Override
        public int getGroupsCount() {
            return ((NotificationConfiguration) this.instance).getGroupsCount();
        }

        @Override
        public NotificationChannelGroup getGroups(int index) {
            return ((NotificationConfiguration) this.instance).getGroups(index);
        }

        public Builder setGroups(int index, NotificationChannelGroup value) {
            copyOnWrite();
            NotificationConfiguration.setGroups((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder setGroups(int index, NotificationChannelGroup.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.setGroups((NotificationConfiguration) this.instance, index, (NotificationChannelGroup) builderForValue.build());
            return this;
        }

        public Builder addGroups(NotificationChannelGroup value) {
            copyOnWrite();
            NotificationConfiguration.addGroups((NotificationConfiguration) this.instance, value);
            return this;
        }

        public Builder addGroups(int index, NotificationChannelGroup value) {
            copyOnWrite();
            NotificationConfiguration.addGroups((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder addGroups(NotificationChannelGroup.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addGroups((NotificationConfiguration) this.instance, (NotificationChannelGroup) builderForValue.build());
            return this;
        }

        public Builder addGroups(int index, NotificationChannelGroup.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addGroups((NotificationConfiguration) this.instance, index, (NotificationChannelGroup) builderForValue.build());
            return this;
        }

        public Builder addAllGroups(Iterable<? extends NotificationChannelGroup> values) {
            copyOnWrite();
            NotificationConfiguration.addAllGroups2((NotificationConfiguration) this.instance, values);
            return this;
        }

        public Builder clearGroups() {
            copyOnWrite();
            NotificationConfiguration.clearGroups2((NotificationConfiguration) this.instance);
            return this;
        }

        public Builder removeGroups(int index) {
            copyOnWrite();
            NotificationConfiguration.removeGroups((NotificationConfiguration) this.instance, index);
            return this;
        }

        @Override
        public List<NotificationStack> getStacksList() {
            return Collections.unmodifiableList(((NotificationConfiguration) this.instance).getStacksList());
        }

        @Override
        public int getStacksCount() {
            return ((NotificationConfiguration) this.instance).getStacksCount();
        }

        @Override
        public NotificationStack getStacks(int index) {
            return ((NotificationConfiguration) this.instance).getStacks(index);
        }

        public Builder setStacks(int index, NotificationStack value) {
            copyOnWrite();
            NotificationConfiguration.setStacks((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder setStacks(int index, NotificationStack.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.setStacks((NotificationConfiguration) this.instance, index, (NotificationStack) builderForValue.build());
            return this;
        }

        public Builder addStacks(NotificationStack value) {
            copyOnWrite();
            NotificationConfiguration.addStacks((NotificationConfiguration) this.instance, value);
            return this;
        }

        public Builder addStacks(int index, NotificationStack value) {
            copyOnWrite();
            NotificationConfiguration.addStacks((NotificationConfiguration) this.instance, index, value);
            return this;
        }

        public Builder addStacks(NotificationStack.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addStacks((NotificationConfiguration) this.instance, (NotificationStack) builderForValue.build());
            return this;
        }

        public Builder addStacks(int index, NotificationStack.Builder builderForValue) {
            copyOnWrite();
            NotificationConfiguration.addStacks((NotificationConfiguration) this.instance, index, (NotificationStack) builderForValue.build());
            return this;
        }

        public Builder addAllStacks(Iterable<? extends NotificationStack> values) {
            copyOnWrite();
            NotificationConfiguration.addAllStacks2((NotificationConfiguration) this.instance, values);
            return this;
        }

        public Builder clearStacks() {
            copyOnWrite();
            NotificationConfiguration.clearStacks2((NotificationConfiguration) this.instance);
            return this;
        }

        public Builder removeStacks(int index) {
            copyOnWrite();
            NotificationConfiguration.removeStacks((NotificationConfiguration) this.instance, index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<NotificationConfiguration> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationConfiguration();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b", new Object[]{"channels_", NotificationChannel.class, "groups_", NotificationChannelGroup.class, "stacks_", NotificationStack.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationConfiguration> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (NotificationConfiguration.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static NotificationConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
