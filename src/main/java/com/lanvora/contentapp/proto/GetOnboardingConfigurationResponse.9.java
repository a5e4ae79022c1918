package com.lanvora.contentapp.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetOnboardingConfigurationResponse extends 
    com.google.protobuf.GeneratedMessageLite<
        GetOnboardingConfigurationResponse, GetOnboardingConfigurationResponse.Builder> implements
    GetOnboardingConfigurationResponseOrBuilder {
  private static volatile com.google.protobuf.Parser<GetOnboardingConfigurationResponse> PARSER;

  public interface ValuePropositionScreenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return Whether the imageCarousel field is set.
     */
    boolean hasImageCarousel();
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return The imageCarousel.
     */
    ValuePropositionScreen.ImageCarousel getImageCarousel();

    /**
     * <code>string subtitle = 4;</code>
     * @return The subtitle.
     */
    String getSubtitle();
    /**
     * <code>string subtitle = 4;</code>
     * @return The bytes for subtitle.
     */
    com.google.protobuf.ByteString
        getSubtitleBytes();

    /**
     * <code>string action_label = 5;</code>
     * @return The actionLabel.
     */
    String getActionLabel();
    /**
     * <code>string action_label = 5;</code>
     * @return The bytes for actionLabel.
     */
    com.google.protobuf.ByteString
        getActionLabelBytes();
  }
  /**
   * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen}
   */
  public static final class ValuePropositionScreen extends
      com.google.protobuf.GeneratedMessageLite<
          ValuePropositionScreen, ValuePropositionScreen.Builder> implements
      ValuePropositionScreenOrBuilder {
    public ValuePropositionScreen() {
      id_ = "";
      title_ = "";
      subtitle_ = "";
      actionLabel_ = "";
    }
    private int bitField0_;
    public interface ImageCarouselOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      @Override
      com.google.protobuf.MessageLite getDefaultInstanceForType();

      @Override
      boolean isInitialized();

      /**
       * <code>repeated string image_list = 1;</code>
       * @return A list containing the imageList.
       */
      java.util.List<String>
          getImageListList();
      /**
       * <code>repeated string image_list = 1;</code>
       * @return The count of imageList.
       */
      int getImageListCount();
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the element to return.
       * @return The imageList at the given index.
       */
      String getImageList(int index);
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the imageList at the given index.
       */
      com.google.protobuf.ByteString
          getImageListBytes(int index);

      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @return The transitionDurationInMs.
       */
      int getTransitionDurationInMs();
    }
    /**
     * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel}
     */
    public static final class ImageCarousel extends
        com.google.protobuf.GeneratedMessageLite<
            ImageCarousel, ImageCarousel.Builder> implements
        ImageCarouselOrBuilder {
      public ImageCarousel() {
        imageList_ = emptyProtobufList();
      }
      public static final int IMAGE_LIST_FIELD_NUMBER = 1;
      private com.google.protobuf.Internal.ProtobufList<String> imageList_;
      /**
       * <code>repeated string image_list = 1;</code>
       * @return A list containing the imageList.
       */
      @Override
      public java.util.List<String>
          getImageListList() {
        return imageList_;
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @return The count of imageList.
       */
      @Override
      public int getImageListCount() {
        return imageList_.size();
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the element to return.
       * @return The imageList at the given index.
       */
      @Override
      public String getImageList(int index) {
        return imageList_.get(index);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the imageList at the given index.
       */
      @Override
      public com.google.protobuf.ByteString
          getImageListBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
            imageList_.get(index));
      }
      public final void ensureImageListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = imageList_;
        if (!tmp.isModifiable()) {
          imageList_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param index The index to set the value at.
       * @param value The imageList to set.
       */
      public static void setImageList(
          ImageCarousel carousel, int index, String value) {
        value.getClass();
    carousel.ensureImageListIsMutable();
        carousel.imageList_.set(index, value);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param value The imageList to add.
       */
      public static void addImageList(
          ImageCarousel carousel, String value) {
        value.getClass();
    carousel.ensureImageListIsMutable();
        carousel.imageList_.add(value);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param values The imageList to add.
       */
      public static void addAllImageList(
          ImageCarousel carousel, Iterable<String> values) {
        carousel.ensureImageListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, carousel.imageList_);
      }
      /**
       * <code>repeated string image_list = 1;</code>
       */
      public static void clearImageList(ImageCarousel carousel) {
        carousel.imageList_ = emptyProtobufList();
      }
      /**
       * <code>repeated string image_list = 1;</code>
       * @param value The bytes of the imageList to add.
       */
      public static void addImageListBytes(
          ImageCarousel carousel, com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        carousel.ensureImageListIsMutable();
        carousel.imageList_.add(value.toStringUtf8());
      }

      public static final int TRANSITION_DURATION_IN_MS_FIELD_NUMBER = 2;
      private int transitionDurationInMs_;
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @return The transitionDurationInMs.
       */
      @Override
      public int getTransitionDurationInMs() {
        return transitionDurationInMs_;
      }
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       * @param value The transitionDurationInMs to set.
       */
      public static void setTransitionDurationInMs(ImageCarousel carousel, int value) {
        
        carousel.transitionDurationInMs_ = value;
      }
      /**
       * <code>int32 transition_duration_in_ms = 2;</code>
       */
      public static void clearTransitionDurationInMs(ImageCarousel carousel) {

        carousel.transitionDurationInMs_ = 0;
      }

      public static ImageCarousel parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ImageCarousel parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ImageCarousel parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }      public static ImageCarousel parseDelimitedFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ImageCarousel parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ImageCarousel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              ImageCarousel, Builder> implements
          ImageCarouselOrBuilder {
        // Construct using GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel.newBuilder()
        public Builder() {
          super(ImageCarousel.defaultInstanceForBuilder());
        }


        /**
         * <code>repeated string image_list = 1;</code>
         * @return A list containing the imageList.
         */
        @Override
        public java.util.List<String>
            getImageListList() {
          return java.util.Collections.unmodifiableList(
              instance.getImageListList());
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @return The count of imageList.
         */
        @Override
        public int getImageListCount() {
          return instance.getImageListCount();
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index of the element to return.
         * @return The imageList at the given index.
         */
        @Override
        public String getImageList(int index) {
          return instance.getImageList(index);
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the imageList at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
            getImageListBytes(int index) {
          return instance.getImageListBytes(index);
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param index The index to set the value at.
         * @param value The imageList to set.
         * @return This builder for chaining.
         */
        public Builder setImageList(
            int index, String value) {
          copyOnWrite();
          ImageCarousel.setImageList(instance, index, value);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param value The imageList to add.
         * @return This builder for chaining.
         */
        public Builder addImageList(
            String value) {
          copyOnWrite();
          ImageCarousel.addImageList(instance, value);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param values The imageList to add.
         * @return This builder for chaining.
         */
        public Builder addAllImageList(
            Iterable<String> values) {
          copyOnWrite();
          ImageCarousel.addAllImageList(instance, values);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageList() {
          copyOnWrite();
          ImageCarousel.clearImageList(instance);
          return this;
        }
        /**
         * <code>repeated string image_list = 1;</code>
         * @param value The bytes of the imageList to add.
         * @return This builder for chaining.
         */
        public Builder addImageListBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          ImageCarousel.addImageListBytes(instance, value);
          return this;
        }

        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @return The transitionDurationInMs.
         */
        @Override
        public int getTransitionDurationInMs() {
          return instance.getTransitionDurationInMs();
        }
        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @param value The transitionDurationInMs to set.
         * @return This builder for chaining.
         */
        public Builder setTransitionDurationInMs(int value) {
          copyOnWrite();
          ImageCarousel.setTransitionDurationInMs(instance, value);
          return this;
        }
        /**
         * <code>int32 transition_duration_in_ms = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTransitionDurationInMs() {
          copyOnWrite();
          ImageCarousel.clearTransitionDurationInMs(instance);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ImageCarousel();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "imageList_",
                "transitionDurationInMs_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                  "\u0001\u021a\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<ImageCarousel> parser = PARSER;
            if (parser == null) {
              synchronized (ImageCarousel.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceParser<ImageCarousel>(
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


      private static final ImageCarousel DEFAULT_INSTANCE;
      static {
        ImageCarousel defaultInstance = new ImageCarousel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ImageCarousel.class, defaultInstance);
      }

      public static ImageCarousel getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      // Default instance handed to the builder's constructor.
      public static ImageCarousel defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<ImageCarousel> PARSER;

      public static com.google.protobuf.Parser<ImageCarousel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public static void setId(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(ValuePropositionScreen screen) {

      screen.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.id_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     */
    public static void setTitle(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.title_ = value;
    }
    /**
     * <code>string title = 2;</code>
     */
    public static void clearTitle(ValuePropositionScreen screen) {

      screen.title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     */
    public static void setTitleBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.title_ = value.toStringUtf8();

    }

    public static final int IMAGE_CAROUSEL_FIELD_NUMBER = 3;
    private ImageCarousel imageCarousel_;
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return Whether the imageCarousel field is set.
     */
    @Override
    public boolean hasImageCarousel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     * @return The imageCarousel.
     */
    @Override
    public ValuePropositionScreen.ImageCarousel getImageCarousel() {
      return imageCarousel_ == null ? ValuePropositionScreen.ImageCarousel.getDefaultInstance() : imageCarousel_;
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void setImageCarousel(ValuePropositionScreen screen, ValuePropositionScreen.ImageCarousel value) {
      value.getClass();
    screen.imageCarousel_ = value;
      screen.bitField0_ |= 0x00000001;
      }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void mergeImageCarousel(ValuePropositionScreen screen, ValuePropositionScreen.ImageCarousel value) {
      value.getClass();
  if (screen.imageCarousel_ != null &&
          screen.imageCarousel_ != ValuePropositionScreen.ImageCarousel.getDefaultInstance()) {
        screen.imageCarousel_ =
          ValuePropositionScreen.ImageCarousel.newBuilder(screen.imageCarousel_).mergeFrom(value).buildPartial();
      } else {
        screen.imageCarousel_ = value;
      }
      screen.bitField0_ |= 0x00000001;
    }
    /**
     * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
     */
    public static void clearImageCarousel(ValuePropositionScreen screen) {  screen.imageCarousel_ = null;
      screen.bitField0_ = (screen.bitField0_ & ~0x00000001);
    }

    public static final int SUBTITLE_FIELD_NUMBER = 4;
    private String subtitle_;
    /**
     * <code>string subtitle = 4;</code>
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
      return subtitle_;
    }
    /**
     * <code>string subtitle = 4;</code>
     * @return The bytes for subtitle.
     */
    @Override
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subtitle_);
    }
    /**
     * <code>string subtitle = 4;</code>
     * @param value The subtitle to set.
     */
    public static void setSubtitle(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.subtitle_ = value;
    }
    /**
     * <code>string subtitle = 4;</code>
     */
    public static void clearSubtitle(ValuePropositionScreen screen) {

      screen.subtitle_ = getDefaultInstance().getSubtitle();
    }
    /**
     * <code>string subtitle = 4;</code>
     * @param value The bytes for subtitle to set.
     */
    public static void setSubtitleBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.subtitle_ = value.toStringUtf8();

    }

    public static final int ACTION_LABEL_FIELD_NUMBER = 5;
    private String actionLabel_;
    /**
     * <code>string action_label = 5;</code>
     * @return The actionLabel.
     */
    @Override
    public String getActionLabel() {
      return actionLabel_;
    }
    /**
     * <code>string action_label = 5;</code>
     * @return The bytes for actionLabel.
     */
    @Override
    public com.google.protobuf.ByteString
        getActionLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionLabel_);
    }
    /**
     * <code>string action_label = 5;</code>
     * @param value The actionLabel to set.
     */
    public static void setActionLabel(
        ValuePropositionScreen screen, String value) {
      value.getClass();
  
      screen.actionLabel_ = value;
    }
    /**
     * <code>string action_label = 5;</code>
     */
    public static void clearActionLabel(ValuePropositionScreen screen) {

      screen.actionLabel_ = getDefaultInstance().getActionLabel();
    }
    /**
     * <code>string action_label = 5;</code>
     * @param value The bytes for actionLabel to set.
     */
    public static void setActionLabelBytes(
        ValuePropositionScreen screen, com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      screen.actionLabel_ = value.toStringUtf8();

    }

    public static ValuePropositionScreen parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ValuePropositionScreen parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }      public static ValuePropositionScreen parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ValuePropositionScreen parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ValuePropositionScreen prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetOnboardingConfigurationResponse.ValuePropositionScreen}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ValuePropositionScreen, Builder> implements
        ValuePropositionScreenOrBuilder {
      // Construct using GetOnboardingConfigurationResponse.ValuePropositionScreen.newBuilder()
      public Builder() {
        super(ValuePropositionScreen.defaultInstanceForBuilder());
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        ValuePropositionScreen.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setIdBytes(instance, value);
        return this;
      }

      /**
       * <code>string title = 2;</code>
       * @return The title.
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>string title = 2;</code>
       * @return The bytes for title.
       */
      @Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>string title = 2;</code>
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setTitle(instance, value);
        return this;
      }
      /**
       * <code>string title = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        ValuePropositionScreen.clearTitle(instance);
        return this;
      }
      /**
       * <code>string title = 2;</code>
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setTitleBytes(instance, value);
        return this;
      }

      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       * @return Whether the imageCarousel field is set.
       */
      @Override
      public boolean hasImageCarousel() {
        return instance.hasImageCarousel();
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       * @return The imageCarousel.
       */
      @Override
      public ValuePropositionScreen.ImageCarousel getImageCarousel() {
        return instance.getImageCarousel();
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder setImageCarousel(ValuePropositionScreen.ImageCarousel value) {
        copyOnWrite();
        ValuePropositionScreen.setImageCarousel(instance, value);
        return this;
        }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder setImageCarousel(
          ValuePropositionScreen.ImageCarousel.Builder builderForValue) {
        copyOnWrite();
        ValuePropositionScreen.setImageCarousel(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder mergeImageCarousel(ValuePropositionScreen.ImageCarousel value) {
        copyOnWrite();
        ValuePropositionScreen.mergeImageCarousel(instance, value);
        return this;
      }
      /**
       * <code>.GetOnboardingConfigurationResponse.ValuePropositionScreen.ImageCarousel image_carousel = 3;</code>
       */
      public Builder clearImageCarousel() {  copyOnWrite();
        ValuePropositionScreen.clearImageCarousel(instance);
        return this;
      }

      /**
       * <code>string subtitle = 4;</code>
       * @return The subtitle.
       */
      @Override
      public String getSubtitle() {
        return instance.getSubtitle();
      }
      /**
       * <code>string subtitle = 4;</code>
       * @return The bytes for subtitle.
       */
      @Override
      public com.google.protobuf.ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      /**
       * <code>string subtitle = 4;</code>
       * @param value The subtitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubtitle(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setSubtitle(instance, value);
        return this;
      }
      /**
       * <code>string subtitle = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSubtitle() {
        copyOnWrite();
        ValuePropositionScreen.clearSubtitle(instance);
        return this;
      }
      /**
       * <code>string subtitle = 4;</code>
       * @param value The bytes for subtitle to set.
       * @return This builder for chaining.
       */
      public Builder setSubtitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setSubtitleBytes(instance, value);
        return this;
      }

      /**
       * <code>string action_label = 5;</code>
       * @return The actionLabel.
       */
      @Override
      public String getActionLabel() {
        return instance.getActionLabel();
      }
      /**
       * <code>string action_label = 5;</code>
       * @return The bytes for actionLabel.
       */
      @Override
      public com.google.protobuf.ByteString
          getActionLabelBytes() {
        return instance.getActionLabelBytes();
      }
      /**
       * <code>string action_label = 5;</code>
       * @param value The actionLabel to set.
       * @return This builder for chaining.
       */
      public Builder setActionLabel(
          String value) {
        copyOnWrite();
        ValuePropositionScreen.setActionLabel(instance, value);
        return this;
      }
      /**
       * <code>string action_label = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearActionLabel() {
        copyOnWrite();
        ValuePropositionScreen.clearActionLabel(instance);
        return this;
      }
      /**
       * <code>string action_label = 5;</code>
       * @param value The bytes for actionLabel to set.
       * @return This builder for chaining.
       */
      public Builder setActionLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ValuePropositionScreen.setActionLabelBytes(instance, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ValuePropositionScreen();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "title_",
              "imageCarousel_",
              "subtitle_",
              "actionLabel_",
            };
            String info =
                "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000" +
                "\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ValuePropositionScreen> parser = PARSER;
          if (parser == null) {
            synchronized (ValuePropositionScreen.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceParser<ValuePropositionScreen>(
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


    private static final ValuePropositionScreen DEFAULT_INSTANCE;
    static {
      ValuePropositionScreen defaultInstance = new ValuePropositionScreen();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ValuePropositionScreen.class, defaultInstance);
    }

    public static ValuePropositionScreen getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder's constructor.
    public static ValuePropositionScreen defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ValuePropositionScreen> PARSER;

    public static com.google.protobuf.Parser<ValuePropositionScreen> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
