package com.lanvora.contentapp.proto;

import gi.a1_2;
import gi.f1_2;
import gi.h_2;
import gi.i_2;
import gi.p_2;
import gi.s0_2;
import gi.t0_2;
import gi.x_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ContentItem extends
    x_2<ContentItem, ContentItem.Builder> implements
    ContentItemOrBuilder {
  private ContentItem() {
    id_ = "";
    title_ = "";
    description_ = "";
    imageUrl_ = "";
    clickUrl_ = "";
    publisherName_ = "";
    impressionMetadata_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * A unique identifier for the content item.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * A unique identifier for the content item.
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public h_2
      getIdBytes() {
    return h_2.e(id_);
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
  public h_2
      getTitleBytes() {
    return h_2.e(title_);
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <code>string description = 3;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 3;</code>
   * @return The bytes for description.
   */
  @Override
  public h_2
      getDescriptionBytes() {
    return h_2.e(description_);
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 4;
  private String imageUrl_;
  /**
   * <code>string image_url = 4;</code>
   * @return The imageUrl.
   */
  @Override
  public String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <code>string image_url = 4;</code>
   * @return The bytes for imageUrl.
   */
  @Override
  public h_2
      getImageUrlBytes() {
    return h_2.e(imageUrl_);
  }

  public static final int CLICK_URL_FIELD_NUMBER = 5;
  private String clickUrl_;
  /**
   * <code>string click_url = 5;</code>
   * @return The clickUrl.
   */
  @Override
  public String getClickUrl() {
    return clickUrl_;
  }
  /**
   * <code>string click_url = 5;</code>
   * @return The bytes for clickUrl.
   */
  @Override
  public h_2
      getClickUrlBytes() {
    return h_2.e(clickUrl_);
  }

  public static final int PUBLISH_TIMESTAMP_FIELD_NUMBER = 6;
  private long publishTimestamp_;
  /**
   * <code>int64 publish_timestamp = 6;</code>
   * @return The publishTimestamp.
   */
  @Override
  public long getPublishTimestamp() {
    return publishTimestamp_;
  }

  public static final int CATEGORY_FIELD_NUMBER = 7;
  private Category category_;
  /**
   * <code>Category category = 7;</code>
   */
  @Override
  public boolean hasCategory() {
    return category_ != null;
  }
  /**
   * <code>Category category = 7;</code>
   * @return The category.
   */
  @Override
  public Category getCategory() {
    return category_ == null ? Category.getDefaultInstance() : category_;
  }

  public static final int VALID_UNTIL_TIMESTAMP_FIELD_NUMBER = 8;
  private long validUntilTimestamp_;
  /**
   * <code>int64 valid_until_timestamp = 8;</code>
   * @return The validUntilTimestamp.
   */
  @Override
  public long getValidUntilTimestamp() {
    return validUntilTimestamp_;
  }

  public static final int PUBLISHER_NAME_FIELD_NUMBER = 9;
  private String publisherName_;
  /**
   * <code>string publisher_name = 9;</code>
   * @return The publisherName.
   */
  @Override
  public String getPublisherName() {
    return publisherName_;
  }
  /**
   * <code>string publisher_name = 9;</code>
   * @return The bytes for publisherName.
   */
  @Override
  public h_2
      getPublisherNameBytes() {
    return h_2.e(publisherName_);
  }

  public static final int IMPRESSION_METADATA_FIELD_NUMBER = 10;
  private String impressionMetadata_;
  /**
   * <code>string impression_metadata = 10;</code>
   * @return The impressionMetadata.
   */
  @Override
  public String getImpressionMetadata() {
    return impressionMetadata_;
  }
  /**
   * <code>string impression_metadata = 10;</code>
   * @return The bytes for impressionMetadata.
   */
  @Override
  public h_2
      getImpressionMetadataBytes() {
    return h_2.e(impressionMetadata_);
  }

  public static ContentItem parseFrom(
          h_2 data) {
    return x_2.A(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          h_2 data,
          p_2 extensionRegistry) {
    return x_2.B(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContentItem parseFrom(byte[] data) {
    return x_2.I(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          byte[] data,
          p_2 extensionRegistry) {
    x_2 message = x_2.L(
        DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    x_2.m(message);
    return (ContentItem) message;
  }
  public static ContentItem parseFrom(java.io.InputStream input) {
    return x_2.E(
        DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseFrom(
          java.io.InputStream input,
          p_2 extensionRegistry) {
    return x_2.F(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseDelimitedFrom(java.io.InputStream input) {
    return x_2.y(DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseDelimitedFrom(
          java.io.InputStream input,
          p_2 extensionRegistry) {
    return x_2.z(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseFrom(
          i_2 input) {
    return x_2.C(
        DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseFrom(
          i_2 input,
          p_2 extensionRegistry) {
    return x_2.D(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseFrom(ByteBuffer data) {
    return x_2.G(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          ByteBuffer data,
          p_2 extensionRegistry) {
    return x_2.H(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.o();
  }
  public static Builder newBuilder(ContentItem prototype) {
    return (Builder) DEFAULT_INSTANCE.p(prototype);
  }

  public static final class Builder extends
      x_2.a_2<
          ContentItem, Builder> implements
      ContentItemOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A unique identifier for the content item.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return ((ContentItem) c).getId();
    }
    /**
     * <pre>
     * A unique identifier for the content item.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public h_2
        getIdBytes() {
      return ((ContentItem) c).getIdBytes();
    }
    /**
     * <pre>
     * A unique identifier for the content item.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      j();
      ContentItem.setId2((ContentItem) c, value);
      return this;
    }
    /**
     * <pre>
     * A unique identifier for the content item.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      j();
      ContentItem.clearId2((ContentItem) c);
      return this;
    }
    /**
     * <pre>
     * A unique identifier for the content item.
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        h_2 value) {
      j();
      ContentItem.setIdBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return ((ContentItem) c).getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @Override
    public h_2
        getTitleBytes() {
      return ((ContentItem) c).getTitleBytes();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        String value) {
      j();
      ContentItem.setTitle2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      j();
      ContentItem.clearTitle2((ContentItem) c);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        h_2 value) {
      j();
      ContentItem.setTitleBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>string description = 3;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return ((ContentItem) c).getDescription();
    }
    /**
     * <code>string description = 3;</code>
     * @return The bytes for description.
     */
    @Override
    public h_2
        getDescriptionBytes() {
      return ((ContentItem) c).getDescriptionBytes();
    }
    /**
     * <code>string description = 3;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      j();
      ContentItem.setDescription2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      j();
      ContentItem.clearDescription2((ContentItem) c);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        h_2 value) {
      j();
      ContentItem.setDescriptionBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>string image_url = 4;</code>
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
      return ((ContentItem) c).getImageUrl();
    }
    /**
     * <code>string image_url = 4;</code>
     * @return The bytes for imageUrl.
     */
    @Override
    public h_2
        getImageUrlBytes() {
      return ((ContentItem) c).getImageUrlBytes();
    }
    /**
     * <code>string image_url = 4;</code>
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        String value) {
      j();
      ContentItem.setImageUrl2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string image_url = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      j();
      ContentItem.clearImageUrl2((ContentItem) c);
      return this;
    }
    /**
     * <code>string image_url = 4;</code>
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        h_2 value) {
      j();
      ContentItem.setImageUrlBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>string click_url = 5;</code>
     * @return The clickUrl.
     */
    @Override
    public String getClickUrl() {
      return ((ContentItem) c).getClickUrl();
    }
    /**
     * <code>string click_url = 5;</code>
     * @return The bytes for clickUrl.
     */
    @Override
    public h_2
        getClickUrlBytes() {
      return ((ContentItem) c).getClickUrlBytes();
    }
    /**
     * <code>string click_url = 5;</code>
     * @param value The clickUrl to set.
     * @return This builder for chaining.
     */
    public Builder setClickUrl(
        String value) {
      j();
      ContentItem.setClickUrl2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string click_url = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearClickUrl() {
      j();
      ContentItem.clearClickUrl2((ContentItem) c);
      return this;
    }
    /**
     * <code>string click_url = 5;</code>
     * @param value The bytes for clickUrl to set.
     * @return This builder for chaining.
     */
    public Builder setClickUrlBytes(
        h_2 value) {
      j();
      ContentItem.setClickUrlBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @return The publishTimestamp.
     */
    @Override
    public long getPublishTimestamp() {
      return ((ContentItem) c).getPublishTimestamp();
    }
    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @param value The publishTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setPublishTimestamp(long value) {
      j();
      ContentItem.setPublishTimestamp2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublishTimestamp() {
      j();
      ContentItem.clearPublishTimestamp2((ContentItem) c);
      return this;
    }

    /**
     * <code>Category category = 7;</code>
     */
    @Override
    public boolean hasCategory() {
      return ((ContentItem) c).hasCategory();
    }
    /**
     * <code>Category category = 7;</code>
     * @return The category.
     */
    @Override
    public Category getCategory() {
      return ((ContentItem) c).getCategory();
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder setCategory(Category value) {
      j();
      ContentItem.setCategory2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder setCategory(
        Category.Builder builderForValue) {
      j();
      ContentItem.setCategory2((ContentItem) c,
          builderForValue.build());
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder mergeCategory(Category value) {
      j();
      ContentItem.mergeCategory2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder clearCategory() {  j();
      ContentItem.clearCategory2((ContentItem) c);
      return this;
    }

    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @return The validUntilTimestamp.
     */
    @Override
    public long getValidUntilTimestamp() {
      return ((ContentItem) c).getValidUntilTimestamp();
    }
    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @param value The validUntilTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setValidUntilTimestamp(long value) {
      j();
      ContentItem.setValidUntilTimestamp2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearValidUntilTimestamp() {
      j();
      ContentItem.clearValidUntilTimestamp2((ContentItem) c);
      return this;
    }

    /**
     * <code>string publisher_name = 9;</code>
     * @return The publisherName.
     */
    @Override
    public String getPublisherName() {
      return ((ContentItem) c).getPublisherName();
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @return The bytes for publisherName.
     */
    @Override
    public h_2
        getPublisherNameBytes() {
      return ((ContentItem) c).getPublisherNameBytes();
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @param value The publisherName to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherName(
        String value) {
      j();
      ContentItem.setPublisherName2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublisherName() {
      j();
      ContentItem.clearPublisherName2((ContentItem) c);
      return this;
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @param value The bytes for publisherName to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherNameBytes(
        h_2 value) {
      j();
      ContentItem.setPublisherNameBytes2((ContentItem) c, value);
      return this;
    }

    /**
     * <code>string impression_metadata = 10;</code>
     * @return The impressionMetadata.
     */
    @Override
    public String getImpressionMetadata() {
      return ((ContentItem) c).getImpressionMetadata();
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @return The bytes for impressionMetadata.
     */
    @Override
    public h_2
        getImpressionMetadataBytes() {
      return ((ContentItem) c).getImpressionMetadataBytes();
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @param value The impressionMetadata to set.
     * @return This builder for chaining.
     */
    public Builder setImpressionMetadata(
        String value) {
      j();
      ContentItem.setImpressionMetadata2((ContentItem) c, value);
      return this;
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearImpressionMetadata() {
      j();
      ContentItem.clearImpressionMetadata2((ContentItem) c);
      return this;
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @param value The bytes for impressionMetadata to set.
     * @return This builder for chaining.
     */
    public Builder setImpressionMetadataBytes(
        h_2 value) {
      j();
      ContentItem.setImpressionMetadataBytes2((ContentItem) c, value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object q(
      x_2.f_2 method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContentItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            "title_",
            "description_",
            "imageUrl_",
            "clickUrl_",
            "publishTimestamp_",
            "category_",
            "validUntilTimestamp_",
            "publisherName_",
            "impressionMetadata_",
          };
          String info =
              "";
          return new f1_2(
              DEFAULT_INSTANCE,
              info,
              objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        a1_2<ContentItem> parser = PARSER;
        if (parser == null) {
          synchronized (ContentItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new x_2.b_2<>(DEFAULT_INSTANCE);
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


  private static final ContentItem DEFAULT_INSTANCE;
  static {
    ContentItem defaultInstance = new ContentItem();
    DEFAULT_INSTANCE = defaultInstance;
    x_2.M(
      ContentItem.class, defaultInstance);
  }

  public static ContentItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Default instance that new builders start from.
   */
  public static ContentItem defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static a1_2<ContentItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile a1_2<ContentItem> PARSER;

  public interface CategoryOrBuilder extends
      t0_2 {

    @Override
    s0_2 getDefaultInstanceForType();

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    h_2
        getNameBytes();

    /**
     * <code>string image_url = 2;</code>
     * @return The imageUrl.
     */
    String getImageUrl();
    /**
     * <code>string image_url = 2;</code>
     * @return The bytes for imageUrl.
     */
    h_2
        getImageUrlBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   * Represents a category for a content item.
   * </pre>
   */
  public static final class Category extends
      x_2<
          Category, Category.Builder> implements
      CategoryOrBuilder {
    private Category() {
      name_ = "";
      imageUrl_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public h_2
        getNameBytes() {
      return h_2.e(name_);
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 2;
    private String imageUrl_;
    /**
     * <code>string image_url = 2;</code>
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
      return imageUrl_;
    }
    /**
     * <code>string image_url = 2;</code>
     * @return The bytes for imageUrl.
     */
    @Override
    public h_2
        getImageUrlBytes() {
      return h_2.e(imageUrl_);
    }

    public static Category parseFrom(
            h_2 data) {
      return x_2.A(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            h_2 data,
            p_2 extensionRegistry) {
      return x_2.B(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(byte[] data) {
      return x_2.I(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            byte[] data,
            p_2 extensionRegistry) {
      x_2 message = x_2.L(
          DEFAULT_INSTANCE, data, data.length, extensionRegistry);
      x_2.m(message);
      return (Category) message;
    }
    public static Category parseFrom(java.io.InputStream input) {
      return x_2.E(
          DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            java.io.InputStream input,
            p_2 extensionRegistry) {
      return x_2.F(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseDelimitedFrom(java.io.InputStream input) {
      return x_2.y(DEFAULT_INSTANCE, input);
    }
    public static Category parseDelimitedFrom(
            java.io.InputStream input,
            p_2 extensionRegistry) {
      return x_2.z(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(
            i_2 input) {
      return x_2.C(
          DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            i_2 input,
            p_2 extensionRegistry) {
      return x_2.D(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(ByteBuffer data) {
      return x_2.G(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            ByteBuffer data,
            p_2 extensionRegistry) {
      return x_2.H(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.o();
    }
    public static Builder newBuilder(Category prototype) {
      return (Builder) DEFAULT_INSTANCE.p(prototype);
    }

    /**
     * <pre>
     * Represents a category for a content item.
     * </pre>
     */

    public static final class Builder extends
        x_2.a_2<
            Category, Builder> implements
        CategoryOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return ((Category) c).getName();
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      @Override
      public h_2
          getNameBytes() {
        return ((Category) c).getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        j();
        Category.setName2((Category) c, value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        j();
        Category.clearName2((Category) c);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          h_2 value) {
        j();
        Category.setNameBytes2((Category) c, value);
        return this;
      }

      /**
       * <code>string image_url = 2;</code>
       * @return The imageUrl.
       */
      @Override
      public String getImageUrl() {
        return ((Category) c).getImageUrl();
      }
      /**
       * <code>string image_url = 2;</code>
       * @return The bytes for imageUrl.
       */
      @Override
      public h_2
          getImageUrlBytes() {
        return ((Category) c).getImageUrlBytes();
      }
      /**
       * <code>string image_url = 2;</code>
       * @param value The imageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setImageUrl(
          String value) {
        j();
        Category.setImageUrl3((Category) c, value);
        return this;
      }
      /**
       * <code>string image_url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearImageUrl() {
        j();
        Category.clearImageUrl2((Category) c);
        return this;
      }
      /**
       * <code>string image_url = 2;</code>
       * @param value The bytes for imageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setImageUrlBytes(
          h_2 value) {
        j();
        Category.setImageUrlBytes3((Category) c, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object q(
        x_2.f_2 method) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Category();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "name_",
              "imageUrl_",
            };
            String info =
                "";
            return new f1_2(
                DEFAULT_INSTANCE,
                info,
                objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          a1_2<Category> parser = PARSER;
          if (parser == null) {
            synchronized (Category.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new x_2.b_2<>(DEFAULT_INSTANCE);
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
      x_2.M(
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

    public static a1_2<Category> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile a1_2<Category> PARSER;

    public static void setName2(Category msg, String value) {
      Objects.requireNonNull(value);
      msg.name_ = value;
    }

    public static void setNameBytes2(Category msg, h_2 value) {
      gi.a_2.c(value);
      msg.name_ = value.q();
    }

    public static void clearName2(Category msg) {
      msg.name_ = getDefaultInstance().getName();
    }

    public static void setImageUrl3(Category msg, String value) {
      Objects.requireNonNull(value);
      msg.imageUrl_ = value;
    }

    public static void setImageUrlBytes3(Category msg, h_2 value) {
      gi.a_2.c(value);
      msg.imageUrl_ = value.q();
    }

    public static void clearImageUrl2(Category msg) {
      msg.imageUrl_ = getDefaultInstance().getImageUrl();
    }

  }

  public static void setPublishTimestamp2(ContentItem thisInstance, long value) {
    thisInstance.publishTimestamp_ = value;
  }

  public static void setValidUntilTimestamp2(ContentItem thisInstance, long value) {
    thisInstance.validUntilTimestamp_ = value;
  }

  public static void clearPublishTimestamp2(ContentItem thisInstance) {
    thisInstance.publishTimestamp_ = 0;
  }
  public static void clearValidUntilTimestamp2(ContentItem thisInstance) {
    thisInstance.validUntilTimestamp_ = 0;
  }

  public static void setId2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.id_ = value;
  }

  public static void setIdBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.id_ = value.q();
  }

  public static void clearId2(ContentItem msg) {
    msg.id_ = getDefaultInstance().getId();
  }

  public static void setTitle2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.title_ = value;
  }

  public static void setTitleBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.title_ = value.q();
  }

  public static void clearTitle2(ContentItem msg) {
    msg.title_ = getDefaultInstance().getTitle();
  }

  public static void setDescription2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.description_ = value;
  }

  public static void setDescriptionBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.description_ = value.q();
  }

  public static void clearDescription2(ContentItem msg) {
    msg.description_ = getDefaultInstance().getDescription();
  }

  public static void setImageUrl2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.imageUrl_ = value;
  }

  public static void setImageUrlBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.imageUrl_ = value.q();
  }

  public static void clearImageUrl2(ContentItem msg) {
    msg.imageUrl_ = getDefaultInstance().getImageUrl();
  }

  public static void setClickUrl2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.clickUrl_ = value;
  }

  public static void setClickUrlBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.clickUrl_ = value.q();
  }

  public static void clearClickUrl2(ContentItem msg) {
    msg.clickUrl_ = getDefaultInstance().getClickUrl();
  }

  public static void setCategory2(ContentItem msg, Category value) {
    Objects.requireNonNull(value);
    msg.category_ = value;
  }

  public static void mergeCategory2(ContentItem msg, Category value) {
    Objects.requireNonNull(value);
    if (msg.category_ != null && msg.category_ != Category.getDefaultInstance()) {
      msg.category_ = Category.newBuilder(msg.category_).mergeFrom(value).buildPartial();
    } else {
      msg.category_ = value;
    }
  }

  public static void clearCategory2(ContentItem msg) {
    msg.category_ = null;
  }

  public static void setPublisherName2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.publisherName_ = value;
  }

  public static void setPublisherNameBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.publisherName_ = value.q();
  }

  public static void clearPublisherName2(ContentItem msg) {
    msg.publisherName_ = getDefaultInstance().getPublisherName();
  }

  public static void setImpressionMetadata2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.impressionMetadata_ = value;
  }

  public static void setImpressionMetadataBytes2(ContentItem msg, h_2 value) {
    gi.a_2.c(value);
    msg.impressionMetadata_ = value.q();
  }

  public static void clearImpressionMetadata2(ContentItem msg) {
    msg.impressionMetadata_ = getDefaultInstance().getImpressionMetadata();
  }
}
