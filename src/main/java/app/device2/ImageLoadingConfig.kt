/*
 * Bundles an event logger and a Picasso instance into one object.
 */
package app.device2

import app.context.EventLogger
import com.squareup.picasso.Picasso

class ImageLoadingConfig(
    val logger: EventLogger,
    val picasso: Picasso
)
