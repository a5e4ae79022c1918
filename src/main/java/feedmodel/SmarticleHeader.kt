package feedmodel

import app.feed.model.Identifiable

/**
 * The header item of a garretix (smarticle) block in the briefings feed: clicking it opens url and
 * calls the click tracking urls.
 */
data class SmarticleHeader(
    override val id: String,
    val title: String,
    val url: String,
    val clickUrl: List<String>,
) : Identifiable
