package app.entrypoint

import java.util.Collections

/**
 * The markers of the lists that opened the player. A list adds its marker when one of its tiles
 * opens the player; when a list is shown again, the one that finds (and removes) its marker is the
 * list whose tile animates back into view. One instance is shared by all entry points.
 */
class StoryReadState {
    val listMarkers: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
