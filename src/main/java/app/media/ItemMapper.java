/*
 * Maps a value by casting it to AdCombinedLambda and returning it unchanged; the call on target
 * throws NullPointerException when target is null.
 */
package app.media;

import common.MapFunction;

public final class ItemMapper implements MapFunction {

  public final DeviceEntry target;

  public ItemMapper(DeviceEntry target){
    this.target = target;
  }

  @Override
  public final Object apply(Object parent) {

    AdCombinedLambda current = (AdCombinedLambda) parent;
    this.target.getClass();
    return current;
  }
}
