package com.lanvora.contentapp.proto;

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

public final class FeedItem extends
        GeneratedMessageLite<FeedItem, FeedItem.Builder> implements
        FeedItemOrBuilder {
    private static volatile Parser<FeedItem> PARSER;

    public  static final class SponsoredItem extends
            GeneratedMessageLite<SponsoredItem, SponsoredItem.Builder> implements
            SponsoredItemOrBuilder {
        public enum Source
                implements Internal.EnumLite {
            SOURCE_UNSPECIFIED(0),
            SOURCE_TABOOLA_SDK(1),
            UNRECOGNIZED(-1),
            ;

            public static final int SOURCE_UNSPECIFIED_VALUE = 0;
            public static final int SOURCE_TABOOLA_SDK_VALUE = 1;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Source valueOf(int value) {
                return forNumber(value);
            }

            public static Source forNumber(int value) {
                switch (value) {
                    case 0: return SOURCE_UNSPECIFIED;
                    case 1: return SOURCE_TABOOLA_SDK;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Source>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Source> internalValueMap =
                    new Internal.EnumLiteMap<Source>() {
                        @Override
                        public Source findValueByNumber(int number) {
                            return Source.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier 
            internalGetVerifier() {
                return SourceVerifier.INSTANCE;
            }

            public static final class SourceVerifier implements 
                     Internal.EnumVerifier {
                 public static final SourceVerifier           INSTANCE = new SourceVerifier();
                @Override
                public boolean isInRange(int number) {
                    return Source.forNumber(number) != null;
                }
            };

            private final int value;

            private Source(int value) {
                this.value = value;
            }
        }

        public enum LayoutType
                implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_MPU(1),
            LAYOUT_TYPE_THUMBNAIL(2),
            UNRECOGNIZED(-1),
            ;

            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            public static final int LAYOUT_TYPE_MPU_VALUE = 1;
            public static final int LAYOUT_TYPE_THUMBNAIL_VALUE = 2;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0: return LAYOUT_TYPE_UNSPECIFIED;
                    case 1: return LAYOUT_TYPE_MPU;
                    case 2: return LAYOUT_TYPE_THUMBNAIL;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<LayoutType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    LayoutType> internalValueMap =
                    new Internal.EnumLiteMap<LayoutType>() {
                        @Override
                        public LayoutType findValueByNumber(int number) {
                            return LayoutType.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier 
            internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            public static final class LayoutTypeVerifier implements 
                     Internal.EnumVerifier {
                 public static final LayoutTypeVerifier           INSTANCE = new LayoutTypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            };

            private final int value;

            private LayoutType(int value) {
                this.value = value;
            }
        }


        public static final int LAYOUT_FIELD_NUMBER = 1;
        @Override public int getLayoutValue() {
            return layout_;
        }
        @Override public LayoutType getLayout() {
            LayoutType result = LayoutType.forNumber(layout_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        public static final int SOURCE_FIELD_NUMBER = 2;
        private int source_;
        @Override public int getSourceValue() {
            return source_;
        }
        @Override public Source getSource() {
            Source result = Source.forNumber(source_);
            return result == null ? Source.UNRECOGNIZED : result;
        }

        public static final int AD_UNIT_ID_FIELD_NUMBER = 3;
        private String adUnitId_ = "";
        @Override
        public String getAdUnitId() {
            return adUnitId_;
        }
        @Override
        public ByteString
        getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(adUnitId_);
        }

        // Static mutators applied by the Builder to its copy-on-write instance.
        public static void setAdUnitId(SponsoredItem item,
                String value) {
            value.getClass();

            item.adUnitId_ = value;
        }
        public static void clearAdUnitId(SponsoredItem item) {

            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }
        public static void setAdUnitIdBytes(SponsoredItem item,
                ByteString value) {
            checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();

        }

        public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 5;
        private String lanvoraAdPlacement_ = "";
        /**
         * @return Whether the lanvoraAdPlacement field is set.
         */
        @Override
        public boolean hasLanvoraAdPlacement() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getLanvoraAdPlacement() {
            return lanvoraAdPlacement_;
        }
        @Override
        public ByteString
        getLanvoraAdPlacementBytes() {
            return ByteString.copyFromUtf8(lanvoraAdPlacement_);
        }
        public static void setLanvoraAdPlacement(SponsoredItem item,
                String value) {
            value.getClass();
            item.bitField0_ |= 0x00000001;
            item.lanvoraAdPlacement_ = value;
        }
        public static void clearLanvoraAdPlacement(SponsoredItem item) {
            item.bitField0_ = (item.bitField0_ & ~0x00000001);
            item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
        }
        public static void setLanvoraAdPlacementBytes(SponsoredItem item,
                ByteString value) {
            checkByteStringIsUtf8(value);
            item.lanvoraAdPlacement_ = value.toStringUtf8();
            item.bitField0_ |= 0x00000001;
        }

        public static void setLayoutValue(SponsoredItem item, int value) {
            item.layout_ = value;
        }
        public static void setLayout(SponsoredItem item, LayoutType value) {
            item.layout_ = value.getNumber();

        }
        public static void clearLayout(SponsoredItem item) {
            item.layout_ = 0;
        }

        public static void setSourceValue(SponsoredItem item, int value) {
            item.source_ = value;
        }
        public static void setSource(SponsoredItem item, Source value) {
            item.source_ = value.getNumber();

        }
        public static void clearSource(SponsoredItem item) {
            item.source_ = 0;
        }

        public static SponsoredItem parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SponsoredItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SponsoredItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static SponsoredItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SponsoredItem parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SponsoredItem parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SponsoredItem parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SponsoredItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SponsoredItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SponsoredItem, Builder> implements

                SponsoredItemOrBuilder {
            public Builder() {
                super(SponsoredItem.defaultInstanceForBuilder());
            }


            @Override
            public int getLayoutValue() {
                return instance.getLayoutValue();
            }
            public Builder setLayoutValue(int value) {
                copyOnWrite();
                SponsoredItem.setLayoutValue(instance, value);
                return this;
            }
            @Override
            public LayoutType getLayout() {
                return instance.getLayout();
            }
            public Builder setLayout(LayoutType value) {
                copyOnWrite();
                SponsoredItem.setLayout(instance, value);
                return this;
            }
            public Builder clearLayout() {
                copyOnWrite();
                SponsoredItem.clearLayout(instance);
                return this;
            }

            @Override
            public int getSourceValue() {
                return instance.getSourceValue();
            }
            public Builder setSourceValue(int value) {
                copyOnWrite();
                SponsoredItem.setSourceValue(instance, value);
                return this;
            }
            @Override
            public Source getSource() {
                return instance.getSource();
            }
            public Builder setSource(Source value) {
                copyOnWrite();
                SponsoredItem.setSource(instance, value);
                return this;
            }
            public Builder clearSource() {
                copyOnWrite();
                SponsoredItem.clearSource(instance);
                return this;
            }

            @Override
            public String getAdUnitId() {
                return instance.getAdUnitId();
            }
            @Override
            public ByteString
            getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }
            public Builder setAdUnitId(
                    String value) {
                copyOnWrite();
                SponsoredItem.setAdUnitId(instance, value);
                return this;
            }
            public Builder clearAdUnitId() {
                copyOnWrite();
                SponsoredItem.clearAdUnitId(instance);
                return this;
            }
            public Builder setAdUnitIdBytes(
                    ByteString value) {
                copyOnWrite();
                SponsoredItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            /**
             * @return Whether the lanvoraAdPlacement field is set.
             */
            @Override
            public boolean hasLanvoraAdPlacement() {
                return instance.hasLanvoraAdPlacement();
            }
            @Override
            public String getLanvoraAdPlacement() {
                return instance.getLanvoraAdPlacement();
            }
            @Override
            public ByteString
            getLanvoraAdPlacementBytes() {
                return instance.getLanvoraAdPlacementBytes();
            }
            public Builder setLanvoraAdPlacement(
                    String value) {
                copyOnWrite();
                SponsoredItem.setLanvoraAdPlacement(instance, value);
                return this;
            }
            public Builder clearLanvoraAdPlacement() {
                copyOnWrite();
                SponsoredItem.clearLanvoraAdPlacement(instance);
                return this;
            }
            public Builder setLanvoraAdPlacementBytes(
                    ByteString value) {
                copyOnWrite();
                SponsoredItem.setLanvoraAdPlacementBytes(instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SponsoredItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "layout_",
                        "source_",
                        "adUnitId_",
                        "lanvoraAdPlacement_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\f\u0002"
                            + "\f\u0003\u0208\u0005\u1208\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                 case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                 case GET_PARSER: {
                    Parser<SponsoredItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (SponsoredItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = 
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<SponsoredItem>(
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


        private static final SponsoredItem DEFAULT_INSTANCE;
        static {
            SponsoredItem defaultInstance = new SponsoredItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SponsoredItem.class, defaultInstance);
        }

        public static SponsoredItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Default instance handed to new builders.
        public static SponsoredItem defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SponsoredItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<SponsoredItem> PARSER;

        private int bitField0_;
        private int layout_;
    }


    public interface SponsoredItemOrBuilder extends
            MessageLiteOrBuilder {

        int getLayoutValue();
        SponsoredItem.LayoutType getLayout();

        int getSourceValue();
        SponsoredItem.Source getSource();

        String getAdUnitId();
        ByteString
        getAdUnitIdBytes();

        /**
         * @return Whether the lanvoraAdPlacement field is set.
         */
        boolean hasLanvoraAdPlacement();
        String getLanvoraAdPlacement();
        ByteString
        getLanvoraAdPlacementBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

}
