package com.lanvora.contentapp.proto;

import com.google.protobuf.Internal;

public enum FeedType
    implements Internal.EnumLite {
  /**
   * <code>FEED_TYPE_UNSPECIFIED = 0;</code>
   */
  FEED_TYPE_UNSPECIFIED(0),
  /**
   * <code>FEED_TYPE_READ = 1;</code>
   */
  FEED_TYPE_READ(1),
  /**
   * <code>FEED_TYPE_WATCH = 2;</code>
   */
  FEED_TYPE_WATCH(2),
  /**
   * Stands for any wire number this enum does not list, such as 7 sent by a newer schema.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>FEED_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int FEED_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>FEED_TYPE_READ = 1;</code>
   */
  public static final int FEED_TYPE_READ_VALUE = 1;
  /**
   * <code>FEED_TYPE_WATCH = 2;</code>
   */
  public static final int FEED_TYPE_WATCH_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws rather than leaking -1 into
    // serialized output.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static FeedType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static FeedType forNumber(int value) {
    switch (value) {
      case 0: return FEED_TYPE_UNSPECIFIED;
      case 1: return FEED_TYPE_READ;
      case 2: return FEED_TYPE_WATCH;
      // Unknown numbers yield null, not UNRECOGNIZED; callers map null to UNRECOGNIZED themselves.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<FeedType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup used by the protobuf runtime; it delegates to forNumber, so unknown numbers give null.
   */
  private static final Internal.EnumLiteMap<
      FeedType> internalValueMap =
        new Internal.EnumLiteMap<FeedType>() {
          @Override
          public FeedType findValueByNumber(int number) {
            return FeedType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return FeedTypeVerifier.INSTANCE;
  }

  public static final class FeedTypeVerifier implements 
       Internal.EnumVerifier {
          public static final FeedTypeVerifier INSTANCE = new FeedTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Only 0, 1 and 2 are in range; -1 fails because forNumber has no case for it.
            return FeedType.forNumber(number) != null;
          }
        }
/**
 * The lone semicolon after the nested class is an empty member declaration; removing it changes
 * nothing.
 */
;

  private final int value;

  private FeedType(int value) {
    this.value = value;
  }
}
