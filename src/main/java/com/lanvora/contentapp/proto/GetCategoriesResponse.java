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

public  final class GetCategoriesResponse extends
    GeneratedMessageLite<GetCategoriesResponse, GetCategoriesResponse.Builder> implements
    GetCategoriesResponseOrBuilder {
  private GetCategoriesResponse() {
    categories_ = emptyProtobufList();
  }
  public interface CategoryOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <code>string image_url = 3;</code>
     * @return The imageUrl.
     */
    java.lang.String getImageUrl();
    /**
     * <code>string image_url = 3;</code>
     * @return The bytes for imageUrl.
     */
    ByteString
        getImageUrlBytes();

    /**
     * <code>bool subscribed = 4;</code>
     * @return The subscribed.
     */
    boolean getSubscribed();

    /**
     * <code>uint32 popularity = 5;</code>
     * @return The popularity.
     */
    int getPopularity();

    /**
     * <code>string image_url_no_circle = 6;</code>
     * @return The imageUrlNoCircle.
     */
    java.lang.String getImageUrlNoCircle();
    /**
     * <code>string image_url_no_circle = 6;</code>
     * @return The bytes for imageUrlNoCircle.
     */
    ByteString
        getImageUrlNoCircleBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  public static final class Category extends
      GeneratedMessageLite<
          Category, Category.Builder> implements
      CategoryOrBuilder {
    private Category() {
      id_ = "";
      name_ = "";
      imageUrl_ = "";
      imageUrlNoCircle_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public static void setId(Category category,
        java.lang.String value) {
      value.getClass();
  
      category.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(Category category) {

      category.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(Category category,
        ByteString value) {
      checkByteStringIsUtf8(value);
      category.id_ = value.toStringUtf8();

    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    public static void setName(Category category,
        java.lang.String value) {
      value.getClass();
  
      category.name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    public static void clearName(Category category) {

      category.name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    public static void setNameBytes(Category category,
        ByteString value) {
      checkByteStringIsUtf8(value);
      category.name_ = value.toStringUtf8();

    }

    public static final int IMAGE_URL_FIELD_NUMBER = 3;
    private java.lang.String imageUrl_;
    /**
     * <code>string image_url = 3;</code>
     * @return The imageUrl.
     */
    @java.lang.Override
    public java.lang.String getImageUrl() {
      return imageUrl_;
    }
    /**
     * <code>string image_url = 3;</code>
     * @return The bytes for imageUrl.
     */
    @java.lang.Override
    public ByteString
        getImageUrlBytes() {
      return ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <code>string image_url = 3;</code>
     * @param value The imageUrl to set.
     */
    public static void setImageUrl(Category category,
        java.lang.String value) {
      value.getClass();
  
      category.imageUrl_ = value;
    }
    /**
     * <code>string image_url = 3;</code>
     */
    public static void clearImageUrl(Category category) {

      category.imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <code>string image_url = 3;</code>
     * @param value The bytes for imageUrl to set.
     */
    public static void setImageUrlBytes(Category category,
        ByteString value) {
      checkByteStringIsUtf8(value);
      category.imageUrl_ = value.toStringUtf8();

    }

    public static final int SUBSCRIBED_FIELD_NUMBER = 4;
    private boolean subscribed_;
    /**
     * <code>bool subscribed = 4;</code>
     * @return The subscribed.
     */
    @java.lang.Override
    public boolean getSubscribed() {
      return subscribed_;
    }
    /**
     * <code>bool subscribed = 4;</code>
     * @param value The subscribed to set.
     */
    public static void setSubscribed(Category category, boolean value) {
      
      category.subscribed_ = value;
    }
    /**
     * <code>bool subscribed = 4;</code>
     */
    public static void clearSubscribed(Category category) {

      category.subscribed_ = false;
    }

    public static final int POPULARITY_FIELD_NUMBER = 5;
    private int popularity_;
    /**
     * <code>uint32 popularity = 5;</code>
     * @return The popularity.
     */
    @java.lang.Override
    public int getPopularity() {
      return popularity_;
    }
    /**
     * <code>uint32 popularity = 5;</code>
     * @param value The popularity to set.
     */
    public static void setPopularity(int value, Category category) {
      
      category.popularity_ = value;
    }
    /**
     * <code>uint32 popularity = 5;</code>
     */
    public static void clearPopularity(Category category) {

      category.popularity_ = 0;
    }

    public static final int IMAGE_URL_NO_CIRCLE_FIELD_NUMBER = 6;
    private java.lang.String imageUrlNoCircle_;
    /**
     * <code>string image_url_no_circle = 6;</code>
     * @return The imageUrlNoCircle.
     */
    @java.lang.Override
    public java.lang.String getImageUrlNoCircle() {
      return imageUrlNoCircle_;
    }
    /**
     * <code>string image_url_no_circle = 6;</code>
     * @return The bytes for imageUrlNoCircle.
     */
    @java.lang.Override
    public ByteString
        getImageUrlNoCircleBytes() {
      return ByteString.copyFromUtf8(imageUrlNoCircle_);
    }
    /**
     * <code>string image_url_no_circle = 6;</code>
     * @param value The imageUrlNoCircle to set.
     */
    public static void setImageUrlNoCircle(Category category,
        java.lang.String value) {
      value.getClass();
  
      category.imageUrlNoCircle_ = value;
    }
    /**
     * <code>string image_url_no_circle = 6;</code>
     */
    public static void clearImageUrlNoCircle(Category category) {

      category.imageUrlNoCircle_ = getDefaultInstance().getImageUrlNoCircle();
    }
    /**
     * <code>string image_url_no_circle = 6;</code>
     * @param value The bytes for imageUrlNoCircle to set.
     */
    public static void setImageUrlNoCircleBytes(Category category,
        ByteString value) {
      checkByteStringIsUtf8(value);
      category.imageUrlNoCircle_ = value.toStringUtf8();

    }

    public static Category parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Category parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Category parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Category prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Category, Builder>
        implements
        CategoryOrBuilder {
      // Construct using com.lanvora.contentapp.proto.GetCategoriesResponse.Category.newBuilder()
      public Builder() {
        super(Category.defaultInstance());
      }

      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        Category.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        Category.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        Category.setIdBytes(instance, value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        Category.setName(instance, value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        Category.clearName(instance);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        Category.setNameBytes(instance, value);
        return this;
      }

      /**
       * <code>string image_url = 3;</code>
       * @return The imageUrl.
       */
      @java.lang.Override
      public java.lang.String getImageUrl() {
        return instance.getImageUrl();
      }
      /**
       * <code>string image_url = 3;</code>
       * @return The bytes for imageUrl.
       */
      @java.lang.Override
      public ByteString
          getImageUrlBytes() {
        return instance.getImageUrlBytes();
      }
      /**
       * <code>string image_url = 3;</code>
       * @param value The imageUrl to set.
       */
      public Builder setImageUrl(
          java.lang.String value) {
        copyOnWrite();
        Category.setImageUrl(instance, value);
        return this;
      }
      /**
       * <code>string image_url = 3;</code>
       */
      public Builder clearImageUrl() {
        copyOnWrite();
        Category.clearImageUrl(instance);
        return this;
      }
      /**
       * <code>string image_url = 3;</code>
       * @param value The bytes for imageUrl to set.
       */
      public Builder setImageUrlBytes(
          ByteString value) {
        copyOnWrite();
        Category.setImageUrlBytes(instance, value);
        return this;
      }

      /**
       * <code>bool subscribed = 4;</code>
       * @return The subscribed.
       */
      @java.lang.Override
      public boolean getSubscribed() {
        return instance.getSubscribed();
      }
      /**
       * <code>bool subscribed = 4;</code>
       * @param value The subscribed to set.
       */
      public Builder setSubscribed(boolean value) {
        copyOnWrite();
        Category.setSubscribed(instance, value);
        return this;
      }
      /**
       * <code>bool subscribed = 4;</code>
       */
      public Builder clearSubscribed() {
        copyOnWrite();
        Category.clearSubscribed(instance);
        return this;
      }

      /**
       * <code>uint32 popularity = 5;</code>
       * @return The popularity.
       */
      @java.lang.Override
      public int getPopularity() {
        return instance.getPopularity();
      }
      /**
       * <code>uint32 popularity = 5;</code>
       * @param value The popularity to set.
       */
      public Builder setPopularity(int value) {
        copyOnWrite();
        Category.setPopularity(value, instance);
        return this;
      }
      /**
       * <code>uint32 popularity = 5;</code>
       */
      public Builder clearPopularity() {
        copyOnWrite();
        Category.clearPopularity(instance);
        return this;
      }

      /**
       * <code>string image_url_no_circle = 6;</code>
       * @return The imageUrlNoCircle.
       */
      @java.lang.Override
      public java.lang.String getImageUrlNoCircle() {
        return instance.getImageUrlNoCircle();
      }
      /**
       * <code>string image_url_no_circle = 6;</code>
       * @return The bytes for imageUrlNoCircle.
       */
      @java.lang.Override
      public ByteString
          getImageUrlNoCircleBytes() {
        return instance.getImageUrlNoCircleBytes();
      }
      /**
       * <code>string image_url_no_circle = 6;</code>
       * @param value The imageUrlNoCircle to set.
       */
      public Builder setImageUrlNoCircle(
          java.lang.String value) {
        copyOnWrite();
        Category.setImageUrlNoCircle(instance, value);
        return this;
      }
      /**
       * <code>string image_url_no_circle = 6;</code>
       */
      public Builder clearImageUrlNoCircle() {
        copyOnWrite();
        Category.clearImageUrlNoCircle(instance);
        return this;
      }
      /**
       * <code>string image_url_no_circle = 6;</code>
       * @param value The bytes for imageUrlNoCircle to set.
       */
      public Builder setImageUrlNoCircleBytes(
          ByteString value) {
        copyOnWrite();
        Category.setImageUrlNoCircleBytes(instance, value);
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Category();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "name_",
              "imageUrl_",
              "subscribed_",
              "popularity_",
              "imageUrlNoCircle_",
            };
            java.lang.String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0007\u0005\u000b\u0006\u0208";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Category> parser = PARSER;
          if (parser == null) {
            synchronized (Category.class) {
              parser = PARSER;
              if (parser == null) {
                 parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Category>(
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


    private static final Category DEFAULT_INSTANCE;
    static {
      Category defaultInstance = new Category();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Category.class, defaultInstance);
    }

    public static Category getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Default instance that new builders start from.
     */
    public static Category defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Category> PARSER;

    public static Parser<Category> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int CATEGORIES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Category> categories_;
  /**
   * <code>repeated Category categories = 1;</code>
   */
  @java.lang.Override
  public java.util.List<Category> getCategoriesList() {
    return categories_;
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public java.util.List<? extends CategoryOrBuilder>
      getCategoriesOrBuilderList() {
    return categories_;
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  @java.lang.Override
  public int getCategoriesCount() {
    return categories_.size();
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  @java.lang.Override
  public Category getCategories(int index) {
    return categories_.get(index);
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public CategoryOrBuilder getCategoriesOrBuilder(
      int index) {
    return categories_.get(index);
  }
  public final void ensureCategoriesIsMutable() {
    Internal.ProtobufList<Category> tmp = categories_;
    if (!tmp.isModifiable()) {
      categories_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void setCategories(GetCategoriesResponse response,
      int index, Category value) {
    value.getClass();  // null check
    response.ensureCategoriesIsMutable();
    response.categories_.set(index, value);
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void addCategories(GetCategoriesResponse response, Category value) {
    value.getClass();  // null check
    response.ensureCategoriesIsMutable();
    response.categories_.add(value);
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void addCategories(GetCategoriesResponse response,
      int index, Category value) {
    value.getClass();  // null check
    response.ensureCategoriesIsMutable();
    response.categories_.add(index, value);
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void addAllCategories(GetCategoriesResponse response,
      java.lang.Iterable<? extends Category> values) {
    response.ensureCategoriesIsMutable();
    AbstractMessageLite.addAll(values, response.categories_);
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void clearCategories(GetCategoriesResponse response) {
    response.categories_ = emptyProtobufList();
  }
  /**
   * <code>repeated Category categories = 1;</code>
   */
  public static void removeCategories(GetCategoriesResponse response,
      int index) {
    response.ensureCategoriesIsMutable();
    response.categories_.remove(index);
  }

  public static GetCategoriesResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCategoriesResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCategoriesResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCategoriesResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCategoriesResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCategoriesResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCategoriesResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCategoriesResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCategoriesResponse parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCategoriesResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetCategoriesResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCategoriesResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetCategoriesResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCategoriesResponse, Builder>
      implements
      GetCategoriesResponseOrBuilder {
    // Construct using com.lanvora.contentapp.proto.GetCategoriesResponse.newBuilder()
    public Builder() {
      super(GetCategoriesResponse.defaultInstance());
    }


    /**
     * <code>repeated Category categories = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Category> getCategoriesList() {
      return java.util.Collections.unmodifiableList(
          instance.getCategoriesList());
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    @java.lang.Override
    public int getCategoriesCount() {
      return instance.getCategoriesCount();
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    @java.lang.Override
    public Category getCategories(int index) {
      return instance.getCategories(index);
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder setCategories(
        int index, Category value) {
      copyOnWrite();
      GetCategoriesResponse.setCategories(instance, index, value);
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder setCategories(
        int index, Category.Builder builderForValue) {
      copyOnWrite();
      GetCategoriesResponse.setCategories(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder addCategories(Category value) {
      copyOnWrite();
      GetCategoriesResponse.addCategories(instance, value);
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder addCategories(
        int index, Category value) {
      copyOnWrite();
      GetCategoriesResponse.addCategories(instance, index, value);
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder addCategories(
        Category.Builder builderForValue) {
      copyOnWrite();
      GetCategoriesResponse.addCategories(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder addCategories(
        int index, Category.Builder builderForValue) {
      copyOnWrite();
      GetCategoriesResponse.addCategories(instance, index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder addAllCategories(
        java.lang.Iterable<? extends Category> values) {
      copyOnWrite();
      GetCategoriesResponse.addAllCategories(instance, values);
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder clearCategories() {
      copyOnWrite();
      GetCategoriesResponse.clearCategories(instance);
      return this;
    }
    /**
     * <code>repeated Category categories = 1;</code>
     */
    public Builder removeCategories(int index) {
      copyOnWrite();
      GetCategoriesResponse.removeCategories(instance, index);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetCategoriesResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "categories_",
            Category.class,
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetCategoriesResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetCategoriesResponse.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetCategoriesResponse>(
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


  private static final GetCategoriesResponse DEFAULT_INSTANCE;
  static {
    GetCategoriesResponse defaultInstance = new GetCategoriesResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetCategoriesResponse.class, defaultInstance);
  }

  public static GetCategoriesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Default instance that new builders start from.
   */
  public static GetCategoriesResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCategoriesResponse> PARSER;

  public static Parser<GetCategoriesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
