package com.lanvora.contentapp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code GetMinusOneFeedResponse}
 */
public final class GetMinusOneFeedResponse extends
        GeneratedMessageLite<GetMinusOneFeedResponse, GetMinusOneFeedResponse.Builder> implements
        GetMinusOneFeedResponseOrBuilder {
    public GetMinusOneFeedResponse() {
        containers_ = emptyProtobufList();
    }
    public static final class Container extends
            GeneratedMessageLite<Container, Container.Builder> implements
            ContainerOrBuilder {
        public Container() {
            items_ = emptyProtobufList();
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Container prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        private static final Container DEFAULT_INSTANCE;

        static {
            Container defaultInstance = new Container();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Container.class, defaultInstance);
        }

        public static Container getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int ITEMS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<FeedItem> items_;
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        @Override
        public List<FeedItem> getItemsList() {
            return items_;
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public List<? extends FeedItemOrBuilder>
        getItemsOrBuilderList() {
            return items_;
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        @Override
        public int getItemsCount() {
            return items_.size();
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        @Override
        public FeedItem getItems(int index) {
            return items_.get(index);
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public FeedItemOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }
        public final void ensureItemsIsMutable() {
            Internal.ProtobufList<FeedItem> tmp = items_;
            if (!tmp.isModifiable()) {
                items_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void setItems(
                Container container, int index, FeedItem value) {
            value.getClass();
            container.ensureItemsIsMutable();
            container.items_.set(index, value);
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void addItems(Container container, FeedItem value) {
            value.getClass();
            container.ensureItemsIsMutable();
            container.items_.add(value);
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void addItems(
                Container container, int index, FeedItem value) {
            value.getClass();
            container.ensureItemsIsMutable();
            container.items_.add(index, value);
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void addAllItems(
                Container container, Iterable<? extends FeedItem> values) {
            container.ensureItemsIsMutable();
            AbstractMessageLite.addAll(values, container.items_);
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void clearItems(Container container) {
            container.items_ = emptyProtobufList();
        }
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        public static void removeItems(int index, Container container) {
            container.ensureItemsIsMutable();
            container.items_.remove(index);
        }

        public static Container parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Container parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Container parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Container parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Container parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Container parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Container parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Container parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Container parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Container parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Container parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Container parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Protobuf type {@code GetMinusOneFeedResponse.Container}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Container, Builder> implements
                ContainerOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            @Override
            public List<FeedItem> getItemsList() {
                return Collections.unmodifiableList(
                        ((Container) instance).getItemsList());
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            @Override
            public int getItemsCount() {
                return ((Container) instance).getItemsCount();
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            @Override
            public FeedItem getItems(int index) {
                return ((Container) instance).getItems(index);
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder setItems(
                    int index, FeedItem value) {
                copyOnWrite();
                Container.setItems(instance, index, value);
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder setItems(
                    int index, FeedItem.Builder builderForValue) {
                copyOnWrite();
                Container.setItems(instance, index,
                        builderForValue.build());
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder addItems(FeedItem value) {
                copyOnWrite();
                Container.addItems(instance, value);
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder addItems(
                    int index, FeedItem value) {
                copyOnWrite();
                Container.addItems(instance, index, value);
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder addItems(
                    FeedItem.Builder builderForValue) {
                copyOnWrite();
                Container.addItems(instance, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder addItems(
                    int index, FeedItem.Builder builderForValue) {
                copyOnWrite();
                Container.addItems(instance, index,
                        builderForValue.build());
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder addAllItems(
                    Iterable<? extends FeedItem> values) {
                copyOnWrite();
                Container.addAllItems(instance, values);
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder clearItems() {
                copyOnWrite();
                Container.clearItems(instance);
                return this;
            }
            /**
             * <code>repeated FeedItem items = 1;</code>
             */
            public Builder removeItems(int index) {
                copyOnWrite();
                Container.removeItems(index, instance);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Container();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "items_",
                            FeedItem.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Container> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (Container.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static Container getSharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Container> PARSER;

        public static Parser<Container> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ContainerOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        List<FeedItem> getItemsList();
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        FeedItem getItems(int index);
        /**
         * <code>repeated FeedItem items = 1;</code>
         */
        int getItemsCount();

        @Override
        boolean isInitialized();
    }

    public static final int CONTAINERS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Container> containers_;
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    @Override
    public List<Container> getContainersList() {
        return containers_;
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public List<? extends ContainerOrBuilder>
    getContainersOrBuilderList() {
        return containers_;
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    @Override
    public int getContainersCount() {
        return containers_.size();
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    @Override
    public Container getContainers(int index) {
        return containers_.get(index);
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public ContainerOrBuilder getContainersOrBuilder(
            int index) {
        return containers_.get(index);
    }
    public final void ensureContainersIsMutable() {
        Internal.ProtobufList<Container> tmp = containers_;
        if (!tmp.isModifiable()) {
            containers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void setContainers(
            GetMinusOneFeedResponse response, int index, Container value) {
        value.getClass();
        response.ensureContainersIsMutable();
        response.containers_.set(index, value);
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void addContainers(GetMinusOneFeedResponse response, Container value) {
        value.getClass();
        response.ensureContainersIsMutable();
        response.containers_.add(value);
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void addContainers(
            GetMinusOneFeedResponse response, int index, Container value) {
        value.getClass();
        response.ensureContainersIsMutable();
        response.containers_.add(index, value);
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void addAllContainers(
            GetMinusOneFeedResponse response, Iterable<? extends Container> values) {
        response.ensureContainersIsMutable();
        AbstractMessageLite.addAll(values, response.containers_);
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void clearContainers(GetMinusOneFeedResponse response) {
        response.containers_ = emptyProtobufList();
    }
    /**
     * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
     */
    public static void removeContainers(GetMinusOneFeedResponse response, int index) {
        response.ensureContainersIsMutable();
        response.containers_.remove(index);
    }

    public static GetMinusOneFeedResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMinusOneFeedResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMinusOneFeedResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMinusOneFeedResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMinusOneFeedResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetMinusOneFeedResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMinusOneFeedResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMinusOneFeedResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMinusOneFeedResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMinusOneFeedResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMinusOneFeedResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMinusOneFeedResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetMinusOneFeedResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetMinusOneFeedResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMinusOneFeedResponse, Builder> implements
            GetMinusOneFeedResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        @Override
        public List<Container> getContainersList() {
            return Collections.unmodifiableList(
                    ((GetMinusOneFeedResponse) instance).getContainersList());
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        @Override
        public int getContainersCount() {
            return ((GetMinusOneFeedResponse) instance).getContainersCount();
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        @Override
        public Container getContainers(int index) {
            return ((GetMinusOneFeedResponse) instance).getContainers(index);
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder setContainers(
                int index, Container value) {
            copyOnWrite();
            GetMinusOneFeedResponse.setContainers(instance, index, value);
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder setContainers(
                int index, Container.Builder builderForValue) {
            copyOnWrite();
            GetMinusOneFeedResponse.setContainers(instance, index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder addContainers(Container value) {
            copyOnWrite();
            GetMinusOneFeedResponse.addContainers(instance, value);
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder addContainers(
                int index, Container value) {
            copyOnWrite();
            GetMinusOneFeedResponse.addContainers(instance, index, value);
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder addContainers(
                Container.Builder builderForValue) {
            copyOnWrite();
            GetMinusOneFeedResponse.addContainers(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder addContainers(
                int index, Container.Builder builderForValue) {
            copyOnWrite();
            GetMinusOneFeedResponse.addContainers(instance, index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder addAllContainers(
                Iterable<? extends Container> values) {
            copyOnWrite();
            GetMinusOneFeedResponse.addAllContainers(instance, values);
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder clearContainers() {
            copyOnWrite();
            GetMinusOneFeedResponse.clearContainers(instance);
            return this;
        }
        /**
         * <code>repeated GetMinusOneFeedResponse.Container containers = 1;</code>
         */
        public Builder removeContainers(int index) {
            copyOnWrite();
            GetMinusOneFeedResponse.removeContainers(instance, index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMinusOneFeedResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "containers_",
                        Container.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetMinusOneFeedResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetMinusOneFeedResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetMinusOneFeedResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetMinusOneFeedResponse();
        GeneratedMessageLite.registerDefaultInstance(
                GetMinusOneFeedResponse.class, DEFAULT_INSTANCE);
    }
    public static GetMinusOneFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetMinusOneFeedResponse getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetMinusOneFeedResponse> PARSER;

    public static Parser<GetMinusOneFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
