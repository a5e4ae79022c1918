package app.remoteconfig;

import com.google.gson.reflect.TypeToken;

/**
 * Object-typed specialization of TypeToken with no added members.
 */
public final class ConfigObjectValue extends TypeToken<Object> {
}
