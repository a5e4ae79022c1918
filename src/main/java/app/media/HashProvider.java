/*
 * Supplies exactly one MP4 extractor, set to emit raw subtitle data with no subtitle parser, plus
 * an int hash helper.
 */
package app.media;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class HashProvider implements ExtractorsFactory {

  /**
   * Int arithmetic wraps on overflow; for message "a" (hashCode 97), level 3 and dump 2, the
   * result is (97+3)*2 = 200.
   */
  public static int combineHash(int level, int dump, String message) {
      return  (message.hashCode() + level) * dump;
  }

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, Mp4Extractor.FLAG_EMIT_RAW_SUBTITLE_DATA)};
  }
}
