package app.remoteconfig3;

import com.lanvora.lib.remoteconfig.model.engagement.NotificationsSheetOptionConfigResponse;

import java.util.List;

import json.TypeCapture;

/**
 * Captures the full generic list type so JSON parsing keeps the element type despite erasure.
 */
public final class NotificationsSheetOptionListType extends TypeCapture<List<? extends NotificationsSheetOptionConfigResponse>> {
}
