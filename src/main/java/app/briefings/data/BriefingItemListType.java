/*
 * Gson TypeToken subclass that captures List<? extends BriefingsTimeWindowEntity>, so Gson can
 * deserialize that generic list type.
 */
package app.briefings.data;

import briefing2.BriefingsTimeWindowEntity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BriefingItemListType extends TypeToken<List<? extends BriefingsTimeWindowEntity>> {
}
