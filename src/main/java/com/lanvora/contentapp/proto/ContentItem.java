package com.lanvora.contentapp.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ContentItem extends
    GeneratedMessageLite<ContentItem, ContentItem.Builder> implements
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
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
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
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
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
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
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
  public ByteString
      getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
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
  public ByteString
      getClickUrlBytes() {
    return ByteString.copyFromUtf8(clickUrl_);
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
  public ByteString
      getPublisherNameBytes() {
    return ByteString.copyFromUtf8(publisherName_);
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
  public ByteString
      getImpressionMetadataBytes() {
    return ByteString.copyFromUtf8(impressionMetadata_);
  }

  private String adChoiceUrl_ = "";
  @Override
  public String getAdChoiceUrl() {
    return adChoiceUrl_;
  }
  @Override
  public ByteString
      getAdChoiceUrlBytes() {
    return ByteString.copyFromUtf8(adChoiceUrl_);
  }

  public static ContentItem parseFrom(
          ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContentItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContentItem parseFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseFrom(
          CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ContentItem parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContentItem parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ContentItem parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ContentItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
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
      return ((ContentItem) instance).getId();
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
    public ByteString
        getIdBytes() {
      return ((ContentItem) instance).getIdBytes();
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
      copyOnWrite();
      ContentItem.setId2((ContentItem) instance, value);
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
      copyOnWrite();
      ContentItem.clearId2((ContentItem) instance);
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
        ByteString value) {
      copyOnWrite();
      ContentItem.setIdBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return ((ContentItem) instance).getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
      return ((ContentItem) instance).getTitleBytes();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      ContentItem.setTitle2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      ContentItem.clearTitle2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setTitleBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>string description = 3;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return ((ContentItem) instance).getDescription();
    }
    /**
     * <code>string description = 3;</code>
     * @return The bytes for description.
     */
    @Override
    public ByteString
        getDescriptionBytes() {
      return ((ContentItem) instance).getDescriptionBytes();
    }
    /**
     * <code>string description = 3;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      ContentItem.setDescription2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      ContentItem.clearDescription2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setDescriptionBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>string image_url = 4;</code>
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
      return ((ContentItem) instance).getImageUrl();
    }
    /**
     * <code>string image_url = 4;</code>
     * @return The bytes for imageUrl.
     */
    @Override
    public ByteString
        getImageUrlBytes() {
      return ((ContentItem) instance).getImageUrlBytes();
    }
    /**
     * <code>string image_url = 4;</code>
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        String value) {
      copyOnWrite();
      ContentItem.setImageUrl2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string image_url = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      ContentItem.clearImageUrl2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string image_url = 4;</code>
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setImageUrlBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>string click_url = 5;</code>
     * @return The clickUrl.
     */
    @Override
    public String getClickUrl() {
      return ((ContentItem) instance).getClickUrl();
    }
    /**
     * <code>string click_url = 5;</code>
     * @return The bytes for clickUrl.
     */
    @Override
    public ByteString
        getClickUrlBytes() {
      return ((ContentItem) instance).getClickUrlBytes();
    }
    /**
     * <code>string click_url = 5;</code>
     * @param value The clickUrl to set.
     * @return This builder for chaining.
     */
    public Builder setClickUrl(
        String value) {
      copyOnWrite();
      ContentItem.setClickUrl2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string click_url = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearClickUrl() {
      copyOnWrite();
      ContentItem.clearClickUrl2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string click_url = 5;</code>
     * @param value The bytes for clickUrl to set.
     * @return This builder for chaining.
     */
    public Builder setClickUrlBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setClickUrlBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @return The publishTimestamp.
     */
    @Override
    public long getPublishTimestamp() {
      return ((ContentItem) instance).getPublishTimestamp();
    }
    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @param value The publishTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setPublishTimestamp(long value) {
      copyOnWrite();
      ContentItem.setPublishTimestamp2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>int64 publish_timestamp = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublishTimestamp() {
      copyOnWrite();
      ContentItem.clearPublishTimestamp2((ContentItem) instance);
      return this;
    }

    /**
     * <code>Category category = 7;</code>
     */
    @Override
    public boolean hasCategory() {
      return ((ContentItem) instance).hasCategory();
    }
    /**
     * <code>Category category = 7;</code>
     * @return The category.
     */
    @Override
    public Category getCategory() {
      return ((ContentItem) instance).getCategory();
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder setCategory(Category value) {
      copyOnWrite();
      ContentItem.setCategory2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder setCategory(
        Category.Builder builderForValue) {
      copyOnWrite();
      ContentItem.setCategory2((ContentItem) instance,
          builderForValue.build());
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder mergeCategory(Category value) {
      copyOnWrite();
      ContentItem.mergeCategory2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>Category category = 7;</code>
     */
    public Builder clearCategory() {  copyOnWrite();
      ContentItem.clearCategory2((ContentItem) instance);
      return this;
    }

    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @return The validUntilTimestamp.
     */
    @Override
    public long getValidUntilTimestamp() {
      return ((ContentItem) instance).getValidUntilTimestamp();
    }
    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @param value The validUntilTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setValidUntilTimestamp(long value) {
      copyOnWrite();
      ContentItem.setValidUntilTimestamp2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>int64 valid_until_timestamp = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearValidUntilTimestamp() {
      copyOnWrite();
      ContentItem.clearValidUntilTimestamp2((ContentItem) instance);
      return this;
    }

    /**
     * <code>string publisher_name = 9;</code>
     * @return The publisherName.
     */
    @Override
    public String getPublisherName() {
      return ((ContentItem) instance).getPublisherName();
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @return The bytes for publisherName.
     */
    @Override
    public ByteString
        getPublisherNameBytes() {
      return ((ContentItem) instance).getPublisherNameBytes();
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @param value The publisherName to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherName(
        String value) {
      copyOnWrite();
      ContentItem.setPublisherName2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublisherName() {
      copyOnWrite();
      ContentItem.clearPublisherName2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string publisher_name = 9;</code>
     * @param value The bytes for publisherName to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherNameBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setPublisherNameBytes2((ContentItem) instance, value);
      return this;
    }

    /**
     * <code>string impression_metadata = 10;</code>
     * @return The impressionMetadata.
     */
    @Override
    public String getImpressionMetadata() {
      return ((ContentItem) instance).getImpressionMetadata();
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @return The bytes for impressionMetadata.
     */
    @Override
    public ByteString
        getImpressionMetadataBytes() {
      return ((ContentItem) instance).getImpressionMetadataBytes();
    }
    @Override
    public String getAdChoiceUrl() {
      return ((ContentItem) instance).getAdChoiceUrl();
    }
    @Override
    public ByteString
        getAdChoiceUrlBytes() {
      return ((ContentItem) instance).getAdChoiceUrlBytes();
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @param value The impressionMetadata to set.
     * @return This builder for chaining.
     */
    public Builder setImpressionMetadata(
        String value) {
      copyOnWrite();
      ContentItem.setImpressionMetadata2((ContentItem) instance, value);
      return this;
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearImpressionMetadata() {
      copyOnWrite();
      ContentItem.clearImpressionMetadata2((ContentItem) instance);
      return this;
    }
    /**
     * <code>string impression_metadata = 10;</code>
     * @param value The bytes for impressionMetadata to set.
     * @return This builder for chaining.
     */
    public Builder setImpressionMetadataBytes(
        ByteString value) {
      copyOnWrite();
      ContentItem.setImpressionMetadataBytes2((ContentItem) instance, value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
          return newMessageInfo(
              DEFAULT_INSTANCE,
              info,
              objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ContentItem> parser = PARSER;
        if (parser == null) {
          synchronized (ContentItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(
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

  public static Parser<ContentItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<ContentItem> PARSER;

  public interface CategoryOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    ByteString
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
    ByteString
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
      GeneratedMessageLite<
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
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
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
    public ByteString
        getImageUrlBytes() {
      return ByteString.copyFromUtf8(imageUrl_);
    }

    public static Category parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Category parseFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Category parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(
            CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Category parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Category parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Category parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Category prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Represents a category for a content item.
     * </pre>
     */

    public static final class Builder extends
        GeneratedMessageLite.Builder<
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
        return ((Category) instance).getName();
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
          getNameBytes() {
        return ((Category) instance).getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        Category.setName2((Category) instance, value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        Category.clearName2((Category) instance);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        Category.setNameBytes2((Category) instance, value);
        return this;
      }

      /**
       * <code>string image_url = 2;</code>
       * @return The imageUrl.
       */
      @Override
      public String getImageUrl() {
        return ((Category) instance).getImageUrl();
      }
      /**
       * <code>string image_url = 2;</code>
       * @return The bytes for imageUrl.
       */
      @Override
      public ByteString
          getImageUrlBytes() {
        return ((Category) instance).getImageUrlBytes();
      }
      /**
       * <code>string image_url = 2;</code>
       * @param value The imageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setImageUrl(
          String value) {
        copyOnWrite();
        Category.setImageUrl3((Category) instance, value);
        return this;
      }
      /**
       * <code>string image_url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearImageUrl() {
        copyOnWrite();
        Category.clearImageUrl2((Category) instance);
        return this;
      }
      /**
       * <code>string image_url = 2;</code>
       * @param value The bytes for imageUrl to set.
       * @return This builder for chaining.
       */
      public Builder setImageUrlBytes(
          ByteString value) {
        copyOnWrite();
        Category.setImageUrlBytes3((Category) instance, value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
            return newMessageInfo(
                DEFAULT_INSTANCE,
                info,
                objects);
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
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Parser<Category> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Category> PARSER;

    public static void setName2(Category msg, String value) {
      Objects.requireNonNull(value);
      msg.name_ = value;
    }

    public static void setNameBytes2(Category msg, ByteString value) {
      checkByteStringIsUtf8(value);
      msg.name_ = value.toStringUtf8();
    }

    public static void clearName2(Category msg) {
      msg.name_ = getDefaultInstance().getName();
    }

    public static void setImageUrl3(Category msg, String value) {
      Objects.requireNonNull(value);
      msg.imageUrl_ = value;
    }

    public static void setImageUrlBytes3(Category msg, ByteString value) {
      checkByteStringIsUtf8(value);
      msg.imageUrl_ = value.toStringUtf8();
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

  public static void setIdBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.id_ = value.toStringUtf8();
  }

  public static void clearId2(ContentItem msg) {
    msg.id_ = getDefaultInstance().getId();
  }

  public static void setTitle2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.title_ = value;
  }

  public static void setTitleBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.title_ = value.toStringUtf8();
  }

  public static void clearTitle2(ContentItem msg) {
    msg.title_ = getDefaultInstance().getTitle();
  }

  public static void setDescription2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.description_ = value;
  }

  public static void setDescriptionBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.description_ = value.toStringUtf8();
  }

  public static void clearDescription2(ContentItem msg) {
    msg.description_ = getDefaultInstance().getDescription();
  }

  public static void setImageUrl2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.imageUrl_ = value;
  }

  public static void setImageUrlBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.imageUrl_ = value.toStringUtf8();
  }

  public static void clearImageUrl2(ContentItem msg) {
    msg.imageUrl_ = getDefaultInstance().getImageUrl();
  }

  public static void setClickUrl2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.clickUrl_ = value;
  }

  public static void setClickUrlBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.clickUrl_ = value.toStringUtf8();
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

  public static void setPublisherNameBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.publisherName_ = value.toStringUtf8();
  }

  public static void clearPublisherName2(ContentItem msg) {
    msg.publisherName_ = getDefaultInstance().getPublisherName();
  }

  public static void setImpressionMetadata2(ContentItem msg, String value) {
    Objects.requireNonNull(value);
    msg.impressionMetadata_ = value;
  }

  public static void setImpressionMetadataBytes2(ContentItem msg, ByteString value) {
    checkByteStringIsUtf8(value);
    msg.impressionMetadata_ = value.toStringUtf8();
  }

  public static void clearImpressionMetadata2(ContentItem msg) {
    msg.impressionMetadata_ = getDefaultInstance().getImpressionMetadata();
  }
}
