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
import java.util.Collections;
import java.util.List;

public final class GetBriefingConfigurationResponse extends
    GeneratedMessageLite<GetBriefingConfigurationResponse, GetBriefingConfigurationResponse.Builder> implements
    GetBriefingConfigurationResponseOrBuilder {
  private static final GetBriefingConfigurationResponse DEFAULT_INSTANCE;
  public static final int MAX_BRIEFINGS_PER_DAY_FIELD_NUMBER = 7;
  public static final int MIN_INTERVAL_BETWEEN_BRIEFINGS_SECONDS_FIELD_NUMBER = 4;
  public static final int MORE_ITEMS_BUTTON_LABEL_FIELD_NUMBER = 3;
  private static volatile Parser<GetBriefingConfigurationResponse> PARSER;
  public static final int REFRESH_INTERVAL_SECONDS_FIELD_NUMBER = 5;
  public static final int TIME_WINDOWS_FIELD_NUMBER = 6;
  public static final int TITLE_FIELD_NUMBER = 2;
  private int bitField0_;
  private long maxBriefingsPerDay_;
  private long minIntervalBetweenBriefingsSeconds_;
  private String moreItemsButtonLabel_ = "";
  private long refreshIntervalSeconds_;
  private Internal.ProtobufList<TimeWindow> timeWindows_ = GeneratedMessageLite.emptyProtobufList();
  private String title_ = "";

  public static final class TimeWindow extends GeneratedMessageLite<TimeWindow, TimeWindow.Builder> implements TimeWindowOrBuilder {
    private static final TimeWindow DEFAULT_INSTANCE;
    public static final int DEFAULT_ENABLED_FIELD_NUMBER = 7;
    public static final int END_TIME_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ITEMS_COUNT_FIELD_NUMBER = 6;
    public static final int MAX_NUMBER_OF_OCCURRENCE_FIELD_NUMBER = 5;
    private static volatile Parser<TimeWindow> PARSER;
    public static final int START_TIME_FIELD_NUMBER = 3;
    public static final int TITLE_FIELD_NUMBER = 2;
    private boolean defaultEnabled_;
    private String endTime_ = "";
    private String id_ = "";
    private long itemsCount_;
    private long maxNumberOfOccurrence_;
    private String startTime_ = "";
    private String title_ = "";

    static {
      TimeWindow timeWindow = new TimeWindow();
      DEFAULT_INSTANCE = timeWindow;
      GeneratedMessageLite.registerDefaultInstance(TimeWindow.class, timeWindow);
    }

    public static void clearDefaultEnabled(TimeWindow window) {
      window.defaultEnabled_ = false;
    }

    public static void clearEndTime(TimeWindow window) {
      window.endTime_ = getDefaultInstance().getEndTime();
    }

    public static void clearId(TimeWindow window) {
      window.id_ = getDefaultInstance().getId();
    }

    public static void clearItemsCount(TimeWindow window) {
      window.itemsCount_ = 0;
    }

    public static void clearMaxNumberOfOccurrence(TimeWindow window) {
      window.maxNumberOfOccurrence_ = 0;
    }

    public static void clearStartTime(TimeWindow window) {
      window.startTime_ = getDefaultInstance().getStartTime();
    }

    public static void clearTitle(TimeWindow window) {
      window.title_ = getDefaultInstance().getTitle();
    }

    public static TimeWindow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance handed to the builder's constructor.
    public static TimeWindow defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeWindow other) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(other);
    }

    public static TimeWindow parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeWindow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeWindow parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeWindow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeWindow parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeWindow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeWindow parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeWindow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeWindow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeWindow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeWindow parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeWindow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TimeWindow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setDefaultEnabled(TimeWindow window, boolean value) {
      window.defaultEnabled_ = value;
    }

    public static void setEndTime(TimeWindow window, String value) {
      if (value != null) {
        window.endTime_ = value;
        return;
      }
      throw new NullPointerException();
    }

    public static void setEndTimeBytes(TimeWindow window, ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        window.endTime_ = value.toStringUtf8();
        return;
      }
      throw new NullPointerException();
    }

    public static void setId(TimeWindow window, String value) {
      if (value != null) {
        window.id_ = value;
        return;
      }
      throw new NullPointerException();
    }

    public static void setIdBytes(TimeWindow window, ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        window.id_ = value.toStringUtf8();
        return;
      }
      throw new NullPointerException();
    }

    public static void setItemsCount(TimeWindow window, long value) {
      window.itemsCount_ = value;
    }

    public static void setMaxNumberOfOccurrence(TimeWindow window, long value) {
      window.maxNumberOfOccurrence_ = value;
    }

    public static void setStartTime(TimeWindow window, String value) {
      if (value != null) {
        window.startTime_ = value;
        return;
      }
      throw new NullPointerException();
    }

    public static void setStartTimeBytes(TimeWindow window, ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        window.startTime_ = value.toStringUtf8();
        return;
      }
      throw new NullPointerException();
    }

    public static void setTitle(TimeWindow window, String value) {
      if (value != null) {
        window.title_ = value;
        return;
      }
      throw new NullPointerException();
    }

    public static void setTitleBytes(TimeWindow window, ByteString value) {
      if (value != null) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        window.title_ = value.toStringUtf8();
        return;
      }
      throw new NullPointerException();
    }

    @Override
    public boolean getDefaultEnabled() {
      return this.defaultEnabled_;
    }

    @Override
    public String getEndTime() {
      return this.endTime_;
    }

    @Override
    public ByteString getEndTimeBytes() {
      return ByteString.copyFromUtf8(this.endTime_);
    }

    @Override
    public String getId() {
      return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public long getItemsCount() {
      return this.itemsCount_;
    }

    @Override
    public long getMaxNumberOfOccurrence() {
      return this.maxNumberOfOccurrence_;
    }

    @Override
    public String getStartTime() {
      return this.startTime_;
    }

    @Override
    public ByteString getStartTimeBytes() {
      return ByteString.copyFromUtf8(this.startTime_);
    }

    @Override
    public String getTitle() {
      return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TimeWindow();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u0007", new Object[]{"id_", "title_", "startTime_", "endTime_", "maxNumberOfOccurrence_", "itemsCount_", "defaultEnabled_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Lazily created once, guarded by double-checked locking.
          Parser<TimeWindow> parser = PARSER;
          if (parser == null) {
            synchronized (TimeWindow.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimeWindow, Builder>
        implements TimeWindowOrBuilder {
      public Builder() {
        super(TimeWindow.defaultInstance());
      }

      public Builder clearDefaultEnabled() {
        copyOnWrite();
        TimeWindow.clearDefaultEnabled(this.instance);
        return this;
      }

      public Builder clearEndTime() {
        copyOnWrite();
        TimeWindow.clearEndTime(this.instance);
        return this;
      }

      public Builder clearId() {
        copyOnWrite();
        TimeWindow.clearId(this.instance);
        return this;
      }

      public Builder clearItemsCount() {
        copyOnWrite();
        TimeWindow.clearItemsCount(this.instance);
        return this;
      }

      public Builder clearMaxNumberOfOccurrence() {
        copyOnWrite();
        TimeWindow.clearMaxNumberOfOccurrence(this.instance);
        return this;
      }

      public Builder clearStartTime() {
        copyOnWrite();
        TimeWindow.clearStartTime(this.instance);
        return this;
      }

      public Builder clearTitle() {
        copyOnWrite();
        TimeWindow.clearTitle(this.instance);
        return this;
      }

      @Override
      public boolean getDefaultEnabled() {
        return this.instance.getDefaultEnabled();
      }

      @Override
      public String getEndTime() {
        return this.instance.getEndTime();
      }

      @Override
      public ByteString getEndTimeBytes() {
        return this.instance.getEndTimeBytes();
      }

      @Override
      public String getId() {
        return this.instance.getId();
      }

      @Override
      public ByteString getIdBytes() {
        return this.instance.getIdBytes();
      }

      @Override
      public long getItemsCount() {
        return this.instance.getItemsCount();
      }

      @Override
      public long getMaxNumberOfOccurrence() {
        return this.instance.getMaxNumberOfOccurrence();
      }

      @Override
      public String getStartTime() {
        return this.instance.getStartTime();
      }

      @Override
      public ByteString getStartTimeBytes() {
        return this.instance.getStartTimeBytes();
      }

      @Override
      public String getTitle() {
        return this.instance.getTitle();
      }

      @Override
      public ByteString getTitleBytes() {
        return this.instance.getTitleBytes();
      }

      public Builder setDefaultEnabled(boolean value) {
        copyOnWrite();
        TimeWindow.setDefaultEnabled(this.instance, value);
        return this;
      }

      public Builder setEndTime(String value) {
        copyOnWrite();
        TimeWindow.setEndTime(this.instance, value);
        return this;
      }

      public Builder setEndTimeBytes(ByteString value) {
        copyOnWrite();
        TimeWindow.setEndTimeBytes(this.instance, value);
        return this;
      }

      public Builder setId(String value) {
        copyOnWrite();
        TimeWindow.setId(this.instance, value);
        return this;
      }

      public Builder setIdBytes(ByteString value) {
        copyOnWrite();
        TimeWindow.setIdBytes(this.instance, value);
        return this;
      }

      public Builder setItemsCount(long value) {
        copyOnWrite();
        TimeWindow.setItemsCount(this.instance, value);
        return this;
      }

      public Builder setMaxNumberOfOccurrence(long value) {
        copyOnWrite();
        TimeWindow.setMaxNumberOfOccurrence(this.instance, value);
        return this;
      }

      public Builder setStartTime(String value) {
        copyOnWrite();
        TimeWindow.setStartTime(this.instance, value);
        return this;
      }

      public Builder setStartTimeBytes(ByteString value) {
        copyOnWrite();
        TimeWindow.setStartTimeBytes(this.instance, value);
        return this;
      }

      public Builder setTitle(String value) {
        copyOnWrite();
        TimeWindow.setTitle(this.instance, value);
        return this;
      }

      public Builder setTitleBytes(ByteString value) {
        copyOnWrite();
        TimeWindow.setTitleBytes(this.instance, value);
        return this;
      }
    }
  }

  public interface TimeWindowOrBuilder extends MessageLiteOrBuilder {
    boolean getDefaultEnabled();

    @Override
    MessageLite getDefaultInstanceForType();

    String getEndTime();

    ByteString getEndTimeBytes();

    String getId();

    ByteString getIdBytes();

    long getItemsCount();

    long getMaxNumberOfOccurrence();

    String getStartTime();

    ByteString getStartTimeBytes();

    String getTitle();

    ByteString getTitleBytes();

    @Override
    boolean isInitialized();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<GetBriefingConfigurationResponse, Builder>
      implements GetBriefingConfigurationResponseOrBuilder {
    public Builder() {
      super(GetBriefingConfigurationResponse.defaultInstance());
    }

    public Builder addAllTimeWindows(Iterable<? extends TimeWindow> values) {
      copyOnWrite();
      GetBriefingConfigurationResponse.addAllTimeWindows(this.instance, values);
      return this;
    }

    public Builder addTimeWindows(int index, TimeWindow value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.addTimeWindows(this.instance, index, value);
      return this;
    }

    public Builder addTimeWindows(TimeWindow value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.addTimeWindows(this.instance, value);
      return this;
    }

    public Builder clearMaxBriefingsPerDay() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearMaxBriefingsPerDay(this.instance);
      return this;
    }

    public Builder clearMinIntervalBetweenBriefingsSeconds() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearMinIntervalBetweenBriefingsSeconds(this.instance);
      return this;
    }

    public Builder clearMoreItemsButtonLabel() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearMoreItemsButtonLabel(this.instance);
      return this;
    }

    public Builder clearRefreshIntervalSeconds() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearRefreshIntervalSeconds(this.instance);
      return this;
    }

    public Builder clearTimeWindows() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearTimeWindows(this.instance);
      return this;
    }

    public Builder clearTitle() {
      copyOnWrite();
      GetBriefingConfigurationResponse.clearTitle(this.instance);
      return this;
    }

    @Override
    public long getMaxBriefingsPerDay() {
      return this.instance.getMaxBriefingsPerDay();
    }

    @Override
    public long getMinIntervalBetweenBriefingsSeconds() {
      return this.instance.getMinIntervalBetweenBriefingsSeconds();
    }

    @Override
    public String getMoreItemsButtonLabel() {
      return this.instance.getMoreItemsButtonLabel();
    }

    @Override
    public ByteString getMoreItemsButtonLabelBytes() {
      return this.instance.getMoreItemsButtonLabelBytes();
    }

    @Override
    public long getRefreshIntervalSeconds() {
      return this.instance.getRefreshIntervalSeconds();
    }

    @Override
    public TimeWindow getTimeWindows(int index) {
      return this.instance.getTimeWindows(index);
    }

    @Override
    public int getTimeWindowsCount() {
      return this.instance.getTimeWindowsCount();
    }

    @Override
    public List<TimeWindow> getTimeWindowsList() {
      return Collections.unmodifiableList(((GetBriefingConfigurationResponse) this.instance).getTimeWindowsList());
    }

    @Override
    public String getTitle() {
      return this.instance.getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
      return this.instance.getTitleBytes();
    }

    @Override
    public boolean hasMaxBriefingsPerDay() {
      return this.instance.hasMaxBriefingsPerDay();
    }

    public Builder removeTimeWindows(int index) {
      copyOnWrite();
      GetBriefingConfigurationResponse.removeTimeWindows(this.instance, index);
      return this;
    }

    public Builder setMaxBriefingsPerDay(long value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setMaxBriefingsPerDay(this.instance, value);
      return this;
    }

    public Builder setMinIntervalBetweenBriefingsSeconds(long value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setMinIntervalBetweenBriefingsSeconds(this.instance, value);
      return this;
    }

    public Builder setMoreItemsButtonLabel(String value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setMoreItemsButtonLabel(this.instance, value);
      return this;
    }

    public Builder setMoreItemsButtonLabelBytes(ByteString value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setMoreItemsButtonLabelBytes(this.instance, value);
      return this;
    }

    public Builder setRefreshIntervalSeconds(long value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setRefreshIntervalSeconds(this.instance, value);
      return this;
    }

    public Builder setTimeWindows(int index, TimeWindow value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setTimeWindows(this.instance, index, value);
      return this;
    }

    public Builder setTitle(String value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setTitle(this.instance, value);
      return this;
    }

    public Builder setTitleBytes(ByteString value) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setTitleBytes(this.instance, value);
      return this;
    }

    public Builder addTimeWindows(int index, TimeWindow.Builder builderForValue) {
      copyOnWrite();
      GetBriefingConfigurationResponse.addTimeWindows(this.instance, index, builderForValue.build());
      return this;
    }

    public Builder setTimeWindows(int index, TimeWindow.Builder builderForValue) {
      copyOnWrite();
      GetBriefingConfigurationResponse.setTimeWindows(this.instance, index, builderForValue.build());
      return this;
    }

    public Builder addTimeWindows(TimeWindow.Builder builderForValue) {
      copyOnWrite();
      GetBriefingConfigurationResponse.addTimeWindows(this.instance, builderForValue.build());
      return this;
    }
  }

  static {
    GetBriefingConfigurationResponse getBriefingConfigurationResponse = new GetBriefingConfigurationResponse();
    DEFAULT_INSTANCE = getBriefingConfigurationResponse;
    GeneratedMessageLite.registerDefaultInstance(GetBriefingConfigurationResponse.class, getBriefingConfigurationResponse);
  }

  public static void addAllTimeWindows(GetBriefingConfigurationResponse response, Iterable<? extends TimeWindow> values) {
    response.ensureTimeWindowsIsMutable();
    AbstractMessageLite.addAll(values, response.timeWindows_);
  }

  public static void addTimeWindows(GetBriefingConfigurationResponse response, int index, TimeWindow value) {
    if (value != null) {
      response.ensureTimeWindowsIsMutable();
      response.timeWindows_.add(index, value);
      return;
    }
    throw new NullPointerException();
  }

  public static void addTimeWindows(GetBriefingConfigurationResponse response, TimeWindow value) {
    if (value != null) {
      response.ensureTimeWindowsIsMutable();
      response.timeWindows_.add(value);
      return;
    }
    throw new NullPointerException();
  }

  public static void clearMaxBriefingsPerDay(GetBriefingConfigurationResponse response) {
    response.bitField0_ &= -2;
    response.maxBriefingsPerDay_ = 0;
  }

  public static void clearMinIntervalBetweenBriefingsSeconds(GetBriefingConfigurationResponse response) {
    response.minIntervalBetweenBriefingsSeconds_ = 0;
  }

  public static void clearMoreItemsButtonLabel(GetBriefingConfigurationResponse response) {
    response.moreItemsButtonLabel_ = getDefaultInstance().getMoreItemsButtonLabel();
  }

  public static void clearRefreshIntervalSeconds(GetBriefingConfigurationResponse response) {
    response.refreshIntervalSeconds_ = 0;
  }

  public static void clearTimeWindows(GetBriefingConfigurationResponse response) {
    response.timeWindows_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static void clearTitle(GetBriefingConfigurationResponse response) {
    response.title_ = getDefaultInstance().getTitle();
  }

  // Replaces the shared immutable list with a mutable copy before the first change.
  public final void ensureTimeWindowsIsMutable() {
    Internal.ProtobufList<TimeWindow> tmp = this.timeWindows_;
    if (!tmp.isModifiable()) {
      this.timeWindows_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static GetBriefingConfigurationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Default instance handed to the builder's constructor.
  public static GetBriefingConfigurationResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetBriefingConfigurationResponse other) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(other);
  }

  public static GetBriefingConfigurationResponse parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBriefingConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBriefingConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBriefingConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBriefingConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBriefingConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBriefingConfigurationResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBriefingConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBriefingConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBriefingConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBriefingConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBriefingConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<GetBriefingConfigurationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void removeTimeWindows(GetBriefingConfigurationResponse response, int index) {
    response.ensureTimeWindowsIsMutable();
    response.timeWindows_.remove(index);
  }

  public static void setMaxBriefingsPerDay(GetBriefingConfigurationResponse response, long value) {
    response.bitField0_ |= 1;
    response.maxBriefingsPerDay_ = value;
  }

  public static void setMinIntervalBetweenBriefingsSeconds(GetBriefingConfigurationResponse response, long value) {
    response.minIntervalBetweenBriefingsSeconds_ = value;
  }

  public static void setMoreItemsButtonLabel(GetBriefingConfigurationResponse response, String value) {
    if (value != null) {
      response.moreItemsButtonLabel_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setMoreItemsButtonLabelBytes(GetBriefingConfigurationResponse response, ByteString value) {
    if (value != null) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      response.moreItemsButtonLabel_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  public static void setRefreshIntervalSeconds(GetBriefingConfigurationResponse response, long value) {
    response.refreshIntervalSeconds_ = value;
  }

  public static void setTimeWindows(GetBriefingConfigurationResponse response, int index, TimeWindow value) {
    if (value != null) {
      response.ensureTimeWindowsIsMutable();
      response.timeWindows_.set(index, value);
      return;
    }
    throw new NullPointerException();
  }

  public static void setTitle(GetBriefingConfigurationResponse response, String value) {
    if (value != null) {
      response.title_ = value;
      return;
    }
    throw new NullPointerException();
  }

  public static void setTitleBytes(GetBriefingConfigurationResponse response, ByteString value) {
    if (value != null) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      response.title_ = value.toStringUtf8();
      return;
    }
    throw new NullPointerException();
  }

  @Override
  public long getMaxBriefingsPerDay() {
    return this.maxBriefingsPerDay_;
  }

  @Override
  public long getMinIntervalBetweenBriefingsSeconds() {
    return this.minIntervalBetweenBriefingsSeconds_;
  }

  @Override
  public String getMoreItemsButtonLabel() {
    return this.moreItemsButtonLabel_;
  }

  @Override
  public ByteString getMoreItemsButtonLabelBytes() {
    return ByteString.copyFromUtf8(this.moreItemsButtonLabel_);
  }

  @Override
  public long getRefreshIntervalSeconds() {
    return this.refreshIntervalSeconds_;
  }

  @Override
  public TimeWindow getTimeWindows(int index) {
    return this.timeWindows_.get(index);
  }

  @Override
  public int getTimeWindowsCount() {
    return this.timeWindows_.size();
  }

  @Override
  public List<TimeWindow> getTimeWindowsList() {
    return this.timeWindows_;
  }

  public TimeWindowOrBuilder getTimeWindowsOrBuilder(int index) {
    return this.timeWindows_.get(index);
  }

  public List<? extends TimeWindowOrBuilder> getTimeWindowsOrBuilderList() {
    return this.timeWindows_;
  }

  @Override
  public String getTitle() {
    return this.title_;
  }

  @Override
  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(this.title_);
  }

  @Override
  public boolean hasMaxBriefingsPerDay() {
    return (this.bitField0_ & 1) != 0;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetBriefingConfigurationResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0002\u0007\u0006\0\u0001\0\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0002\u0006\u001b\u0007\u1002\0", new Object[]{"bitField0_", "title_", "moreItemsButtonLabel_", "minIntervalBetweenBriefingsSeconds_", "refreshIntervalSeconds_", "timeWindows_", TimeWindow.class, "maxBriefingsPerDay_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazily created once, guarded by double-checked locking.
        Parser<GetBriefingConfigurationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetBriefingConfigurationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
