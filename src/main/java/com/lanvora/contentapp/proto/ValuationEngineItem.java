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

public final class ValuationEngineItem extends
        GeneratedMessageLite<ValuationEngineItem, ValuationEngineItem.Builder> implements
        ValuationEngineItemOrBuilder {
  public enum LayoutType
      implements Internal.EnumLite {
    LAYOUT_TYPE_UNSPECIFIED(0),
    LAYOUT_TYPE_MPU(1),
    LAYOUT_TYPE_BANNER(2),
    UNRECOGNIZED(-1),
    ;

    public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int LAYOUT_TYPE_MPU_VALUE = 1;
    public static final int LAYOUT_TYPE_BANNER_VALUE = 2;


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
        case 0: return LAYOUT_TYPE_UNSPECIFIED;
        case 1: return LAYOUT_TYPE_MPU;
        case 2: return LAYOUT_TYPE_BANNER;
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
            public static final LayoutTypeVerifier INSTANCE =
                new LayoutTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return LayoutType.forNumber(number) != null;
            }
          };

    private final int value;

    LayoutType(int value) {
      this.value = value;
    }
  }

  public enum ValuationEnginePosition
      implements Internal.EnumLite {
    VALUATION_ENGINE_POSITION_UNSPECIFIED(0),
    VALUATION_ENGINE_POSITION_HEADER(1),
    VALUATION_ENGINE_POSITION_FOOTER(2),
    VALUATION_ENGINE_POSITION_SIDEBAR(3),
    VALUATION_ENGINE_POSITION_FULL_SCREEN(4),
    VALUATION_ENGINE_POSITION_ABOVE_THE_FOLD(5),
    VALUATION_ENGINE_POSITION_BELOW_THE_FOLD(6),
    UNRECOGNIZED(-1),
    ;

    public static final int VALUATION_ENGINE_POSITION_UNSPECIFIED_VALUE = 0;
    public static final int VALUATION_ENGINE_POSITION_HEADER_VALUE = 1;
    public static final int VALUATION_ENGINE_POSITION_FOOTER_VALUE = 2;
    public static final int VALUATION_ENGINE_POSITION_SIDEBAR_VALUE = 3;
    public static final int VALUATION_ENGINE_POSITION_FULL_SCREEN_VALUE = 4;
    public static final int VALUATION_ENGINE_POSITION_ABOVE_THE_FOLD_VALUE = 5;
    public static final int VALUATION_ENGINE_POSITION_BELOW_THE_FOLD_VALUE = 6;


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
    public static ValuationEnginePosition valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ValuationEnginePosition forNumber(int value) {
      switch (value) {
        case 0: return VALUATION_ENGINE_POSITION_UNSPECIFIED;
        case 1: return VALUATION_ENGINE_POSITION_HEADER;
        case 2: return VALUATION_ENGINE_POSITION_FOOTER;
        case 3: return VALUATION_ENGINE_POSITION_SIDEBAR;
        case 4: return VALUATION_ENGINE_POSITION_FULL_SCREEN;
        case 5: return VALUATION_ENGINE_POSITION_ABOVE_THE_FOLD;
        case 6: return VALUATION_ENGINE_POSITION_BELOW_THE_FOLD;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ValuationEnginePosition>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ValuationEnginePosition> internalValueMap =
          new Internal.EnumLiteMap<ValuationEnginePosition>() {
            @Override
            public ValuationEnginePosition findValueByNumber(int number) {
              return ValuationEnginePosition.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ValuationEnginePositionVerifier.INSTANCE;
    }

    public static final class ValuationEnginePositionVerifier implements 
         Internal.EnumVerifier {
            public static final ValuationEnginePositionVerifier INSTANCE =
                new ValuationEnginePositionVerifier();
            @Override
            public boolean isInRange(int number) {
              return ValuationEnginePosition.forNumber(number) != null;
            }
          };

    private final int value;

    ValuationEnginePosition(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int LAYOUT_FIELD_NUMBER = 1;
  private int layout_;
  @Override
  public int getLayoutValue() {
    return layout_;
  }
  @Override
  public LayoutType getLayout() {
    LayoutType result = LayoutType.forNumber(layout_);
    return result == null ? LayoutType.UNRECOGNIZED : result;
  }
  // Static mutators below are invoked by Builder on its copied instance.
  public static void setLayoutValue(ValuationEngineItem item, int value) {
      item.layout_ = value;
  }
  public static void setLayout(ValuationEngineItem item, LayoutType value) {
    item.layout_ = value.getNumber();
  }
  public static void clearLayout(ValuationEngineItem item) {
    
    item.layout_ = 0;
  }

  public static final int POSITION_FIELD_NUMBER = 2;
  private int position_;
  @Override
  public int getPositionValue() {
    return position_;
  }
  @Override
  public ValuationEnginePosition getPosition() {
    ValuationEnginePosition result = ValuationEnginePosition.forNumber(position_);
    return result == null ? ValuationEnginePosition.UNRECOGNIZED : result;
  }
  public static void setPositionValue(ValuationEngineItem item, int value) {
      item.position_ = value;
  }
  public static void setPosition(ValuationEngineItem item, ValuationEnginePosition value) {
    item.position_ = value.getNumber();
  }
  public static void clearPosition(ValuationEngineItem item) {
    
    item.position_ = 0;
  }

  public static final int LANVORA_AD_SLOT_ID_FIELD_NUMBER = 3;
  private String lanvoraAdSlotId_ = "";
  @Override
  public String getLanvoraAdSlotId() {
    return lanvoraAdSlotId_;
  }
  @Override
  public ByteString
      getLanvoraAdSlotIdBytes() {
    return ByteString.copyFromUtf8(lanvoraAdSlotId_);
  }
  public static void setLanvoraAdSlotId(ValuationEngineItem item,
      String value) {
    value.getClass();
  
    item.lanvoraAdSlotId_ = value;
  }
  public static void clearLanvoraAdSlotId(ValuationEngineItem item) {

    item.lanvoraAdSlotId_ = getDefaultInstance().getLanvoraAdSlotId();
  }
  public static void setLanvoraAdSlotIdBytes(ValuationEngineItem item,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    item.lanvoraAdSlotId_ = value.toStringUtf8();
  }

  public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 4;
  private String lanvoraAdPlacement_ = "";
  @Override
  public boolean hasLanvoraAdPlacement() {
    return (bitField0_ & 0x00000001) != 0;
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
  public static void setLanvoraAdPlacement(ValuationEngineItem item,
      String value) {
    value.getClass();
  item.bitField0_ |= 0x00000001;
    item.lanvoraAdPlacement_ = value;
  }
  public static void clearLanvoraAdPlacement(ValuationEngineItem item) {
    item.bitField0_ = (item.bitField0_ & ~0x00000001);
    item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
  }
  public static void setLanvoraAdPlacementBytes(ValuationEngineItem item,
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  
    item.lanvoraAdPlacement_ = value.toStringUtf8();
  item.bitField0_ |= 0x00000001;
  }

  public static ValuationEngineItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ValuationEngineItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuationEngineItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ValuationEngineItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuationEngineItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ValuationEngineItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValuationEngineItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ValuationEngineItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValuationEngineItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ValuationEngineItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValuationEngineItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ValuationEngineItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ValuationEngineItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ValuationEngineItem, Builder>
      implements
      ValuationEngineItemOrBuilder {
    public Builder() {
      super(ValuationEngineItem.getDefaultInstanceForBuilder());
    }

    @Override
    public int getLayoutValue() {
      return instance.getLayoutValue();
    }
    public Builder setLayoutValue(int value) {
      copyOnWrite();
      ValuationEngineItem.setLayoutValue(instance, value);
      return this;
    }
    @Override
    public LayoutType getLayout() {
      return instance.getLayout();
    }
    public Builder setLayout(LayoutType value) {
      copyOnWrite();
      ValuationEngineItem.setLayout(instance, value);
      return this;
    }
    public Builder clearLayout() {
      copyOnWrite();
      ValuationEngineItem.clearLayout(instance);
      return this;
    }

    @Override
    public int getPositionValue() {
      return instance.getPositionValue();
    }
    public Builder setPositionValue(int value) {
      copyOnWrite();
      ValuationEngineItem.setPositionValue(instance, value);
      return this;
    }
    @Override
    public ValuationEnginePosition getPosition() {
      return instance.getPosition();
    }
    public Builder setPosition(ValuationEnginePosition value) {
      copyOnWrite();
      ValuationEngineItem.setPosition(instance, value);
      return this;
    }
    public Builder clearPosition() {
      copyOnWrite();
      ValuationEngineItem.clearPosition(instance);
      return this;
    }

    @Override
    public String getLanvoraAdSlotId() {
      return instance.getLanvoraAdSlotId();
    }
    @Override
    public ByteString
        getLanvoraAdSlotIdBytes() {
      return instance.getLanvoraAdSlotIdBytes();
    }
    public Builder setLanvoraAdSlotId(
        String value) {
      copyOnWrite();
      ValuationEngineItem.setLanvoraAdSlotId(instance, value);
      return this;
    }
    public Builder clearLanvoraAdSlotId() {
      copyOnWrite();
      ValuationEngineItem.clearLanvoraAdSlotId(instance);
      return this;
    }
    public Builder setLanvoraAdSlotIdBytes(
        ByteString value) {
      copyOnWrite();
      ValuationEngineItem.setLanvoraAdSlotIdBytes(instance, value);
      return this;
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
      ValuationEngineItem.setLanvoraAdPlacement(instance, value);
      return this;
    }
    public Builder clearLanvoraAdPlacement() {
      copyOnWrite();
      ValuationEngineItem.clearLanvoraAdPlacement(instance);
      return this;
    }
    public Builder setLanvoraAdPlacementBytes(
        ByteString value) {
      copyOnWrite();
      ValuationEngineItem.setLanvoraAdPlacementBytes(instance, value);
      return this;
    }
    /**
     * @return Whether the lanvoraAdPlacement field is set.
     */
    @Override
    public boolean hasLanvoraAdPlacement() {
      return instance.hasLanvoraAdPlacement();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValuationEngineItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "layout_",
            "position_",
            "lanvoraAdSlotId_",
            "lanvoraAdPlacement_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f" +
              "\u0003\u0208\u0004\u1208\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ValuationEngineItem> parser = PARSER;
        if (parser == null) {
          synchronized (ValuationEngineItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ValuationEngineItem>(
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


  private static final ValuationEngineItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ValuationEngineItem();
    GeneratedMessageLite.registerDefaultInstance(ValuationEngineItem.class, DEFAULT_INSTANCE);
  }

  public static ValuationEngineItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ValuationEngineItem getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ValuationEngineItem> PARSER;

  public static Parser<ValuationEngineItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
