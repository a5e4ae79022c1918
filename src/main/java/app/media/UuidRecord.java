/*
 * Wraps a UUID in a nested entry type whose constructor also takes a time and a byte array.
 */
package app.media;

import java.util.UUID;

public final class UuidRecord {

  public static final class UuidEntry {
    public final UUID uuid;

    public UuidEntry (UUID uuid, int time, byte[] xDump) {
      this.uuid = uuid;

    }
  }

}
