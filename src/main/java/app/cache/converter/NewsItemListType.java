package app.cache.converter;

import java.util.List;

import app.entity.NewsItemEntity;

/**
 * Captures the list element type at runtime for the cache converter.
 */
public final class NewsItemListType extends wd.a_2<List<? extends NewsItemEntity>> {
}
