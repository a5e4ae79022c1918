package status.time

/**
 * Wraps a hex color string (one stop of a group's gradient); the text is neither checked nor parsed
 * here.
 */
@JvmInline
public value class GradientColor(
  public val color: String,
)
