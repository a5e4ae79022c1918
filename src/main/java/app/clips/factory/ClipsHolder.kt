/*
 * Holds a ClipsRepository so that a provider can return it as one object.
 */
package app.clips.factory

import toolbar.services.ClipsRepository

class ClipsHolder(val clipsRepository: ClipsRepository)
