package app.media;

import common.CharSplitter;

import java.util.ArrayList;

public final class PatternParser {
  public static final CharSplitter COLON_SPLITTER = CharSplitter.on(':');
  public static final CharSplitter STAR_SPLITTER = CharSplitter.on('*');
  public final ArrayList entries = new ArrayList();
  public int count = 0;
  public int cursor;

  /**
   * Byte range given as a long offset and an int length.
   */
  public static final class ParsedSegment {
    public final long offset;
    public final int length;

    public ParsedSegment(long offset, int length) {
      this.offset = offset;
      this.length = length;
    }
  }

}
