package loader

/**
 * The fixed progress that ClipHelper.defaultLoader's indicator shows in inspection mode (a preview
 * has no loading to track).
 */
object PreviewProgress : () -> Float {
    override fun invoke(): Float = 0.5f
}
