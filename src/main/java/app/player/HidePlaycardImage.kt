package app.player

import app.image.ImageLoadResult

internal class HidePlaycardImage(val thisRef: StoryPagerFragment) : (ImageLoadResult) -> Unit {
    override fun invoke(p1: ImageLoadResult) {
        // Value 8 is View.GONE, so the playcard image stops taking layout space once the image
        // load reports back; binding must still be non-null.
        thisRef.binding!!.storytellerVideoPagePlaycardImage.setVisibility(8)
    }
}
