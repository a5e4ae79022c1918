/*
 * Holds splitters on ':' and '*', an entry list with a count and cursor, and a nested
 * ParsedSegment that pairs a long offset with an int length.
 */
package app.media;

import com.google.common.base.Splitter;

import java.util.ArrayList;

public final class PatternParser {
  public static final Splitter COLON_SPLITTER = Splitter.on(':');
  public static final Splitter STAR_SPLITTER = Splitter.on('*');
  public final ArrayList entries = new ArrayList();
  public int count = 0;
  public int cursor;

  public static final class ParsedSegment {
    public final long offset;
    public final int length;

    public ParsedSegment(long offset, int length) {
      this.offset = offset;
      this.length = length;
    }
  }

}
