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

public  final class FetchAdRequest extends
    GeneratedMessageLite<
        FetchAdRequest, FetchAdRequest.Builder> implements
    FetchAdRequestOrBuilder {
  private FetchAdRequest() {
    adRequestId_ = "";
    adSession_ = "";
    lanvoraAdSlotId_ = "";
    viewId_ = "";
  }
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  private void setAppContext(AppContext value) {
    value.getClass();
    appContext_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Merges the given value into the current app context, or sets it if none is present.
   */
  private void mergeAppContext(AppContext value) {
    value.getClass();
    if (appContext_ != null &&
        appContext_ != AppContext.getDefaultInstance()) {
      appContext_ =
        AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
    } else {
      appContext_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearAppContext() {
    appContext_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int AD_REQUEST_ID_FIELD_NUMBER = 2;
  private String adRequestId_;
  /**
   * @return The adRequestId.
   */
  @Override
  public String getAdRequestId() {
    return adRequestId_;
  }
  /**
   * @return The bytes for adRequestId.
   */
  @Override
  public ByteString
      getAdRequestIdBytes() {
    return ByteString.copyFromUtf8(adRequestId_);
  }
  /**
   * @param value The adRequestId to set.
   */
  private void setAdRequestId(
      String value) {
    value.getClass();
  
    adRequestId_ = value;
  }
  private void clearAdRequestId() {

    adRequestId_ = getDefaultInstance().getAdRequestId();
  }
  /**
   * @param value The bytes for adRequestId to set.
   */
  private void setAdRequestIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    adRequestId_ = value.toStringUtf8();

  }

  public static final int AD_SESSION_FIELD_NUMBER = 3;
  private String adSession_;
  /**
   * @return The adSession.
   */
  @Override
  public String getAdSession() {
    return adSession_;
  }
  /**
   * @return The bytes for adSession.
   */
  @Override
  public ByteString
      getAdSessionBytes() {
    return ByteString.copyFromUtf8(adSession_);
  }
  /**
   * @param value The adSession to set.
   */
  private void setAdSession(
      String value) {
    value.getClass();
  
    adSession_ = value;
  }
  private void clearAdSession() {

    adSession_ = getDefaultInstance().getAdSession();
  }
  /**
   * @param value The bytes for adSession to set.
   */
  private void setAdSessionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    adSession_ = value.toStringUtf8();

  }

  public static final int LAYOUT_TYPE_FIELD_NUMBER = 4;
  private int layoutType_;
  /**
   * @return The enum numeric value on the wire for layoutType.
   */
  @Override
  public int getLayoutTypeValue() {
    return layoutType_;
  }
  /**
   * @param value The enum numeric value on the wire for layoutType to set.
   */
  private void setLayoutTypeValue(int value) {
      layoutType_ = value;
  }
  /**
   * @return The layoutType.
   */
  @Override
  public ValuationEngineItem.LayoutType getLayoutType() {
    ValuationEngineItem.LayoutType result = ValuationEngineItem.LayoutType.forNumber(layoutType_);
    return result == null ? ValuationEngineItem.LayoutType.UNRECOGNIZED : result;
  }
  /**
   * @param value The layoutType to set.
   */
  private void setLayoutType(ValuationEngineItem.LayoutType value) {
    layoutType_ = value.getNumber();
    
  }
  private void clearLayoutType() {
    layoutType_ = 0;
  }

  public static final int LANVORA_AD_SLOT_ID_FIELD_NUMBER = 5;
  private String lanvoraAdSlotId_;
  /**
   * @return The lanvoraAdSlotId.
   */
  @Override
  public String getLanvoraAdSlotId() {
    return lanvoraAdSlotId_;
  }
  /**
   * @return The bytes for lanvoraAdSlotId.
   */
  @Override
  public ByteString
      getLanvoraAdSlotIdBytes() {
    return ByteString.copyFromUtf8(lanvoraAdSlotId_);
  }
  /**
   * @param value The lanvoraAdSlotId to set.
   */
  private void setLanvoraAdSlotId(
      String value) {
    value.getClass();
  
    lanvoraAdSlotId_ = value;
  }
  private void clearLanvoraAdSlotId() {

    lanvoraAdSlotId_ = getDefaultInstance().getLanvoraAdSlotId();
  }
  /**
   * @param value The bytes for lanvoraAdSlotId to set.
   */
  private void setLanvoraAdSlotIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    lanvoraAdSlotId_ = value.toStringUtf8();

  }

  public static final int POSITION_FIELD_NUMBER = 6;
  private int position_;
  /**
   * @return The enum numeric value on the wire for position.
   */
  @Override
  public int getPositionValue() {
    return position_;
  }
  /**
   * @param value The enum numeric value on the wire for position to set.
   */
  private void setPositionValue(int value) {
      position_ = value;
  }
  /**
   * @return The position.
   */
  @Override
  public ValuationEngineItem.ValuationEnginePosition getPosition() {
    ValuationEngineItem.ValuationEnginePosition result = ValuationEngineItem.ValuationEnginePosition.forNumber(position_);
    return result == null ? ValuationEngineItem.ValuationEnginePosition.UNRECOGNIZED : result;
  }
  /**
   * @param value The position to set.
   */
  private void setPosition(ValuationEngineItem.ValuationEnginePosition value) {
    position_ = value.getNumber();
    
  }
  private void clearPosition() {
    position_ = 0;
  }

  public static final int OMSDK_SUPPORTED_FIELD_NUMBER = 7;
  private boolean omsdkSupported_;
  /**
   * @return The omsdkSupported.
   */
  @Override
  public boolean getOmsdkSupported() {
    return omsdkSupported_;
  }
  /**
   * @param value The omsdkSupported to set.
   */
  private void setOmsdkSupported(boolean value) {
    
    omsdkSupported_ = value;
  }
  private void clearOmsdkSupported() {

    omsdkSupported_ = false;
  }

  public static final int VIEW_ID_FIELD_NUMBER = 8;
  private String viewId_;
  /**
   * @return The viewId.
   */
  @Override
  public String getViewId() {
    return viewId_;
  }
  /**
   * @return The bytes for viewId.
   */
  @Override
  public ByteString
      getViewIdBytes() {
    return ByteString.copyFromUtf8(viewId_);
  }
  /**
   * @param value The viewId to set.
   */
  private void setViewId(
      String value) {
    value.getClass();
  
    viewId_ = value;
  }
  private void clearViewId() {

    viewId_ = getDefaultInstance().getViewId();
  }
  /**
   * @param value The bytes for viewId to set.
   */
  private void setViewIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    viewId_ = value.toStringUtf8();

  }

  public static FetchAdRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAdRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FetchAdRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAdRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FetchAdRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FetchAdRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FetchAdRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FetchAdRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FetchAdRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FetchAdRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FetchAdRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAdRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FetchAdRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FetchAdRequest, Builder> implements
      FetchAdRequestOrBuilder {
    // Construct using com.lanvora.contentapp.proto.FetchAdRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    @Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }
    public Builder setAppContext(AppContext value) {
      copyOnWrite();
      instance.setAppContext(value);
      return this;
      }
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      instance.setAppContext(builderForValue.build());
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      instance.mergeAppContext(value);
      return this;
    }

    public Builder clearAppContext() {
      copyOnWrite();
      instance.clearAppContext();
      return this;
    }

    /**
     * @return The adRequestId.
     */
    @Override
    public String getAdRequestId() {
      return instance.getAdRequestId();
    }
    /**
     * @return The bytes for adRequestId.
     */
    @Override
    public ByteString
        getAdRequestIdBytes() {
      return instance.getAdRequestIdBytes();
    }
    /**
     * @param value The adRequestId to set.
     * @return This builder for chaining.
     */
    public Builder setAdRequestId(
        String value) {
      copyOnWrite();
      instance.setAdRequestId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAdRequestId() {
      copyOnWrite();
      instance.clearAdRequestId();
      return this;
    }
    /**
     * @param value The bytes for adRequestId to set.
     * @return This builder for chaining.
     */
    public Builder setAdRequestIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdRequestIdBytes(value);
      return this;
    }

    /**
     * @return The adSession.
     */
    @Override
    public String getAdSession() {
      return instance.getAdSession();
    }
    /**
     * @return The bytes for adSession.
     */
    @Override
    public ByteString
        getAdSessionBytes() {
      return instance.getAdSessionBytes();
    }
    /**
     * @param value The adSession to set.
     * @return This builder for chaining.
     */
    public Builder setAdSession(
        String value) {
      copyOnWrite();
      instance.setAdSession(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAdSession() {
      copyOnWrite();
      instance.clearAdSession();
      return this;
    }
    /**
     * @param value The bytes for adSession to set.
     * @return This builder for chaining.
     */
    public Builder setAdSessionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAdSessionBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for layoutType.
     */
    @Override
    public int getLayoutTypeValue() {
      return instance.getLayoutTypeValue();
    }
    /**
     * @param value Enum numeric value for the layoutType to set.
     * @return This builder for chaining.
     */
    public Builder setLayoutTypeValue(int value) {
      copyOnWrite();
      instance.setLayoutTypeValue(value);
      return this;
    }
    /**
     * @return The layoutType.
     */
    @Override
    public ValuationEngineItem.LayoutType getLayoutType() {
      return instance.getLayoutType();
    }
    /**
     * @param value The layoutType to set.
     * @return This builder for chaining.
     */
    public Builder setLayoutType(ValuationEngineItem.LayoutType value) {
      copyOnWrite();
      instance.setLayoutType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLayoutType() {
      copyOnWrite();
      instance.clearLayoutType();
      return this;
    }

    /**
     * @return The lanvoraAdSlotId.
     */
    @Override
    public String getLanvoraAdSlotId() {
      return instance.getLanvoraAdSlotId();
    }
    /**
     * @return The bytes for lanvoraAdSlotId.
     */
    @Override
    public ByteString
        getLanvoraAdSlotIdBytes() {
      return instance.getLanvoraAdSlotIdBytes();
    }
    /**
     * @param value The lanvoraAdSlotId to set.
     * @return This builder for chaining.
     */
    public Builder setLanvoraAdSlotId(
        String value) {
      copyOnWrite();
      instance.setLanvoraAdSlotId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLanvoraAdSlotId() {
      copyOnWrite();
      instance.clearLanvoraAdSlotId();
      return this;
    }
    /**
     * @param value The bytes for lanvoraAdSlotId to set.
     * @return This builder for chaining.
     */
    public Builder setLanvoraAdSlotIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLanvoraAdSlotIdBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for position.
     */
    @Override
    public int getPositionValue() {
      return instance.getPositionValue();
    }
    /**
     * @param value Enum numeric value for the position to set.
     * @return This builder for chaining.
     */
    public Builder setPositionValue(int value) {
      copyOnWrite();
      instance.setPositionValue(value);
      return this;
    }
    /**
     * @return The position.
     */
    @Override
    public ValuationEngineItem.ValuationEnginePosition getPosition() {
      return instance.getPosition();
    }
    /**
     * @param value The position to set.
     * @return This builder for chaining.
     */
    public Builder setPosition(ValuationEngineItem.ValuationEnginePosition value) {
      copyOnWrite();
      instance.setPosition(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPosition() {
      copyOnWrite();
      instance.clearPosition();
      return this;
    }

    /**
     * @return The omsdkSupported.
     */
    @Override
    public boolean getOmsdkSupported() {
      return instance.getOmsdkSupported();
    }
    /**
     * @param value The omsdkSupported to set.
     * @return This builder for chaining.
     */
    public Builder setOmsdkSupported(boolean value) {
      copyOnWrite();
      instance.setOmsdkSupported(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOmsdkSupported() {
      copyOnWrite();
      instance.clearOmsdkSupported();
      return this;
    }

    /**
     * @return The viewId.
     */
    @Override
    public String getViewId() {
      return instance.getViewId();
    }
    /**
     * @return The bytes for viewId.
     */
    @Override
    public ByteString
        getViewIdBytes() {
      return instance.getViewIdBytes();
    }
    /**
     * @param value The viewId to set.
     * @return This builder for chaining.
     */
    public Builder setViewId(
        String value) {
      copyOnWrite();
      instance.setViewId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearViewId() {
      copyOnWrite();
      instance.clearViewId();
      return this;
    }
    /**
     * @param value The bytes for viewId to set.
     * @return This builder for chaining.
     */
    public Builder setViewIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setViewIdBytes(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FetchAdRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "adRequestId_",
            "adSession_",
            "layoutType_",
            "lanvoraAdSlotId_",
            "position_",
            "omsdkSupported_",
            "viewId_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003" +
              "\u0208\u0004\f\u0005\u0208\u0006\f\u0007\u0007\b\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FetchAdRequest> parser = PARSER;
        if (parser == null) {
          synchronized (FetchAdRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FetchAdRequest>(DEFAULT_INSTANCE);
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


  private int bitField0_;
  private static final FetchAdRequest DEFAULT_INSTANCE;
  static {
    FetchAdRequest defaultInstance = new FetchAdRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FetchAdRequest.class, defaultInstance);
  }

  public static FetchAdRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FetchAdRequest> PARSER;

  public static Parser<FetchAdRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
