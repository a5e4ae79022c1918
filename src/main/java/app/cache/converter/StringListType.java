package app.cache.converter;

import java.util.List;

/**
 * Captures the String list type at runtime for the cache converter.
 */
public final class StringListType extends wd.a_2<List<? extends String>> {
}
