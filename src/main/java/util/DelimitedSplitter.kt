package util

import status.time.GradientColor

/**
 * Turns a group's stored colour strings into its gradient stops, one stop per string, in order.
 */
object DelimitedSplitter {
    fun split(colours: List<String>): List<GradientColor> = colours.map { GradientColor(it) }
}
