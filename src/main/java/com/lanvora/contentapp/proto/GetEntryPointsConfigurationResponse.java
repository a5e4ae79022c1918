package com.lanvora.contentapp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;

public final class GetEntryPointsConfigurationResponse extends
GeneratedMessageLite<GetEntryPointsConfigurationResponse, GetEntryPointsConfigurationResponse.Builder> implements
GetEntryPointsConfigurationResponseOrBuilder {
public GetEntryPointsConfigurationResponse() {
title_ = "";
description_ = "";
entryPointItems_ = emptyProtobufList();
}

public static final class EntryPointItem extends
  GeneratedMessageLite<EntryPointItem, EntryPointItem.Builder> implements
  EntryPointItemOrBuilder {
 public EntryPointItem() {
 id_ = "";
 imageUrl_ = "";
 title_ = "";
 description_ = "";
 }

 public static Builder newBuilder() {
 return (Builder) DEFAULT_INSTANCE.createBuilder();
 }

 public static Builder newBuilder(EntryPointItem prototype) {
 return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 public static final class Builder extends
   GeneratedMessageLite.Builder<
     EntryPointItem, Builder> implements
   EntryPointItemOrBuilder {
  // Construct using EntryPointItem.newBuilder()
  public Builder() {
  super(DEFAULT_INSTANCE);
  }


  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override

  public java.lang.String getId() {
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
    java.lang.String value) {
  copyOnWrite();
  instance.setId(value);
  return this;
  }
  /**
   * <code>string id = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearId() {
  copyOnWrite();
  instance.clearId();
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
  instance.setIdBytes(value);
  return this;
  }

  /**
   * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override
  public int getTypeValue() {
  return instance.getTypeValue();
  }
  /**
   * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
   * @param value The enum numeric value on the wire for type to set.
   * @return This builder for chaining.
   */
  public Builder setTypeValue(int value) {
  copyOnWrite();
  instance.setTypeValue(value);
  return this;
  }
  /**
   * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
   * @return The type.
   */
  @Override
  public EntryPointType getType() {
  return instance.getType();
  }
  /**
   * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
   * @param value The type to set.
   * @return This builder for chaining.
   */
  public Builder setType(EntryPointType value) {
  copyOnWrite();
  instance.setType(value);
  return this;
  }
  /**
   * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearType() {
  copyOnWrite();
  instance.clearType();
  return this;
  }

  /**
   * <code>bool default_selection = 3;</code>
   * @return The defaultSelection.
   */
  @Override
  public boolean getDefaultSelection() {
  return instance.getDefaultSelection();
  }
  /**
   * <code>bool default_selection = 3;</code>
   * @param value The defaultSelection to set.
   * @return This builder for chaining.
   */
  public Builder setDefaultSelection(boolean value) {
  copyOnWrite();
  instance.setDefaultSelection(value);
  return this;
  }
  /**
   * <code>bool default_selection = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearDefaultSelection() {
  copyOnWrite();
  instance.clearDefaultSelection();
  return this;
  }

  /**
   * <code>string image_url = 4;</code>
   * @return The imageUrl.
   */
  @Override

  public java.lang.String getImageUrl() {
  return instance.getImageUrl();
  }
  /**
   * <code>string image_url = 4;</code>
   * @return The bytes for imageUrl.
   */
  @Override

  public com.google.protobuf.ByteString
  getImageUrlBytes() {
  return instance.getImageUrlBytes();
  }
  /**
   * <code>string image_url = 4;</code>
   * @param value The imageUrl to set.
   * @return This builder for chaining.
   */
  public Builder setImageUrl(
    java.lang.String value) {
  copyOnWrite();
  instance.setImageUrl(value);
  return this;
  }
  /**
   * <code>string image_url = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearImageUrl() {
  copyOnWrite();
  instance.clearImageUrl();
  return this;
  }
  /**
   * <code>string image_url = 4;</code>
   * @param value The bytes for imageUrl to set.
   * @return This builder for chaining.
   */
  public Builder setImageUrlBytes(
    com.google.protobuf.ByteString value) {
  copyOnWrite();
  instance.setImageUrlBytes(value);
  return this;
  }

  /**
   * <code>string title = 5;</code>
   * @return The title.
   */
  @Override

  public java.lang.String getTitle() {
  return instance.getTitle();
  }
  /**
   * <code>string title = 5;</code>
   * @return The bytes for title.
   */
  @Override

  public com.google.protobuf.ByteString
  getTitleBytes() {
  return instance.getTitleBytes();
  }
  /**
   * <code>string title = 5;</code>
   * @param value The title to set.
   * @return This builder for chaining.
   */
  public Builder setTitle(
    java.lang.String value) {
  copyOnWrite();
  instance.setTitle(value);
  return this;
  }
  /**
   * <code>string title = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearTitle() {
  copyOnWrite();
  instance.clearTitle();
  return this;
  }
  /**
   * <code>string title = 5;</code>
   * @param value The bytes for title to set.
   * @return This builder for chaining.
   */
  public Builder setTitleBytes(
    com.google.protobuf.ByteString value) {
  copyOnWrite();
  instance.setTitleBytes(value);
  return this;
  }

  /**
   * <code>string description = 6;</code>
   * @return The description.
   */
  @Override

  public java.lang.String getDescription() {
  return instance.getDescription();
  }
  /**
   * <code>string description = 6;</code>
   * @return The bytes for description.
   */
  @Override

  public com.google.protobuf.ByteString
  getDescriptionBytes() {
  return instance.getDescriptionBytes();
  }
  /**
   * <code>string description = 6;</code>
   * @param value The description to set.
   * @return This builder for chaining.
   */
  public Builder setDescription(
    java.lang.String value) {
  copyOnWrite();
  instance.setDescription(value);
  return this;
  }
  /**
   * <code>string description = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearDescription() {
  copyOnWrite();
  instance.clearDescription();
  return this;
  }
  /**
   * <code>string description = 6;</code>
   * @param value The bytes for description to set.
   * @return This builder for chaining.
   */
  public Builder setDescriptionBytes(
    com.google.protobuf.ByteString value) {
  copyOnWrite();
  instance.setDescriptionBytes(value);
  return this;
  }
 }

 @Override

 @SuppressWarnings({"unchecked", "fallthrough"})
 public final Object dynamicMethod(
   GeneratedMessageLite.MethodToInvoke method,
   Object arg0, Object arg1) {
  switch (method) {
  case NEW_MUTABLE_INSTANCE: {
   return new EntryPointItem();
  }
  case NEW_BUILDER: {
   return new Builder();
  }
  case BUILD_MESSAGE_INFO: {
   Object[] objects = new Object[] {
     "id_",
     "type_",
     "defaultSelection_",
     "imageUrl_",
     "title_",
     "description_",
   };
   String info =
     "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208"
       + "\u0002\f\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u0208";
   return newMessageInfo(DEFAULT_INSTANCE, info, objects);
  }
  case GET_DEFAULT_INSTANCE: {
   return DEFAULT_INSTANCE;
  }
  case GET_PARSER: {
   Parser<EntryPointItem> parser = PARSER;
   if (parser == null) {
    synchronized (EntryPointItem.class) {
     parser = PARSER;
     if (parser == null) {
      PARSER = parser =
        new GeneratedMessageLite.DefaultInstanceBasedParser<EntryPointItem>(DEFAULT_INSTANCE);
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


 /**
  * Protobuf enum {@code GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType}
  */
 public enum EntryPointType
   implements Internal.EnumLite {
  /**
   * <code>ENTRY_POINT_TYPE_UNSPECIFIED = 0;</code>
   */
  ENTRY_POINT_TYPE_UNSPECIFIED(0),
  /**
   * <code>ENTRY_POINT_TYPE_HOME_MINUS_ONE = 1;</code>
   */
  ENTRY_POINT_TYPE_HOME_MINUS_ONE(1),
  /**
   * <code>ENTRY_POINT_TYPE_NOTIFICATION_SDK = 2;</code>
   */
  ENTRY_POINT_TYPE_NOTIFICATION_SDK(2),
  /**
   * <code>ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET = 3;</code>
   */
  ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET(3),
  /**
   * <code>ENTRY_POINT_TYPE_BRIEFING = 4;</code>
   */
  ENTRY_POINT_TYPE_BRIEFING(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ENTRY_POINT_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ENTRY_POINT_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ENTRY_POINT_TYPE_HOME_MINUS_ONE = 1;</code>
   */
  public static final int ENTRY_POINT_TYPE_HOME_MINUS_ONE_VALUE = 1;
  /**
   * <code>ENTRY_POINT_TYPE_NOTIFICATION_SDK = 2;</code>
   */
  public static final int ENTRY_POINT_TYPE_NOTIFICATION_SDK_VALUE = 2;
  /**
   * <code>ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET = 3;</code>
   */
  public static final int ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET_VALUE = 3;
  /**
   * <code>ENTRY_POINT_TYPE_BRIEFING = 4;</code>
   */
  public static final int ENTRY_POINT_TYPE_BRIEFING_VALUE = 4;


  @Override
  public final int getNumber() {
  if (this == UNRECOGNIZED) {
   throw new IllegalArgumentException(
       "Can't get the number of an unknown enum value.");
  }
  return value;
  }


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static EntryPointType valueOf(int value) {
  return forNumber(value);
  }


  public static EntryPointType forNumber(int value) {
  switch (value) {
   case 0: return ENTRY_POINT_TYPE_UNSPECIFIED;
   case 1: return ENTRY_POINT_TYPE_HOME_MINUS_ONE;
   case 2: return ENTRY_POINT_TYPE_NOTIFICATION_SDK;
   case 3: return ENTRY_POINT_TYPE_LOCKSCREEN_WIDGET;
   case 4: return ENTRY_POINT_TYPE_BRIEFING;
   default: return null;
  }
  }


  public static Internal.EnumLiteMap<EntryPointType>
  internalGetValueMap() {
  return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
   EntryPointType> internalValueMap =
  new Internal.EnumLiteMap<EntryPointType>() {
   @Override
   public EntryPointType findValueByNumber(int number) {
   return EntryPointType.forNumber(number);
   }
  };


  public static Internal.EnumVerifier
  internalGetVerifier() {
  return EntryPointTypeVerifier.INSTANCE;
  }

  public static final class EntryPointTypeVerifier implements
  Internal.EnumVerifier {
  public static final EntryPointTypeVerifier INSTANCE =
   new EntryPointTypeVerifier();
  @Override
  public boolean isInRange(int number) {
   return EntryPointType.forNumber(number) != null;
  }
  };


  private final int value;

  private EntryPointType(int value) {
  this.value = value;
  }
 }

 public static final int ID_FIELD_NUMBER = 1;
 private java.lang.String id_;
 /**
  * <code>string id = 1;</code>
  * @return The id.
  */
 @Override
 public java.lang.String getId() {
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
 private void setId(
   java.lang.String value) {
  value.getClass();
 
  id_ = value;
 }
 /**
  * <code>string id = 1;</code>
  */
 private void clearId() {
 
  id_ = getDefaultInstance().getId();
 }
 /**
  * <code>string id = 1;</code>
  * @param value The bytes for id to set.
  */
 private void setIdBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  id_ = value.toStringUtf8();

 }

 public static final int TYPE_FIELD_NUMBER = 2;
 private int type_;
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @return The enum numeric value on the wire for type.
  */
 @Override
 public int getTypeValue() {
  return type_;
 }
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @param value The enum numeric value on the wire for type to set.
  */
 private void setTypeValue(int value) {
  type_ = value;
 }
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @return The type.
  */
 @Override
 public EntryPointType getType() {
  EntryPointType result = EntryPointType.forNumber(type_);
  return result == null ? EntryPointType.UNRECOGNIZED : result;
 }
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @param value The type to set.
  */
 private void setType(EntryPointType value) {
  type_ = value.getNumber();
 }
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  */
 private void clearType() {
  
  type_ = 0;
 }

 public static final int DEFAULT_SELECTION_FIELD_NUMBER = 3;
 private boolean defaultSelection_;
 /**
  * <code>bool default_selection = 3;</code>
  * @return The defaultSelection.
  */
 @Override
 public boolean getDefaultSelection() {
  return defaultSelection_;
 }
 /**
  * <code>bool default_selection = 3;</code>
  * @param value The defaultSelection to set.
  */
 private void setDefaultSelection(boolean value) {
  
  defaultSelection_ = value;
 }
 /**
  * <code>bool default_selection = 3;</code>
  */
 private void clearDefaultSelection() {
  
  defaultSelection_ = false;
 }

 public static final int IMAGE_URL_FIELD_NUMBER = 4;
 private java.lang.String imageUrl_;
 /**
  * <code>string image_url = 4;</code>
  * @return The imageUrl.
  */
 @Override
 public java.lang.String getImageUrl() {
  return imageUrl_;
 }
 /**
  * <code>string image_url = 4;</code>
  * @return The bytes for imageUrl.
  */
 @Override
 public com.google.protobuf.ByteString
     getImageUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
 }
 /**
  * <code>string image_url = 4;</code>
  * @param value The imageUrl to set.
  */
 private void setImageUrl(
   java.lang.String value) {
  value.getClass();
 
  imageUrl_ = value;
 }
 /**
  * <code>string image_url = 4;</code>
  */
 private void clearImageUrl() {
 
  imageUrl_ = getDefaultInstance().getImageUrl();
 }
 /**
  * <code>string image_url = 4;</code>
  * @param value The bytes for imageUrl to set.
  */
 private void setImageUrlBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  imageUrl_ = value.toStringUtf8();

 }

 public static final int TITLE_FIELD_NUMBER = 5;
 private java.lang.String title_;
 /**
  * <code>string title = 5;</code>
  * @return The title.
  */
 @Override
 public java.lang.String getTitle() {
  return title_;
 }
 /**
  * <code>string title = 5;</code>
  * @return The bytes for title.
  */
 @Override
 public com.google.protobuf.ByteString
     getTitleBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(title_);
 }
 /**
  * <code>string title = 5;</code>
  * @param value The title to set.
  */
 private void setTitle(
   java.lang.String value) {
  value.getClass();
 
  title_ = value;
 }
 /**
  * <code>string title = 5;</code>
  */
 private void clearTitle() {
 
  title_ = getDefaultInstance().getTitle();
 }
 /**
  * <code>string title = 5;</code>
  * @param value The bytes for title to set.
  */
 private void setTitleBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  title_ = value.toStringUtf8();

 }

 public static final int DESCRIPTION_FIELD_NUMBER = 6;
 private java.lang.String description_;
 /**
  * <code>string description = 6;</code>
  * @return The description.
  */
 @Override
 public java.lang.String getDescription() {
  return description_;
 }
 /**
  * <code>string description = 6;</code>
  * @return The bytes for description.
  */
 @Override
 public com.google.protobuf.ByteString
     getDescriptionBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(description_);
 }
 /**
  * <code>string description = 6;</code>
  * @param value The description to set.
  */
 private void setDescription(
   java.lang.String value) {
  value.getClass();
 
  description_ = value;
 }
 /**
  * <code>string description = 6;</code>
  */
 private void clearDescription() {
 
  description_ = getDefaultInstance().getDescription();
 }
 /**
  * <code>string description = 6;</code>
  * @param value The bytes for description to set.
  */
 private void setDescriptionBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  description_ = value.toStringUtf8();

 }

 public static EntryPointItem parseFrom(
     java.nio.ByteBuffer data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static EntryPointItem parseFrom(
     java.nio.ByteBuffer data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static EntryPointItem parseFrom(
     com.google.protobuf.ByteString data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static EntryPointItem parseFrom(
     com.google.protobuf.ByteString data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static EntryPointItem parseFrom(byte[] data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static EntryPointItem parseFrom(
     byte[] data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static EntryPointItem parseFrom(java.io.InputStream input)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input);
 }
 public static EntryPointItem parseFrom(
     java.io.InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static EntryPointItem parseDelimitedFrom(java.io.InputStream input)
     throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }
 public static EntryPointItem parseDelimitedFrom(
     java.io.InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static EntryPointItem parseFrom(
     CodedInputStream input)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input);
 }
 public static EntryPointItem parseFrom(
     CodedInputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static EntryPointItem getDefaultInstance() {
 return DEFAULT_INSTANCE;
 }

 private static volatile Parser<EntryPointItem> PARSER;

 public static Parser<EntryPointItem> parser() {
 return DEFAULT_INSTANCE.getParserForType();
 }

 private static final EntryPointItem DEFAULT_INSTANCE = new EntryPointItem();

 static {
 GeneratedMessageLite.registerDefaultInstance(EntryPointItem.class, DEFAULT_INSTANCE);
 }

}

public interface EntryPointItemOrBuilder extends
 MessageLiteOrBuilder {

 @Override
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
 com.google.protobuf.ByteString
     getIdBytes();

 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @return The enum numeric value on the wire for type.
  */
 int getTypeValue();
 /**
  * <code>GetEntryPointsConfigurationResponse.EntryPointItem.EntryPointType type = 2;</code>
  * @return The type.
  */
 EntryPointItem.EntryPointType getType();

 /**
  * <code>bool default_selection = 3;</code>
  * @return The defaultSelection.
  */
 boolean getDefaultSelection();

 /**
  * <code>string image_url = 4;</code>
  * @return The imageUrl.
  */
 java.lang.String getImageUrl();
 /**
  * <code>string image_url = 4;</code>
  * @return The bytes for imageUrl.
  */
 com.google.protobuf.ByteString
     getImageUrlBytes();

 /**
  * <code>string title = 5;</code>
  * @return The title.
  */
 java.lang.String getTitle();
 /**
  * <code>string title = 5;</code>
  * @return The bytes for title.
  */
 com.google.protobuf.ByteString
     getTitleBytes();

 /**
  * <code>string description = 6;</code>
  * @return The description.
  */
 java.lang.String getDescription();
 /**
  * <code>string description = 6;</code>
  * @return The bytes for description.
  */
 com.google.protobuf.ByteString
     getDescriptionBytes();

 @Override
 boolean isInitialized();
}
  /**
 * Protobuf type {@code GetEntryPointsConfigurationResponse}
 */
 public static final class Builder extends
   GeneratedMessageLite.Builder<
     GetEntryPointsConfigurationResponse, Builder> implements
   GetEntryPointsConfigurationResponseOrBuilder {
  // Construct using GetEntryPointsConfigurationResponse.newBuilder()
  public Builder() {
  super(DEFAULT_INSTANCE);
  }


  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  @Override

  public java.lang.String getTitle() {
  return instance.getTitle();
  }
  /**
   * <code>string title = 1;</code>
   * @return The bytes for title.
   */
  @Override

  public com.google.protobuf.ByteString
  getTitleBytes() {
  return instance.getTitleBytes();
  }
  /**
   * <code>string title = 1;</code>
   * @param value The title to set.
   * @return This builder for chaining.
   */
  public Builder setTitle(
    java.lang.String value) {
  copyOnWrite();
  instance.setTitle(value);
  return this;
  }
  /**
   * <code>string title = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearTitle() {
  copyOnWrite();
  instance.clearTitle();
  return this;
  }
  /**
   * <code>string title = 1;</code>
   * @param value The bytes for title to set.
   * @return This builder for chaining.
   */
  public Builder setTitleBytes(
    com.google.protobuf.ByteString value) {
  copyOnWrite();
  instance.setTitleBytes(value);
  return this;
  }

  /**
   * <code>string description = 2;</code>
   * @return The description.
   */
  @Override

  public java.lang.String getDescription() {
  return instance.getDescription();
  }
  /**
   * <code>string description = 2;</code>
   * @return The bytes for description.
   */
  @Override

  public com.google.protobuf.ByteString
  getDescriptionBytes() {
  return instance.getDescriptionBytes();
  }
  /**
   * <code>string description = 2;</code>
   * @param value The description to set.
   * @return This builder for chaining.
   */
  public Builder setDescription(
    java.lang.String value) {
  copyOnWrite();
  instance.setDescription(value);
  return this;
  }
  /**
   * <code>string description = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearDescription() {
  copyOnWrite();
  instance.clearDescription();
  return this;
  }
  /**
   * <code>string description = 2;</code>
   * @param value The bytes for description to set.
   * @return This builder for chaining.
   */
  public Builder setDescriptionBytes(
    com.google.protobuf.ByteString value) {
  copyOnWrite();
  instance.setDescriptionBytes(value);
  return this;
  }

  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  @Override
  public List<EntryPointItem> getEntryPointItemsList() {
  return java.util.Collections.unmodifiableList(
    instance.getEntryPointItemsList());
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  @Override
  public int getEntryPointItemsCount() {
  return instance.getEntryPointItemsCount();
  }/**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  @Override
  public EntryPointItem getEntryPointItems(int index) {
  return instance.getEntryPointItems(index);
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder setEntryPointItems(
    int index, EntryPointItem value) {
  copyOnWrite();
  instance.setEntryPointItems(index, value);
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder setEntryPointItems(
    int index, EntryPointItem.Builder builderForValue) {
  copyOnWrite();
  instance.setEntryPointItems(index, builderForValue.build());
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder addEntryPointItems(EntryPointItem value) {
  copyOnWrite();
  instance.addEntryPointItems(value);
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder addEntryPointItems(
    int index, EntryPointItem value) {
  copyOnWrite();
  instance.addEntryPointItems(index, value);
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder addEntryPointItems(
    EntryPointItem.Builder builderForValue) {
  copyOnWrite();
  instance.addEntryPointItems(builderForValue.build());
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder addEntryPointItems(
    int index, EntryPointItem.Builder builderForValue) {
  copyOnWrite();
  instance.addEntryPointItems(index, builderForValue.build());
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder addAllEntryPointItems(
    Iterable<? extends EntryPointItem> values) {
  copyOnWrite();
  instance.addAllEntryPointItems(values);
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder clearEntryPointItems() {
  copyOnWrite();
  instance.clearEntryPointItems();
  return this;
  }
  /**
   * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
   */
  public Builder removeEntryPointItems(int index) {
  copyOnWrite();
  instance.removeEntryPointItems(index);
  return this;
  }
 }

 @Override

 @SuppressWarnings({"unchecked", "fallthrough"})
 public final Object dynamicMethod(
   GeneratedMessageLite.MethodToInvoke method,
   Object arg0, Object arg1) {
  switch (method) {
  case NEW_MUTABLE_INSTANCE: {
   return new GetEntryPointsConfigurationResponse();
  }
  case NEW_BUILDER: {
   return new Builder();
  }
  case BUILD_MESSAGE_INFO: {
   Object[] objects = new Object[] {
     "title_",
     "description_",
     "entryPointItems_",
     EntryPointItem.class,
   };
   String info =
     "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208"
       + "\u0002\u0208\u0003\u001b";
   return newMessageInfo(DEFAULT_INSTANCE, info, objects);
  }
  case GET_DEFAULT_INSTANCE: {
   return DEFAULT_INSTANCE;
  }
  case GET_PARSER: {
   Parser<GetEntryPointsConfigurationResponse> parser = PARSER;
   if (parser == null) {
    synchronized (GetEntryPointsConfigurationResponse.class) {
     parser = PARSER;
     if (parser == null) {
      PARSER = parser =
        new GeneratedMessageLite.DefaultInstanceBasedParser<GetEntryPointsConfigurationResponse>(DEFAULT_INSTANCE);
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


 public static final int TITLE_FIELD_NUMBER = 1;
 private java.lang.String title_;
 /**
  * <code>string title = 1;</code>
  * @return The title.
  */
 @Override
 public java.lang.String getTitle() {
  return title_;
 }
 /**
  * <code>string title = 1;</code>
  * @return The bytes for title.
  */
 @Override
 public com.google.protobuf.ByteString
     getTitleBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(title_);
 }
 /**
  * <code>string title = 1;</code>
  * @param value The title to set.
  */
 private void setTitle(
   java.lang.String value) {
  value.getClass();
 
  title_ = value;
 }
 /**
  * <code>string title = 1;</code>
  */
 private void clearTitle() {
 
  title_ = getDefaultInstance().getTitle();
 }
 /**
  * <code>string title = 1;</code>
  * @param value The bytes for title to set.
  */
 private void setTitleBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  title_ = value.toStringUtf8();

 }

 public static final int DESCRIPTION_FIELD_NUMBER = 2;
 private java.lang.String description_;
 /**
  * <code>string description = 2;</code>
  * @return The description.
  */
 @Override
 public java.lang.String getDescription() {
  return description_;
 }
 /**
  * <code>string description = 2;</code>
  * @return The bytes for description.
  */
 @Override
 public com.google.protobuf.ByteString
     getDescriptionBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(description_);
 }
 /**
  * <code>string description = 2;</code>
  * @param value The description to set.
  */
 private void setDescription(
   java.lang.String value) {
  value.getClass();
 
  description_ = value;
 }
 /**
  * <code>string description = 2;</code>
  */
 private void clearDescription() {
 
  description_ = getDefaultInstance().getDescription();
 }
 /**
  * <code>string description = 2;</code>
  * @param value The bytes for description to set.
  */
 private void setDescriptionBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  description_ = value.toStringUtf8();

 }

 public static final int ENTRY_POINT_ITEMS_FIELD_NUMBER = 3;
 private Internal.ProtobufList<EntryPointItem> entryPointItems_;
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 @Override
 public List<EntryPointItem> getEntryPointItemsList() {
  return entryPointItems_;
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 public List<? extends EntryPointItemOrBuilder>
     getEntryPointItemsOrBuilderList() {
  return entryPointItems_;
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 @Override
 public int getEntryPointItemsCount() {
  return entryPointItems_.size();
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 @Override
 public EntryPointItem getEntryPointItems(int index) {
  return entryPointItems_.get(index);
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 public EntryPointItemOrBuilder getEntryPointItemsOrBuilder(
   int index) {
  return entryPointItems_.get(index);
 }
 public final void ensureEntryPointItemsMutable() {
  Internal.ProtobufList<EntryPointItem> tmp = entryPointItems_;
  if (!tmp.isModifiable()) {
   entryPointItems_ =
   GeneratedMessageLite.mutableCopy(tmp);
  }
 }

 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void setEntryPointItems(
   int index, EntryPointItem value) {
  value.getClass();
  ensureEntryPointItemsMutable();
  entryPointItems_.set(index, value);
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void addEntryPointItems(EntryPointItem value) {
  value.getClass();
  ensureEntryPointItemsMutable();
  entryPointItems_.add(value);
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void addEntryPointItems(
   int index, EntryPointItem value) {
  value.getClass();
  ensureEntryPointItemsMutable();
  entryPointItems_.add(index, value);
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void addAllEntryPointItems(
   Iterable<? extends EntryPointItem> values) {
  ensureEntryPointItemsMutable();
  com.google.protobuf.AbstractMessageLite.addAll(
    values, entryPointItems_);
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void clearEntryPointItems() {
  entryPointItems_ = emptyProtobufList();
 }
 /**
  * <code>repeated GetEntryPointsConfigurationResponse.EntryPointItem entry_point_items = 3;</code>
  */
 private void removeEntryPointItems(int index) {
  ensureEntryPointItemsMutable();
  entryPointItems_.remove(index);
 }

 public static GetEntryPointsConfigurationResponse parseFrom(
     java.nio.ByteBuffer data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     java.nio.ByteBuffer data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     com.google.protobuf.ByteString data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     com.google.protobuf.ByteString data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(byte[] data)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     byte[] data,
     ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(java.io.InputStream input)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     java.io.InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static GetEntryPointsConfigurationResponse parseDelimitedFrom(java.io.InputStream input)
     throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }
 public static GetEntryPointsConfigurationResponse parseDelimitedFrom(
     java.io.InputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     CodedInputStream input)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input);
 }
 public static GetEntryPointsConfigurationResponse parseFrom(
     CodedInputStream input,
     ExtensionRegistryLite extensionRegistry)
     throws IOException {
  return GeneratedMessageLite.parseFrom(
    DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static Builder newBuilder() {
 return (Builder) DEFAULT_INSTANCE.createBuilder();
 }

 public static Builder newBuilder(
   GetEntryPointsConfigurationResponse prototype) {
 return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 public static GetEntryPointsConfigurationResponse getDefaultInstance() {
 return DEFAULT_INSTANCE;
 }

 private static volatile Parser<GetEntryPointsConfigurationResponse> PARSER;

 public static Parser<GetEntryPointsConfigurationResponse> parser() {
 return DEFAULT_INSTANCE.getParserForType();
 }

 private static final GetEntryPointsConfigurationResponse DEFAULT_INSTANCE = new GetEntryPointsConfigurationResponse();

 static {
 GeneratedMessageLite.registerDefaultInstance(GetEntryPointsConfigurationResponse.class, DEFAULT_INSTANCE);
 }

}
