package com.lanvora.contentapp.proto;

public final class FeedItem extends com.google.protobuf.GeneratedMessageLite<FeedItem, FeedItem.Builder>
        implements FeedItemOrBuilder {

    private static volatile com.google.protobuf.Parser<FeedItem> PARSER;

    public static final class MaxItem extends com.google.protobuf.GeneratedMessageLite<
            MaxItem, MaxItem.Builder>
            implements MaxItemOrBuilder {

        private int bitField0_;

        public enum LayoutType
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            LAYOUT_TYPE_UNSPECIFIED(0),
            /**
             * <code>LAYOUT_TYPE_NATIVE = 1;</code>
             */
            LAYOUT_TYPE_NATIVE(1),
            /**
             * <code>LAYOUT_TYPE_MPU = 2;</code>
             */
            LAYOUT_TYPE_MPU(2),
            /**
             * <code>LAYOUT_TYPE_BANNER = 3;</code>
             */
            LAYOUT_TYPE_BANNER(3),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>LAYOUT_TYPE_UNSPECIFIED = 0;</code>
             */
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            /**
             * <code>LAYOUT_TYPE_NATIVE = 1;</code>
             */
            public static final int LAYOUT_TYPE_NATIVE_VALUE = 1;
            /**
             * <code>LAYOUT_TYPE_MPU = 2;</code>
             */
            public static final int LAYOUT_TYPE_MPU_VALUE = 2;
            /**
             * <code>LAYOUT_TYPE_BANNER = 3;</code>
             */
            public static final int LAYOUT_TYPE_BANNER_VALUE = 3;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0:
                        return LAYOUT_TYPE_UNSPECIFIED;
                    case 1:
                        return LAYOUT_TYPE_NATIVE;
                    case 2:
                        return LAYOUT_TYPE_MPU;
                    case 3:
                        return LAYOUT_TYPE_BANNER;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<LayoutType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final com.google.protobuf.Internal.EnumLiteMap<
                    LayoutType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<LayoutType>() {
                        @Override
                        public LayoutType findValueByNumber(int number) {
                            return LayoutType.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            public static final class LayoutTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
                public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }

            private final int value;

            LayoutType(int value) {
                this.value = value;
            }
        }

        public static final int PLACEMENT_FIELD_NUMBER = 2;
        private java.lang.String placement_ = "";
        /**
         * <code>string placement = 2;</code>
         *
         * @return The placement.
         */
        @java.lang.Override
        public java.lang.String getPlacement() {
            return placement_;
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @return The bytes for placement.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPlacementBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(placement_);
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @param value The placement to set.
         */
        public static void setPlacement(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            item.placement_ = value;
        }

        /**
         * <code>string placement = 2;</code>
         */
        public static void clearPlacement(MaxItem item) {

            item.placement_ = getDefaultInstance().getPlacement();
        }

        /**
         * <code>string placement = 2;</code>
         *
         * @param value The bytes for placement to set.
         */
        public static void setPlacementBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.placement_ = value.toStringUtf8();

        }

        public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
        private java.lang.String adUnitId_ = "";
        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The adUnitId.
         */
        @java.lang.Override
        public java.lang.String getAdUnitId() {
            return adUnitId_;
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The bytes for adUnitId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAdUnitIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(adUnitId_);
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @param value The adUnitId to set.
         */
        public static void setAdUnitId(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();

            item.adUnitId_ = value;
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         */
        public static void clearAdUnitId(MaxItem item) {

            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @param value The bytes for adUnitId to set.
         */
        public static void setAdUnitIdBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();

        }

        public static final int LAYOUT_FIELD_NUMBER = 1;
        private int layout_;
        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The enum numeric value on the wire for layout.
         */
        @java.lang.Override
        public int getLayoutValue() {
            return layout_;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @param value The enum numeric value on the wire for layout to set.
         */
        public static void setLayoutValue(MaxItem item, int value) {
            item.layout_ = value;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The layout.
         */
        @java.lang.Override
        public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @param value The layout to set.
         */
        public static void setLayout(MaxItem item, LayoutType value) {
            item.layout_ = value.getNumber();

        }

        /**
         * <code>LayoutType layout = 1;</code>
         */
        public static void clearLayout(MaxItem item) {

            item.layout_ = 0;
        }

        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 4;
        private java.lang.String lanvoraAdPlacement_ = "";
        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return Whether the lanvoraAdPlacement field is set.
         */
        @java.lang.Override
        public boolean hasLanvoraAdPlacement() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The lanvoraAdPlacement.
         */
        @java.lang.Override
        public java.lang.String getLanvoraAdPlacement() {
            return lanvoraAdPlacement_;
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The bytes for lanvoraAdPlacement.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLanvoraAdPlacementBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lanvoraAdPlacement_);
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @param value The lanvoraAdPlacement to set.
         */
        public static void setLanvoraAdPlacement(MaxItem item,
                java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();
            item.bitField0_ |= 0x00000001;
            item.lanvoraAdPlacement_ = value;
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         */
        public static void clearLanvoraAdPlacement(MaxItem item) {
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
            item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @param value The bytes for lanvoraAdPlacement to set.
         */
        public static void setLanvoraAdPlacementBytes(MaxItem item,
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            item.lanvoraAdPlacement_ = value.toStringUtf8();
            item.bitField0_ |= 0x00000001;
        }

        public static MaxItem parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MaxItem parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MaxItem parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MaxItem parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MaxItem parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MaxItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MaxItem, Builder> implements
                MaxItemOrBuilder {
            // Construct using com.lanvora.contentapp.proto.FeedItem.MaxItem.newBuilder()
            public Builder() {
                super(MaxItem.defaultInstanceForBuilder());
            }


            /**
             * <code>string placement = 2;</code>
             *
             * @return The placement.
             */
            @java.lang.Override
            public java.lang.String getPlacement() {
                return instance.getPlacement();
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @return The bytes for placement.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPlacementBytes() {
                return instance.getPlacementBytes();
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @param value The placement to set.
             * @return This builder for chaining.
             */
            public Builder setPlacement(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setPlacement(instance, value);
                return this;
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlacement() {
                copyOnWrite();
                MaxItem.clearPlacement(instance);
                return this;
            }

            /**
             * <code>string placement = 2;</code>
             *
             * @param value The bytes for placement to set.
             * @return This builder for chaining.
             */
            public Builder setPlacementBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setPlacementBytes(instance, value);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return The adUnitId.
             */
            @java.lang.Override
            public java.lang.String getAdUnitId() {
                return instance.getAdUnitId();
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return The bytes for adUnitId.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @param value The adUnitId to set.
             * @return This builder for chaining.
             */
            public Builder setAdUnitId(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setAdUnitId(instance, value);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAdUnitId() {
                copyOnWrite();
                MaxItem.clearAdUnitId(instance);
                return this;
            }

            /**
             * <code>string ad_unit_id = 3;</code>
             *
             * @param value The bytes for adUnitId to set.
             * @return This builder for chaining.
             */
            public Builder setAdUnitIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return The enum numeric value on the wire for layout.
             */
            @java.lang.Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @param value The enum numeric value on the wire for layout to set.
             * @return This builder for chaining.
             */
            public Builder setLayoutValue(int value) {
                copyOnWrite();
                MaxItem.setLayoutValue(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return The layout.
             */
            @java.lang.Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @param value The layout to set.
             * @return This builder for chaining.
             */
            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                MaxItem.setLayout(instance, value);
                return this;
            }

            /**
             * <code>LayoutType layout = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLayout() {
                copyOnWrite();
                MaxItem.clearLayout(instance);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return Whether the lanvoraAdPlacement field is set.
             */
            @java.lang.Override
            public boolean hasLanvoraAdPlacement() {
                return instance.hasLanvoraAdPlacement();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return The lanvoraAdPlacement.
             */
            @java.lang.Override
            public java.lang.String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return The bytes for lanvoraAdPlacement.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @param value The lanvoraAdPlacement to set.
             * @return This builder for chaining.
             */
            public Builder setLanvoraAdPlacement(
                    java.lang.String value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacement(instance, value);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLanvoraAdPlacement() {
                copyOnWrite();
                MaxItem.clearLanvoraAdPlacement(instance);
                return this;
            }

            /**
             * <code>optional string lanvora_ad_placement = 4;</code>
             *
             * @param value The bytes for lanvoraAdPlacement to set.
             * @return This builder for chaining.
             */
            public Builder setLanvoraAdPlacementBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                MaxItem.setLanvoraAdPlacementBytes(instance, value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MaxItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "layout_",
                            "placement_",
                            "adUnitId_",
                            "lanvoraAdPlacement_",
                    };
                    java.lang.String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208" +
                                    "\u0003\u0208\u0004\u1208\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MaxItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (MaxItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MaxItem>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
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

        private static final MaxItem DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MaxItem();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MaxItem.class, DEFAULT_INSTANCE);
        }

        public static MaxItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MaxItem defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<MaxItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile com.google.protobuf.Parser<MaxItem> PARSER;
    }

    public interface MaxItemOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string placement = 2;</code>
         *
         * @return The placement.
         */
        java.lang.String getPlacement();

        /**
         * <code>string placement = 2;</code>
         *
         * @return The bytes for placement.
         */
        com.google.protobuf.ByteString
        getPlacementBytes();

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The adUnitId.
         */
        java.lang.String getAdUnitId();

        /**
         * <code>string ad_unit_id = 3;</code>
         *
         * @return The bytes for adUnitId.
         */
        com.google.protobuf.ByteString
        getAdUnitIdBytes();

        @java.lang.Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The enum numeric value on the wire for layout.
         */
        int getLayoutValue();

        /**
         * <code>LayoutType layout = 1;</code>
         *
         * @return The layout.
         */
        MaxItem.LayoutType getLayout();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return Whether the lanvoraAdPlacement field is set.
         */
        boolean hasLanvoraAdPlacement();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The lanvoraAdPlacement.
         */
        java.lang.String getLanvoraAdPlacement();

        /**
         * <code>optional string lanvora_ad_placement = 4;</code>
         *
         * @return The bytes for lanvoraAdPlacement.
         */
        com.google.protobuf.ByteString
        getLanvoraAdPlacementBytes();

        @java.lang.Override
        boolean isInitialized();
    }
}
