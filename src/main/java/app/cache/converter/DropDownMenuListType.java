package app.cache.converter;

import java.util.List;

import app.entity.DropDownMenuEntity;

/**
 * Captures the list element type at runtime for the cache converter.
 */
public final class DropDownMenuListType extends wd.a_2<List<? extends DropDownMenuEntity>> {
}
