/*
 * Function that takes a scroll direction and a progress value and passes both unchanged to
 * trackScroll.
 */
package app.verticalvideo5

import direction.ScrollDirection

private class ProgressFunction(private val viewModel: VerticalVideoActions) :
    (ScrollDirection, Float) -> Unit {
    override fun invoke(direction: ScrollDirection, progress: Float) {
        viewModel.trackScroll(direction, progress)
    }
}
