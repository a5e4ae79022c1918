package com.lanvora.contentapp.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GetPrivacyConfigurationResponse extends GeneratedMessageLite<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse, com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.Builder> implements com.lanvora.contentapp.proto.GetPrivacyConfigurationResponseOrBuilder {
    private GetPrivacyConfigurationResponse() {
    }
    public static final class StateSuppression extends GeneratedMessageLite<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression, com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.Builder> implements com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppressionOrBuilder {
        private StateSuppression() {
            this.regionCode_ = "";
        }

        public static final int DO_NOT_SELL_DATA_FIELD_NUMBER = 1;
        private boolean doNotSellData_;
        /**
         * <code>bool do_not_sell_data = 1;</code>
         */
        @java.lang.Override
        public boolean getDoNotSellData() {
            return doNotSellData_;
        }
        /**
         * <code>bool do_not_sell_data = 1;</code>
         * @param value The doNotSellData to set.
         */
        public static void setDoNotSellData(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression, boolean value) {
            
            suppression.doNotSellData_ = value;
        }
        /**
         * <code>bool do_not_sell_data = 1;</code>
         */
        public static void clearDoNotSellData(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression) {
            
            suppression.doNotSellData_ = false;
        }
    
        public static final int EXPIRY_IN_MINUTES_FIELD_NUMBER = 2;
        private int expiryInMinutes_;
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         * @return The expiryInMinutes.
         */
        @java.lang.Override
        public int getExpiryInMinutes() {
            return expiryInMinutes_;
        }
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         * @param value The expiryInMinutes to set.
         */
        public static void setExpiryInMinutes(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression, int value) {
            
            suppression.expiryInMinutes_ = value;
        }
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         */
        public static void clearExpiryInMinutes(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression) {
            
            suppression.expiryInMinutes_ = 0;
        }
    
        public static final int REGION_CODE_FIELD_NUMBER = 3;
        private java.lang.String regionCode_;
        /**
         * <code>string region_code = 3;</code>
         * @return The regionCode.
         */
        @java.lang.Override
        public java.lang.String getRegionCode() {
            return regionCode_;
        }
        /**
         * <code>string region_code = 3;</code>
         * @return The bytes for regionCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getRegionCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(regionCode_);
        }
        /**
         * <code>string region_code = 3;</code>
         * @param value The regionCode to set.
         */
        public static void setRegionCode(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression,
            java.lang.String value) {
            java.lang.Class<?> valueClass = value.getClass();
      
            suppression.regionCode_ = value;
        }
        /**
         * <code>string region_code = 3;</code>
         */
        public static void clearRegionCode(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression) {
            
            suppression.regionCode_ = getDefaultInstance().getRegionCode();
        }
        /**
         * <code>string region_code = 3;</code>
         * @param value The bytes for regionCode to set.
         */
        public static void setRegionCodeBytes(
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression suppression,
            com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            suppression.regionCode_ = value.toStringUtf8();
            
        }
    
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
    
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
      
        public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression, Builder>
        implements
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppressionOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
    
    
        /**
         * <code>bool do_not_sell_data = 1;</code>
         */
        @java.lang.Override
        public boolean getDoNotSellData() {
          return instance.getDoNotSellData();
        }
        /**
         * <code>bool do_not_sell_data = 1;</code>
         * @param value The doNotSellData to set.
         */
        public Builder setDoNotSellData(boolean value) {
          copyOnWrite();
          StateSuppression.setDoNotSellData(instance, value);
          return this;
        }
        /**
         * <code>bool do_not_sell_data = 1;</code>
         */
        public Builder clearDoNotSellData() {
          copyOnWrite();
          StateSuppression.clearDoNotSellData(instance);
          return this;
        }
    
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         * @return The expiryInMinutes.
         */
        @java.lang.Override
        public int getExpiryInMinutes() {
          return instance.getExpiryInMinutes();
        }
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         * @param value The expiryInMinutes to set.
         */
        public Builder setExpiryInMinutes(int value) {
          copyOnWrite();
          StateSuppression.setExpiryInMinutes(instance, value);
          return this;
        }
        /**
         * <code>uint32 expiry_in_minutes = 2;</code>
         */
        public Builder clearExpiryInMinutes() {
          copyOnWrite();
          StateSuppression.clearExpiryInMinutes(instance);
          return this;
        }
    
        /**
         * <code>string region_code = 3;</code>
         * @return The regionCode.
         */
        @java.lang.Override
        public java.lang.String getRegionCode() {
          return instance.getRegionCode();
        }
        /**
         * <code>string region_code = 3;</code>
         * @return The bytes for regionCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getRegionCodeBytes() {
          return instance.getRegionCodeBytes();
        }
        /**
         * <code>string region_code = 3;</code>
         * @param value The regionCode to set.
         */
        public Builder setRegionCode(
            java.lang.String value) {
          copyOnWrite();
          StateSuppression.setRegionCode(instance, value);
          return this;
        }
        /**
         * <code>string region_code = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRegionCode() {
          copyOnWrite();
          StateSuppression.clearRegionCode(instance);
          return this;
        }
        /**
         * <code>string region_code = 3;</code>
         * @param value The bytes for regionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRegionCodeBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          StateSuppression.setRegionCodeBytes(instance, value);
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
            return new com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "doNotSellData_",
                "expiryInMinutes_",
                "regionCode_",
              };
              java.lang.String info =
                  "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u000b" +
                  "\u0003\u0208";
              return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
            }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression> parser = PARSER;
            if (parser == null) {
              synchronized (com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    
      
      private static volatile com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression> PARSER;
    
      public static com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression DEFAULT_INSTANCE;
      static {
        StateSuppression defaultInstance = new StateSuppression();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          StateSuppression.class, defaultInstance);
      }

      public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }
    }

    public interface StateSuppressionOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * Returns the default instance for this message.
       */
      @java.lang.Override
      com.google.protobuf.MessageLite getDefaultInstanceForType();

      @java.lang.Override
      boolean isInitialized();

      /**
       * <code>bool do_not_sell_data = 1;</code>
       */
      boolean getDoNotSellData();

      /**
       * <code>uint32 expiry_in_minutes = 2;</code>
       * @return The expiryInMinutes.
       */
      int getExpiryInMinutes();

      /**
       * <code>string region_code = 3;</code>
       * @return The regionCode.
       */
      java.lang.String getRegionCode();
      /**
       * <code>string region_code = 3;</code>
       * @return The bytes for regionCode.
       */
      com.google.protobuf.ByteString
          getRegionCodeBytes();
    }

    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse, Builder>
        implements
            com.lanvora.contentapp.proto.GetPrivacyConfigurationResponseOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       * @return The stateSuppression.
       */
      @java.lang.Override
      public com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression getStateSuppression() {
        return instance.getStateSuppression();
      }
      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       */
      @java.lang.Override
      public boolean hasStateSuppression() {
        return instance.hasStateSuppression();
      }
      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       * @param value The stateSuppression to set.
       * @return This builder for chaining.
       */
      public Builder setStateSuppression(com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression value) {
        copyOnWrite();
        GetPrivacyConfigurationResponse.setStateSuppression(instance, value);
        return this;
        }
      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       */
      public Builder setStateSuppression(
          com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.Builder builderForValue) {
        copyOnWrite();
        GetPrivacyConfigurationResponse.setStateSuppression(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       * @return This builder for chaining.
       */
      public Builder mergeStateSuppression(com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression value) {
        copyOnWrite();
        GetPrivacyConfigurationResponse.mergeStateSuppression(instance, value);
        return this;
      }
      /**
       * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
       */
      public Builder clearStateSuppression() {
        copyOnWrite();
        GetPrivacyConfigurationResponse.clearStateSuppression(instance);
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
          return new com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "stateSuppression_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
          }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    
    private static volatile com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse> PARSER;
  
    public static com.google.protobuf.Parser<com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  
  private static final com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse DEFAULT_INSTANCE;
  static {
    GetPrivacyConfigurationResponse defaultInstance = new GetPrivacyConfigurationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetPrivacyConfigurationResponse.class, defaultInstance);
  }

  public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int STATE_SUPPRESSION_FIELD_NUMBER = 1;
  private com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression stateSuppression_;
  /**
   * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
   * @return The stateSuppression.
   */
  @java.lang.Override
  public com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression getStateSuppression() {
    return stateSuppression_ == null ? com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.getDefaultInstance() : stateSuppression_;
  }
  /**
   * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
   */
  @java.lang.Override
  public boolean hasStateSuppression() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
   * @param value The stateSuppression to set.
   */
  public static void setStateSuppression(
      com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse response,
      com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression value) {
    value.getClass();
    response.stateSuppression_ = value;
    response.bitField0_ |= 0x00000001;
    }
  /**
   * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
   */
  public static void mergeStateSuppression(
      com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse response,
      com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression value) {
    value.getClass();
    if (response.stateSuppression_ != null &&
        response.stateSuppression_ != com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.getDefaultInstance()) {
      response.stateSuppression_ =
        com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression.newBuilder(response.stateSuppression_)
            .mergeFrom(value).buildPartial();
    } else {
      response.stateSuppression_ = value;
    }
    response.bitField0_ |= 0x00000001;
  }
  /**
   * <code>.com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse.StateSuppression state_suppression = 1;</code>
   */
  public static void clearStateSuppression(
      com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse response) {  response.stateSuppression_ = null;
    response.bitField0_ = (response.bitField0_ & ~0x00000001);
  }

  public static com.lanvora.contentapp.proto.GetPrivacyConfigurationResponse getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
}
