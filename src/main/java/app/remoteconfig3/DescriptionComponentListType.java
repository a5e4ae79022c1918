/*
 * Gson type token for a List of DescriptionComponentResponse, so the element type survives generic
 * erasure during parsing.
 */
package app.remoteconfig3;

import com.lanvora.lib.remoteconfig.model.engagement.DescriptionComponentResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DescriptionComponentListType extends TypeToken<List<? extends DescriptionComponentResponse>> {
}
