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

/**
 * Protobuf message {@code GetNotificationResponse}
 */
public final class GetNotificationResponse extends
        GeneratedMessageLite<GetNotificationResponse, GetNotificationResponse.Builder> implements
        GetNotificationResponseOrBuilder {
  public GetNotificationResponse() {
    title_ = "";
    imageUrl_ = "";
    itemId_ = "";
    itemUrl_ = "";
    publisherDomain_ = "";
    deduplicationSession_ = "";
    body_ = "";
  }
  /**
   * Protobuf enum {@code GetNotificationResponse.ItemType}
   */
  public enum ItemType
      implements Internal.EnumLite {
    /**
     * <code>ITEM_TYPE_UNSPECIFIED = 0;</code>
     */
    ITEM_TYPE_UNSPECIFIED(0),
    /**
     * <code>ITEM_TYPE_ARTICLE = 1;</code>
     */
    ITEM_TYPE_ARTICLE(1),
    /**
     * <code>ITEM_TYPE_GARRETIX = 2;</code>
     */
    ITEM_TYPE_GARRETIX(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ITEM_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int ITEM_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ITEM_TYPE_ARTICLE = 1;</code>
     */
    public static final int ITEM_TYPE_ARTICLE_VALUE = 1;
    /**
     * <code>ITEM_TYPE_GARRETIX = 2;</code>
     */
    public static final int ITEM_TYPE_GARRETIX_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ItemType valueOf(int value) {
      return forNumber(value);
    }

    public static ItemType forNumber(int value) {
      switch (value) {
        case 0: return ITEM_TYPE_UNSPECIFIED;
        case 1: return ITEM_TYPE_ARTICLE;
        case 2: return ITEM_TYPE_GARRETIX;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ItemType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ItemType> internalValueMap =
          new Internal.EnumLiteMap<ItemType>() {
            @Override
            public final ItemType findValueByNumber(int number) {
              return ItemType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return ItemTypeVerifier.INSTANCE;
    }

    public static final class ItemTypeVerifier implements
         Internal.EnumVerifier {
      public static final ItemTypeVerifier INSTANCE =
          new ItemTypeVerifier();
      @Override
      public final boolean isInRange(int number) {
        return ItemType.forNumber(number) != null;
      }
    };

    private final int value;

    private ItemType(int value) {
      this.value = value;
    }

  }

  public static final int TITLE_FIELD_NUMBER = 1;
  private String title_;
  /**
   * <pre>
   * Title of the notification.
   * </pre>
   *
   * <code>string title = 1;</code>
   * @return The title.
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   * Title of the notification.
   * </pre>
   *
   * <code>string title = 1;</code>
   * @return The bytes for title.
   */
  @Override
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   * Title of the notification.
   * </pre>
   *
   * <code>string title = 1;</code>
   * @param response The message to update.
   * @param value The title to set.
   */
  public static void setTitle(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.title_ = value;
  }
  /**
   * <pre>
   * Title of the notification.
   * </pre>
   *
   * <code>string title = 1;</code>
   * @param response The message to update.
   */
  public static void clearTitle(GetNotificationResponse response) {

    response.title_ = getDefaultInstance().getTitle();
  }
  /**
   * <pre>
   * Title of the notification.
   * </pre>
   *
   * <code>string title = 1;</code>
   * @param response The message to update.
   * @param value The bytes for title to set.
   */
  public static void setTitleBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.title_ = value.toStringUtf8();

  }

  public static final int IMAGE_URL_FIELD_NUMBER = 2;
  private String imageUrl_;
  /**
   * <pre>
   * Image URL for the notification.
   * </pre>
   *
   * <code>string image_url = 2;</code>
   * @return The imageUrl.
   */
  @Override
  public String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <pre>
   * Image URL for the notification.
   * </pre>
   *
   * <code>string image_url = 2;</code>
   * @return The bytes for imageUrl.
   */
  @Override
  public ByteString
      getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * <pre>
   * Image URL for the notification.
   * </pre>
   *
   * <code>string image_url = 2;</code>
   * @param response The message to update.
   * @param value The imageUrl to set.
   */
  public static void setImageUrl(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.imageUrl_ = value;
  }
  /**
   * <pre>
   * Image URL for the notification.
   * </pre>
   *
   * <code>string image_url = 2;</code>
   * @param response The message to update.
   */
  public static void clearImageUrl(GetNotificationResponse response) {

    response.imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <pre>
   * Image URL for the notification.
   * </pre>
   *
   * <code>string image_url = 2;</code>
   * @param response The message to update.
   * @param value The bytes for imageUrl to set.
   */
  public static void setImageUrlBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.imageUrl_ = value.toStringUtf8();

  }

  public static final int ITEM_ID_FIELD_NUMBER = 3;
  private String itemId_;
  /**
   * <pre>
   * Item ID for the notification.
   * </pre>
   *
   * <code>string item_id = 3;</code>
   * @return The itemId.
   */
  @Override
  public String getItemId() {
    return itemId_;
  }
  /**
   * <pre>
   * Item ID for the notification.
   * </pre>
   *
   * <code>string item_id = 3;</code>
   * @return The bytes for itemId.
   */
  @Override
  public ByteString
      getItemIdBytes() {
    return ByteString.copyFromUtf8(itemId_);
  }
  /**
   * <pre>
   * Item ID for the notification.
   * </pre>
   *
   * <code>string item_id = 3;</code>
   * @param response The message to update.
   * @param value The itemId to set.
   */
  public static void setItemId(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.itemId_ = value;
  }
  /**
   * <pre>
   * Item ID for the notification.
   * </pre>
   *
   * <code>string item_id = 3;</code>
   * @param response The message to update.
   */
  public static void clearItemId(GetNotificationResponse response) {

    response.itemId_ = getDefaultInstance().getItemId();
  }
  /**
   * <pre>
   * Item ID for the notification.
   * </pre>
   *
   * <code>string item_id = 3;</code>
   * @param response The message to update.
   * @param value The bytes for itemId to set.
   */
  public static void setItemIdBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.itemId_ = value.toStringUtf8();

  }

  public static final int ITEM_URL_FIELD_NUMBER = 4;
  private String itemUrl_;
  /**
   * <pre>
   * URL of the item.
   * </pre>
   *
   * <code>string item_url = 4;</code>
   * @return The itemUrl.
   */
  @Override
  public String getItemUrl() {
    return itemUrl_;
  }
  /**
   * <pre>
   * URL of the item.
   * </pre>
   *
   * <code>string item_url = 4;</code>
   * @return The bytes for itemUrl.
   */
  @Override
  public ByteString
      getItemUrlBytes() {
    return ByteString.copyFromUtf8(itemUrl_);
  }
  /**
   * <pre>
   * URL of the item.
   * </pre>
   *
   * <code>string item_url = 4;</code>
   * @param response The message to update.
   * @param value The itemUrl to set.
   */
  public static void setItemUrl(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.itemUrl_ = value;
  }
  /**
   * <pre>
   * URL of the item.
   * </pre>
   *
   * <code>string item_url = 4;</code>
   * @param response The message to update.
   */
  public static void clearItemUrl(GetNotificationResponse response) {

    response.itemUrl_ = getDefaultInstance().getItemUrl();
  }
  /**
   * <pre>
   * URL of the item.
   * </pre>
   *
   * <code>string item_url = 4;</code>
   * @param response The message to update.
   * @param value The bytes for itemUrl to set.
   */
  public static void setItemUrlBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.itemUrl_ = value.toStringUtf8();

  }

  public static final int PUBLISHER_DOMAIN_FIELD_NUMBER = 5;
  private String publisherDomain_;
  /**
   * <pre>
   * Domain of the item's publisher.
   * </pre>
   *
   * <code>string publisher_domain = 5;</code>
   * @return The publisherDomain.
   */
  @Override
  public String getPublisherDomain() {
    return publisherDomain_;
  }
  /**
   * <pre>
   * Domain of the item's publisher.
   * </pre>
   *
   * <code>string publisher_domain = 5;</code>
   * @return The bytes for publisherDomain.
   */
  @Override
  public ByteString
      getPublisherDomainBytes() {
    return ByteString.copyFromUtf8(publisherDomain_);
  }
  /**
   * <pre>
   * Domain of the item's publisher.
   * </pre>
   *
   * <code>string publisher_domain = 5;</code>
   * @param response The message to update.
   * @param value The publisherDomain to set.
   */
  public static void setPublisherDomain(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.publisherDomain_ = value;
  }
  /**
   * <pre>
   * Domain of the item's publisher.
   * </pre>
   *
   * <code>string publisher_domain = 5;</code>
   * @param response The message to update.
   */
  public static void clearPublisherDomain(GetNotificationResponse response) {

    response.publisherDomain_ = getDefaultInstance().getPublisherDomain();
  }
  /**
   * <pre>
   * Domain of the item's publisher.
   * </pre>
   *
   * <code>string publisher_domain = 5;</code>
   * @param response The message to update.
   * @param value The bytes for publisherDomain to set.
   */
  public static void setPublisherDomainBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.publisherDomain_ = value.toStringUtf8();

  }

  public static final int ITEM_TYPE_FIELD_NUMBER = 6;
  private int itemType_;
  /**
   * <code>ItemType item_type = 6;</code>
   * @return The enum numeric value on the wire for itemType.
   */
  @Override
  public int getItemTypeValue() {
    return itemType_;
  }
  /**
   * <code>ItemType item_type = 6;</code>
   * @param response The message to update.
   * @param value The enum numeric value on the wire for itemType to set.
   */
  public static void setItemTypeValue(GetNotificationResponse response, int value) {
      response.itemType_ = value;
  }

  /**
   * <code>ItemType item_type = 6;</code>
   * @return The itemType.
   */
  @Override
  public ItemType getItemType() {
    ItemType result = ItemType.forNumber(itemType_);
    return result == null ? ItemType.UNRECOGNIZED : result;
  }
  /**
   * <code>ItemType item_type = 6;</code>
   * @param response The message to update.
   * @param value The itemType to set.
   */
  public static void setItemType(GetNotificationResponse response, ItemType value) {
    response.itemType_ = value.getNumber();

  }
  /**
   * <code>ItemType item_type = 6;</code>
   * @param response The message to update.
   */
  public static void clearItemType(GetNotificationResponse response) {

    response.itemType_ = 0;
  }

  public static final int DEDUPLICATION_SESSION_FIELD_NUMBER = 7;
  private String deduplicationSession_;
  /**
   * <pre>
   * Value used to deduplicate notifications.
   * </pre>
   *
   * <code>string deduplication_session = 7;</code>
   * @return The deduplicationSession.
   */
  @Override
  public String getDeduplicationSession() {
    return deduplicationSession_;
  }
  /**
   * <pre>
   * Value used to deduplicate notifications.
   * </pre>
   *
   * <code>string deduplication_session = 7;</code>
   * @return The bytes for deduplicationSession.
   */
  @Override
  public ByteString
      getDeduplicationSessionBytes() {
    return ByteString.copyFromUtf8(deduplicationSession_);
  }
  /**
   * <pre>
   * Value used to deduplicate notifications.
   * </pre>
   *
   * <code>string deduplication_session = 7;</code>
   * @param response The message to update.
   * @param value The deduplicationSession to set.
   */
  public static void setDeduplicationSession(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.deduplicationSession_ = value;
  }
  /**
   * <pre>
   * Value used to deduplicate notifications.
   * </pre>
   *
   * <code>string deduplication_session = 7;</code>
   * @param response The message to update.
   */
  public static void clearDeduplicationSession(GetNotificationResponse response) {

    response.deduplicationSession_ = getDefaultInstance().getDeduplicationSession();
  }
  /**
   * <pre>
   * Value used to deduplicate notifications.
   * </pre>
   *
   * <code>string deduplication_session = 7;</code>
   * @param response The message to update.
   * @param value The bytes for deduplicationSession to set.
   */
  public static void setDeduplicationSessionBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.deduplicationSession_ = value.toStringUtf8();

  }

  public static final int BODY_FIELD_NUMBER = 8;
  private String body_;
  /**
   * <pre>
   * Body of the notification.
   * </pre>
   *
   * <code>string body = 8;</code>
   * @return The body.
   */
  @Override
  public String getBody() {
    return body_;
  }
  /**
   * <pre>
   * Body of the notification.
   * </pre>
   *
   * <code>string body = 8;</code>
   * @return The bytes for body.
   */
  @Override
  public ByteString
      getBodyBytes() {
    return ByteString.copyFromUtf8(body_);
  }
  /**
   * <pre>
   * Body of the notification.
   * </pre>
   *
   * <code>string body = 8;</code>
   * @param response The message to update.
   * @param value The body to set.
   */
  public static void setBody(
      GetNotificationResponse response, String value) {
    value.getClass();
  
    response.body_ = value;
  }
  /**
   * <pre>
   * Body of the notification.
   * </pre>
   *
   * <code>string body = 8;</code>
   * @param response The message to update.
   */
  public static void clearBody(GetNotificationResponse response) {

    response.body_ = getDefaultInstance().getBody();
  }
  /**
   * <pre>
   * Body of the notification.
   * </pre>
   *
   * <code>string body = 8;</code>
   * @param response The message to update.
   * @param value The bytes for body to set.
   */
  public static void setBodyBytes(
      GetNotificationResponse response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.body_ = value.toStringUtf8();

  }

  public static GetNotificationResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetNotificationResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotificationResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetNotificationResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotificationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetNotificationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotificationResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetNotificationResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetNotificationResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetNotificationResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetNotificationResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetNotificationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetNotificationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf message {@code GetNotificationResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<GetNotificationResponse, Builder> implements
      GetNotificationResponseOrBuilder {
    public Builder() {
      super(GetNotificationResponse.internalDefaultInstance());
    }


    /**
     * <pre>
     * Title of the notification.
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     * Title of the notification.
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     * Title of the notification.
     * </pre>
     *
     * <code>string title = 1;</code>
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setTitle(instance, value);
      return this;
    }
    /**
     * <pre>
     * Title of the notification.
     * </pre>
     *
     * <code>string title = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      GetNotificationResponse.clearTitle(instance);
      return this;
    }
    /**
     * <pre>
     * Title of the notification.
     * </pre>
     *
     * <code>string title = 1;</code>
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setTitleBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * Image URL for the notification.
     * </pre>
     *
     * <code>string image_url = 2;</code>
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <pre>
     * Image URL for the notification.
     * </pre>
     *
     * <code>string image_url = 2;</code>
     * @return The bytes for imageUrl.
     */
    @Override
    public ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * <pre>
     * Image URL for the notification.
     * </pre>
     *
     * <code>string image_url = 2;</code>
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setImageUrl(instance, value);
      return this;
    }
    /**
     * <pre>
     * Image URL for the notification.
     * </pre>
     *
     * <code>string image_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      GetNotificationResponse.clearImageUrl(instance);
      return this;
    }
    /**
     * <pre>
     * Image URL for the notification.
     * </pre>
     *
     * <code>string image_url = 2;</code>
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setImageUrlBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * Item ID for the notification.
     * </pre>
     *
     * <code>string item_id = 3;</code>
     * @return The itemId.
     */
    @Override
    public String getItemId() {
      return instance.getItemId();
    }
    /**
     * <pre>
     * Item ID for the notification.
     * </pre>
     *
     * <code>string item_id = 3;</code>
     * @return The bytes for itemId.
     */
    @Override
    public ByteString
        getItemIdBytes() {
      return instance.getItemIdBytes();
    }
    /**
     * <pre>
     * Item ID for the notification.
     * </pre>
     *
     * <code>string item_id = 3;</code>
     * @param value The itemId to set.
     * @return This builder for chaining.
     */
    public Builder setItemId(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setItemId(instance, value);
      return this;
    }
    /**
     * <pre>
     * Item ID for the notification.
     * </pre>
     *
     * <code>string item_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemId() {
      copyOnWrite();
      GetNotificationResponse.clearItemId(instance);
      return this;
    }
    /**
     * <pre>
     * Item ID for the notification.
     * </pre>
     *
     * <code>string item_id = 3;</code>
     * @param value The bytes for itemId to set.
     * @return This builder for chaining.
     */
    public Builder setItemIdBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setItemIdBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * URL of the item.
     * </pre>
     *
     * <code>string item_url = 4;</code>
     * @return The itemUrl.
     */
    @Override
    public String getItemUrl() {
      return instance.getItemUrl();
    }
    /**
     * <pre>
     * URL of the item.
     * </pre>
     *
     * <code>string item_url = 4;</code>
     * @return The bytes for itemUrl.
     */
    @Override
    public ByteString
        getItemUrlBytes() {
      return instance.getItemUrlBytes();
    }
    /**
     * <pre>
     * URL of the item.
     * </pre>
     *
     * <code>string item_url = 4;</code>
     * @param value The itemUrl to set.
     * @return This builder for chaining.
     */
    public Builder setItemUrl(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setItemUrl(instance, value);
      return this;
    }
    /**
     * <pre>
     * URL of the item.
     * </pre>
     *
     * <code>string item_url = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemUrl() {
      copyOnWrite();
      GetNotificationResponse.clearItemUrl(instance);
      return this;
    }
    /**
     * <pre>
     * URL of the item.
     * </pre>
     *
     * <code>string item_url = 4;</code>
     * @param value The bytes for itemUrl to set.
     * @return This builder for chaining.
     */
    public Builder setItemUrlBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setItemUrlBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * Domain of the item's publisher.
     * </pre>
     *
     * <code>string publisher_domain = 5;</code>
     * @return The publisherDomain.
     */
    @Override
    public String getPublisherDomain() {
      return instance.getPublisherDomain();
    }
    /**
     * <pre>
     * Domain of the item's publisher.
     * </pre>
     *
     * <code>string publisher_domain = 5;</code>
     * @return The bytes for publisherDomain.
     */
    @Override
    public ByteString
        getPublisherDomainBytes() {
      return instance.getPublisherDomainBytes();
    }
    /**
     * <pre>
     * Domain of the item's publisher.
     * </pre>
     *
     * <code>string publisher_domain = 5;</code>
     * @param value The publisherDomain to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherDomain(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setPublisherDomain(instance, value);
      return this;
    }
    /**
     * <pre>
     * Domain of the item's publisher.
     * </pre>
     *
     * <code>string publisher_domain = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublisherDomain() {
      copyOnWrite();
      GetNotificationResponse.clearPublisherDomain(instance);
      return this;
    }
    /**
     * <pre>
     * Domain of the item's publisher.
     * </pre>
     *
     * <code>string publisher_domain = 5;</code>
     * @param value The bytes for publisherDomain to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherDomainBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setPublisherDomainBytes(instance, value);
      return this;
    }

    /**
     * <code>ItemType item_type = 6;</code>
     * @return The enum numeric value on the wire for itemType.
     */
    @Override
    public int getItemTypeValue() {
      return instance.getItemTypeValue();
    }
    /**
     * <code>ItemType item_type = 6;</code>
     * @param value The enum numeric value on the wire for itemType to set.
     * @return This builder for chaining.
     */
    public Builder setItemTypeValue(int value) {
      copyOnWrite();
      GetNotificationResponse.setItemTypeValue(instance, value);
      return this;
    }
    /**
     * <code>ItemType item_type = 6;</code>
     * @return The itemType.
     */
    @Override
    public ItemType getItemType() {
      return instance.getItemType();
    }
    /**
     * <code>ItemType item_type = 6;</code>
     * @param value The itemType to set.
     * @return This builder for chaining.
     */
    public Builder setItemType(ItemType value) {
      copyOnWrite();
      GetNotificationResponse.setItemType(instance, value);
      return this;
    }
    /**
     * <code>ItemType item_type = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearItemType() {
      copyOnWrite();
      GetNotificationResponse.clearItemType(instance);
      return this;
    }

    /**
     * <pre>
     * Value used to deduplicate notifications.
     * </pre>
     *
     * <code>string deduplication_session = 7;</code>
     * @return The deduplicationSession.
     */
    @Override
    public String getDeduplicationSession() {
      return instance.getDeduplicationSession();
    }
    /**
     * <pre>
     * Value used to deduplicate notifications.
     * </pre>
     *
     * <code>string deduplication_session = 7;</code>
     * @return The bytes for deduplicationSession.
     */
    @Override
    public ByteString
        getDeduplicationSessionBytes() {
      return instance.getDeduplicationSessionBytes();
    }
    /**
     * <pre>
     * Value used to deduplicate notifications.
     * </pre>
     *
     * <code>string deduplication_session = 7;</code>
     * @param value The deduplicationSession to set.
     * @return This builder for chaining.
     */
    public Builder setDeduplicationSession(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setDeduplicationSession(instance, value);
      return this;
    }
    /**
     * <pre>
     * Value used to deduplicate notifications.
     * </pre>
     *
     * <code>string deduplication_session = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeduplicationSession() {
      copyOnWrite();
      GetNotificationResponse.clearDeduplicationSession(instance);
      return this;
    }
    /**
     * <pre>
     * Value used to deduplicate notifications.
     * </pre>
     *
     * <code>string deduplication_session = 7;</code>
     * @param value The bytes for deduplicationSession to set.
     * @return This builder for chaining.
     */
    public Builder setDeduplicationSessionBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setDeduplicationSessionBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * Body of the notification.
     * </pre>
     *
     * <code>string body = 8;</code>
     * @return The body.
     */
    @Override
    public String getBody() {
      return instance.getBody();
    }
    /**
     * <pre>
     * Body of the notification.
     * </pre>
     *
     * <code>string body = 8;</code>
     * @return The bytes for body.
     */
    @Override
    public ByteString
        getBodyBytes() {
      return instance.getBodyBytes();
    }
    /**
     * <pre>
     * Body of the notification.
     * </pre>
     *
     * <code>string body = 8;</code>
     * @param value The body to set.
     * @return This builder for chaining.
     */
    public Builder setBody(
        String value) {
      copyOnWrite();
      GetNotificationResponse.setBody(instance, value);
      return this;
    }
    /**
     * <pre>
     * Body of the notification.
     * </pre>
     *
     * <code>string body = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBody() {
      copyOnWrite();
      GetNotificationResponse.clearBody(instance);
      return this;
    }
    /**
     * <pre>
     * Body of the notification.
     * </pre>
     *
     * <code>string body = 8;</code>
     * @param value The bytes for body to set.
     * @return This builder for chaining.
     */
    public Builder setBodyBytes(
        ByteString value) {
      copyOnWrite();
      GetNotificationResponse.setBodyBytes(instance, value);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetNotificationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "title_",
            "imageUrl_",
            "itemId_",
            "itemUrl_",
            "publisherDomain_",
            "itemType_",
            "deduplicationSession_",
            "body_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\f\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetNotificationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetNotificationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser<GetNotificationResponse>(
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

  private static final GetNotificationResponse DEFAULT_INSTANCE;
  static {
    GetNotificationResponse defaultInstance = new GetNotificationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetNotificationResponse.class, defaultInstance);
  }

  public static GetNotificationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Default instance a new {@link Builder} starts from.
   */
  public static GetNotificationResponse internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetNotificationResponse> PARSER;

  public static Parser<GetNotificationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
