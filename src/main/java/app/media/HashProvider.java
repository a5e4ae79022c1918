package app.media;

import extractor.Extractor;
import extractor.ExtractorFactory;
import subtitle.SubtitleParsing;

public final class HashProvider implements ExtractorFactory {

  /**
   * Example: message "a" (hashCode 97), level 3 and dump 2 give (97 + 3) * 2 = 200; overflow
   * wraps.
   */
  public static int combineHash(int level, int dump, String message) {
      return  (message.hashCode() + level) * dump;
  }

  @Override
  public final Extractor[] createExtractors() {
    // A new extractor array is built on each call.
    return new Extractor[]{new HashEntry(SubtitleParsing.Factory.DEFAULT, 16)};
  }
}
