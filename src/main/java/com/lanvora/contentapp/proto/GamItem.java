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

public final class GamItem extends GeneratedMessageLite<GamItem, GamItem.Builder> implements GamItemOrBuilder {
  public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
  public static final int LAYOUT_FIELD_NUMBER = 1;
  private static volatile Parser<GamItem> PARSER = null;
  public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 3;
  public static final int VIEW_TYPE_FIELD_NUMBER = 4;
  private static final GamItem DEFAULT_INSTANCE = new GamItem();

  private int bitField0_;

  private int layout_;

  private String adUnitId_ = "";

  private String lanvoraAdPlacement_ = "";

  private int viewType_;

  @Override
  public String getAdUnitId() {
    return adUnitId_;
  }
  @Override
  public ByteString getAdUnitIdBytes() {
    return ByteString.copyFromUtf8(adUnitId_);
  }
  public static void clearAdUnitId(GamItem item) {

    item.adUnitId_ = getDefaultInstance().getAdUnitId();
  }
  public static void setAdUnitId(
      GamItem item, String value) {
    // rejects null
    value.getClass();

    item.adUnitId_ = value;
  }
  public static void setAdUnitIdBytes(
      GamItem item, ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    item.adUnitId_ = value.toStringUtf8();
  }

  @Override
  public boolean hasLanvoraAdPlacement() {
    return ((bitField0_ & 1) != 0);
  }
  @Override
  public String getLanvoraAdPlacement() {
    return lanvoraAdPlacement_;
  }
  @Override
  public ByteString getLanvoraAdPlacementBytes() {
    return ByteString.copyFromUtf8(lanvoraAdPlacement_);
  }
  public static void clearLanvoraAdPlacement(GamItem item) {
    item.bitField0_ = (item.bitField0_ & -2);
    item.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
  }
  public static void setLanvoraAdPlacement(
      GamItem item, String value) {
    // rejects null
    value.getClass();
    item.bitField0_ |= 1;
    item.lanvoraAdPlacement_ = value;
  }
  public static void setLanvoraAdPlacementBytes(
      GamItem item, ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    item.lanvoraAdPlacement_ = value.toStringUtf8();
    item.bitField0_ |= 1;
  }

  @Override
  public boolean hasViewType() {
    return ((bitField0_ & 2) != 0);
  }
  @Override
  public GoogleViewType getViewType() {
    GoogleViewType result = GoogleViewType.forNumber(viewType_);
    return result == null ? GoogleViewType.UNRECOGNIZED : result;
  }
  public static void clearViewType(GamItem item) {
    item.bitField0_ = (item.bitField0_ & -3);
    item.viewType_ = 0;
  }
  public static void setViewType(GamItem item, GoogleViewType value) {
    item.viewType_ = value.getNumber();
    item.bitField0_ |= 2;
  }
  @Override
  public int getViewTypeValue() {
    return viewType_;
  }
  public static void setViewTypeValue(GamItem item, int value) {
    item.bitField0_ |= 2;
    item.viewType_ = value;
  }

  @Override
  public int getLayoutValue() {
    return layout_;
  }
  public static void setLayoutValue(GamItem item, int value) {
    item.layout_ = value;
  }
  @Override
  public GoogleLayoutType getLayout() {
    GoogleLayoutType result = GoogleLayoutType.forNumber(layout_);
    return result == null ? GoogleLayoutType.UNRECOGNIZED : result;
  }
  public static void setLayout(GamItem item, GoogleLayoutType value) {
    item.layout_ = value.getNumber();
  }

  public static void clearLayout(GamItem item) {
    item.layout_ = 0;
  }

  public static GamItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GamItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GamItem parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GamItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GamItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GamItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GamItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GamItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GamItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GamItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GamItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GamItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GamItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<GamItem, Builder>
          implements GamItemOrBuilder {
    public Builder() {
      super(GamItem.defaultInstance());
    }
    @Override
    public String getAdUnitId() {
      return instance.getAdUnitId();
    }
    @Override
    public ByteString getAdUnitIdBytes() {
      return instance.getAdUnitIdBytes();
    }
    public Builder setAdUnitId(
            String value) {
      copyOnWrite();
      GamItem.setAdUnitId(instance, value);
      return this;
    }
    public Builder setAdUnitIdBytes(
            ByteString value) {
      copyOnWrite();
      GamItem.setAdUnitIdBytes(instance, value);
      return this;
    }
    public Builder clearAdUnitId() {
      copyOnWrite();
      GamItem.clearAdUnitId(instance);
      return this;
    }

    @Override
    public boolean hasLanvoraAdPlacement() {
      return instance.hasLanvoraAdPlacement();
    }
    @Override
    public String getLanvoraAdPlacement() {
      return instance.getLanvoraAdPlacement();
    }
    @Override
    public ByteString getLanvoraAdPlacementBytes() {
      return instance.getLanvoraAdPlacementBytes();
    }
    public Builder setLanvoraAdPlacement(
            String value) {
      copyOnWrite();
      GamItem.setLanvoraAdPlacement(instance, value);
      return this;
    }
    public Builder setLanvoraAdPlacementBytes(
            ByteString value) {
      copyOnWrite();
      GamItem.setLanvoraAdPlacementBytes(instance, value);
      return this;
    }
    public Builder clearLanvoraAdPlacement() {
      copyOnWrite();
      GamItem.clearLanvoraAdPlacement(instance);
      return this;
    }

    @Override
    public boolean hasViewType() {
      return instance.hasViewType();
    }
    @Override
    public GoogleViewType getViewType() {
      return instance.getViewType();
    }
    public Builder setViewType(GoogleViewType value) {
      copyOnWrite();
      GamItem.setViewType(instance, value);
      return this;
    }
    public Builder clearViewType() {
      copyOnWrite();
      GamItem.clearViewType(instance);
      return this;
    }
    @Override
    public int getViewTypeValue() {
      return instance.getViewTypeValue();
    }
    public Builder setViewTypeValue(int value) {
      copyOnWrite();
      GamItem.setViewTypeValue(instance, value);
      return this;
    }

    @Override
    public GoogleLayoutType getLayout() {
      return instance.getLayout();
    }
    public Builder setLayout(GoogleLayoutType value) {
      copyOnWrite();
      GamItem.setLayout(instance, value);
      return this;
    }
    public Builder clearLayout() {
      copyOnWrite();
      GamItem.clearLayout(instance);
      return this;
    }
    @Override
    public int getLayoutValue() {
      return instance.getLayoutValue();
    }
    public Builder setLayoutValue(int value) {
      copyOnWrite();
      GamItem.setLayoutValue(instance, value);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    return switch (method) {
      case NEW_MUTABLE_INSTANCE -> new GamItem();
      case NEW_BUILDER -> new Builder();
      case BUILD_MESSAGE_INFO -> {
        Object[] objects = new Object[] {
                "bitField0_",
                "layout_",
                "adUnitId_",
                "lanvoraAdPlacement_",
                "viewType_",
        };
        String info =
                "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0208\u0003"
                        + "\u1208\0\u0004\u100c\u0001";
        yield GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
      case GET_PARSER -> {
        Parser<GamItem> parser = PARSER;
        if (parser == null) {
          synchronized (GamItem.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        yield parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED -> Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED -> null;
      default -> throw new UnsupportedOperationException();
    };
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(GamItem.class, DEFAULT_INSTANCE);
  }

  public static GamItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GamItem defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GamItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
