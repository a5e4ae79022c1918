/*
 * Gson type token for a List of NotificationsSheetOptionConfigResponse, keeping the element type
 * available to Gson at runtime.
 */
package app.remoteconfig3;

import com.lanvora.lib.remoteconfig.model.engagement.NotificationsSheetOptionConfigResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class NotificationsSheetOptionListType extends TypeToken<List<? extends NotificationsSheetOptionConfigResponse>> {
}
