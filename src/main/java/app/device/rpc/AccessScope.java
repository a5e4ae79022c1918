/*
 * Defines a fixed set of access-scope constants as Thrift enum values, each wrapping one int;
 * fromString maps a constant's exact name to the shared instance.
 */
package app.device.rpc;

import java.io.Serializable;
import org.apache.thrift.TEnum;

public final class AccessScope implements TEnum, Serializable {

  /**
   * ALL carries 0, and every other constant carries one distinct bit, from 0x1 up to 0x80, so no
   * two constants share a value.
   */
  public static final AccessScope ALL = new AccessScope(0x0);
  public static final AccessScope HIDDEN = new AccessScope(0x1);
  public static final AccessScope LOCAL = new AccessScope(0x2);
  public static final AccessScope PRIVILEGED = new AccessScope(0x4);
  public static final AccessScope GUEST = new AccessScope(0x8);
  public static final AccessScope FAMILY = new AccessScope(0x10);
  public static final AccessScope ACCOUNT = new AccessScope(0x20);
  public static final AccessScope AMAZON = new AccessScope(0x40);
  public static final AccessScope APPLICATION = new AccessScope(0x80);

  public final int value;

  /**
   * The constructor is public and equals is not overridden, so an instance built here is not equal
   * to the constant with the same value; fromString hands back only the shared constants or null.
   */
  public AccessScope(final int value) {
    this.value = value;
  }

  @Override
  public int getValue() { return value; }

  /**
   * Matching is exact and case-sensitive; a null, unknown or differently cased name returns null,
   * so callers must check the result.
   */
  public static AccessScope fromString(final String s) {
    if ("ALL".equals(s)) {
      return ALL;
    }
    if ("HIDDEN".equals(s)) {
      return HIDDEN;
    }
    if ("LOCAL".equals(s)) {
      return LOCAL;
    }
    if ("PRIVILEGED".equals(s)) {
      return PRIVILEGED;
    }
    if ("GUEST".equals(s)) {
      return GUEST;
    }
    if ("FAMILY".equals(s)) {
      return FAMILY;
    }
    if ("ACCOUNT".equals(s)) {
      return ACCOUNT;
    }
    if ("AMAZON".equals(s)) {
      return AMAZON;
    }
    if ("APPLICATION".equals(s)) {
      return APPLICATION;
    }
    return null;
  }
}
