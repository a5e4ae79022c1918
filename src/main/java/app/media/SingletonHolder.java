/*
 * Provides two separate shared instances of the same type, which are unequal under ==.
 */
package app.media;

import extractor.ExtractorPart;

// static instance holder
public final class SingletonHolder implements ExtractorPart {

  public static final SingletonHolder first = new SingletonHolder();
  public static final SingletonHolder second = new SingletonHolder();

}
