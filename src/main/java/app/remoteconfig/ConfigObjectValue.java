package app.remoteconfig;

import wd.a_2;

/**
 * Object-typed specialization of a_2 with no added members.
 */
public final class ConfigObjectValue extends a_2<Object> {
}
