/*
 * Holds one shared reference to the ad tag composable so callers reuse a single instance.
 */
package app.adview

object ComposableSingletons {
    val nimbusAdContent = AdAndroidViewContainerLambda
}
