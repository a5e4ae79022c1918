package app.remoteconfig3;

import com.lanvora.lib.remoteconfig.model.engagement.DescriptionComponentResponse;

import java.util.List;

import json.TypeCapture;

/**
 * Keeps the list element type at runtime for JSON parsing.
 */
public final class DescriptionComponentListType extends TypeCapture<List<? extends DescriptionComponentResponse>> {
}
