package com.lanvora.contentapp.proto;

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

public final class NimbusItem extends GeneratedMessageLite<NimbusItem, NimbusItem.Builder> implements NimbusItemOrBuilder {
    public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
    public static final int LAYOUT_FIELD_NUMBER = 1;
    private static volatile Parser<NimbusItem> PARSER;
    public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 3;
    private int bitField0_;
    private int layout_;
    private static final NimbusItem DEFAULT_INSTANCE;
    private String adUnitId_ = "";
    private String lanvoraAdPlacement_ = "";

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public boolean hasLanvoraAdPlacement() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        NimbusItem defaultInstance = new NimbusItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NimbusItem.class, defaultInstance);
    }

    public static NimbusItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NimbusItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearAdUnitId(NimbusItem item) {
        item.adUnitId_ = getDefaultInstance().getAdUnitId();
    }

    public static void clearLayout(NimbusItem item) {
        item.layout_ = 0;
    }

    public static void clearLanvoraAdPlacement(NimbusItem item) {
        item.bitField0_ &= -2;
        item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public String getAdUnitId() {
        return this.adUnitId_;
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public ByteString getAdUnitIdBytes() {
        return ByteString.copyFromUtf8(this.adUnitId_);
    }

    public static void setAdUnitId(NimbusItem item, String value) {
        value.getClass();
        item.adUnitId_ = value;
    }

    public static void setAdUnitIdBytes(NimbusItem item, ByteString value) {
        checkByteStringIsUtf8(value);
        item.adUnitId_ = value.toStringUtf8();
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public LayoutType getLayout() {
        LayoutType result = LayoutType.forNumber(this.layout_);
        return result == null ? LayoutType.UNRECOGNIZED : result;
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public int getLayoutValue() {
        return this.layout_;
    }

    public static void setLayout(NimbusItem item, LayoutType value) {
        item.layout_ = value.getNumber();
    }

    public static void setLayoutValue(NimbusItem item, int value) {
        item.layout_ = value;
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public String getLanvoraAdPlacement() {
        return this.lanvoraAdPlacement_;
    }

    @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
    public ByteString getLanvoraAdPlacementBytes() {
        return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
    }

    public static void setLanvoraAdPlacement(NimbusItem item, String value) {
        value.getClass();
        item.bitField0_ |= 1;
        item.lanvoraAdPlacement_ = value;
    }

    public static void setLanvoraAdPlacementBytes(NimbusItem item, ByteString value) {
        checkByteStringIsUtf8(value);
        item.lanvoraAdPlacement_ = value.toStringUtf8();
        item.bitField0_ |= 1;
    }

    public static NimbusItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NimbusItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NimbusItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NimbusItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NimbusItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NimbusItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NimbusItem parseFrom(InputStream input) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NimbusItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NimbusItem parseDelimitedFrom(InputStream input) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NimbusItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NimbusItem parseFrom(CodedInputStream input) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NimbusItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NimbusItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NimbusItem prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NimbusItem, Builder> implements NimbusItemOrBuilder {
        public Builder() {
            super(NimbusItem.defaultInstance());
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public boolean hasLanvoraAdPlacement() {
            return instance.hasLanvoraAdPlacement();
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public String getAdUnitId() {
            return instance.getAdUnitId();
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public ByteString getAdUnitIdBytes() {
            return instance.getAdUnitIdBytes();
        }

        public Builder setAdUnitId(String value) {
            copyOnWrite();
            NimbusItem.setAdUnitId((NimbusItem) this.instance, value);
            return this;
        }

        public Builder clearAdUnitId() {
            copyOnWrite();
            NimbusItem.clearAdUnitId((NimbusItem) this.instance);
            return this;
        }

        public Builder setAdUnitIdBytes(ByteString value) {
            copyOnWrite();
            NimbusItem.setAdUnitIdBytes((NimbusItem) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public LayoutType getLayout() {
            return instance.getLayout();
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public int getLayoutValue() {
            return instance.getLayoutValue();
        }

        public Builder setLayout(LayoutType value) {
            copyOnWrite();
            NimbusItem.setLayout((NimbusItem) this.instance, value);
            return this;
        }

        public Builder clearLayout() {
            copyOnWrite();
            NimbusItem.clearLayout((NimbusItem) this.instance);
            return this;
        }

        public Builder setLayoutValue(int value) {
            copyOnWrite();
            NimbusItem.setLayoutValue((NimbusItem) this.instance, value);
            return this;
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public String getLanvoraAdPlacement() {
            return instance.getLanvoraAdPlacement();
        }

        @Override // com.lanvora.contentapp.proto.NimbusItemOrBuilder
        public ByteString getLanvoraAdPlacementBytes() {
            return instance.getLanvoraAdPlacementBytes();
        }

        public Builder setLanvoraAdPlacement(String value) {
            copyOnWrite();
            NimbusItem.setLanvoraAdPlacement((NimbusItem) this.instance, value);
            return this;
        }

        public Builder clearLanvoraAdPlacement() {
            copyOnWrite();
            NimbusItem.clearLanvoraAdPlacement((NimbusItem) this.instance);
            return this;
        }

        public Builder setLanvoraAdPlacementBytes(ByteString value) {
            copyOnWrite();
            NimbusItem.setLanvoraAdPlacementBytes((NimbusItem) this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NimbusItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "layout_", "adUnitId_", "lanvoraAdPlacement_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u1208\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NimbusItem> parser = PARSER;
                if (parser == null) {
                    synchronized (NimbusItem.class) {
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

    public static Parser<NimbusItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum LayoutType implements Internal.EnumLite {
        LAYOUT_TYPE_UNSPECIFIED(0),
        LAYOUT_TYPE_BANNER(1),
        LAYOUT_TYPE_MPU(2),
        LAYOUT_TYPE_DYNAMIC(3),
        UNRECOGNIZED(-1);
        
        public static final int LAYOUT_TYPE_BANNER_VALUE = 1;
        public static final int LAYOUT_TYPE_DYNAMIC_VALUE = 3;
        public static final int LAYOUT_TYPE_MPU_VALUE = 2;
        public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public final LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static LayoutType valueOf(int value) {
            return forNumber(value);
        }

        public static LayoutType forNumber(int value) {
            switch (value) {
                case 0:
                    return LAYOUT_TYPE_UNSPECIFIED;
                case 1:
                    return LAYOUT_TYPE_BANNER;
                case 2:
                    return LAYOUT_TYPE_MPU;
                case 3:
                    return LAYOUT_TYPE_DYNAMIC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LayoutTypeVerifier.INSTANCE;
        }

        public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
            public static final LayoutTypeVerifier INSTANCE = new LayoutTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public final boolean isInRange(int number) {
                return LayoutType.forNumber(number) != null;
            }
        }

        LayoutType(int value2) {
            this.value = value2;
        }
    }
}
