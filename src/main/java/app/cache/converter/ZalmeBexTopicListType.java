package app.cache.converter;

import java.util.List;

import app.entity.ZalmeBexTopicEntity;

/**
 * Captures the list element type at runtime for the cache converter.
 */
public final class ZalmeBexTopicListType extends wd.a_2<List<? extends ZalmeBexTopicEntity>> {
}
