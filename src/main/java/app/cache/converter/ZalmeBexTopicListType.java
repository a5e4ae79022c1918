/*
 * Gson type token capturing List<? extends ZalmeBexTopicEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.ZalmeBexTopicEntity;

public final class ZalmeBexTopicListType extends com.google.gson.reflect.TypeToken<List<? extends ZalmeBexTopicEntity>> {
}
