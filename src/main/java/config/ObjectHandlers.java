/*
 * Fixed set of pluggable handler arrays: serializers, deserializers, bean modifiers, content
 * helpers and converters. Each array is chosen once in the constructor and then exposed through
 * final fields, a length check and ArrayIterable wrappers over the stored arrays.
 */
package config;

import handlers.BeanModifiers;
import handlers.Converters;
import handlers.Deserializers;
import handlers.Serializers;
import defaults.DefaultDeserializers;
import common.ContentHelper;
import collections.ArrayIterable;

import java.io.Serializable;

public final class ObjectHandlers implements Serializable
{
  public final static ContentHelper[] NO_HELPERS = new ContentHelper[0];

  /**
   * Empty by default, unlike DEFAULT_DESERIALIZERS, which holds one DefaultDeserializers; passing
   * null deserializers keeps that built-in one, while passing any array, even an empty one,
   * replaces it.
   */
  public final static Serializers[] DEFAULT_SERIALIZERS = new Serializers[] {  };
  public final static Deserializers[] DEFAULT_DESERIALIZERS = new Deserializers[] { new DefaultDeserializers() };

  public final static BeanModifiers[] NO_MODIFIERS = new BeanModifiers[0];

  public final static Converters[] NO_CONVERTERS = new Converters[0];

  public final Deserializers[] _additionalDeserializers;

  public final Serializers[] _additionalSerializers;

  public final BeanModifiers[] _modifiers;

  public final ContentHelper[] _helpers;

  public final Converters[] _additionalConverters;

  /**
   * Any {@code null} argument is replaced by the matching default array.
   */
  public ObjectHandlers(Serializers[] serializers, Deserializers[] deserializers,
                        BeanModifiers[] modifiers, ContentHelper[] helpers, Converters[] converters)
  {
    // Arrays are stored by reference, so later changes to a caller's array show through, and all
    // instances built with null share the same static default arrays.
    _additionalSerializers = (serializers == null) ? DEFAULT_SERIALIZERS : serializers;
    _additionalDeserializers = (deserializers == null) ? DEFAULT_DESERIALIZERS : deserializers;
    _modifiers = (modifiers == null) ? NO_MODIFIERS : modifiers;
    _helpers = (helpers == null) ? NO_HELPERS : helpers;
    _additionalConverters = (converters == null) ? NO_CONVERTERS : converters;
  }

  /**
   * Each call wraps the current array in a new ArrayIterable, so iteration follows array order.
   */
  public final ArrayIterable beanModifierIterable() {
    return new ArrayIterable<>(_modifiers);
  }

  public final ArrayIterable serializerIterable() {
    return new ArrayIterable<>(_additionalSerializers);
  }

  /**
   * False when modifiers were null or empty, since null is replaced by the empty NO_MODIFIERS.
   */
  public final boolean hasBeanModifiers() {
    return _modifiers.length > 0;
  }

}
