package status.time

/**
 * Wraps a hex color string; the text is neither checked nor parsed here.
 */
@JvmInline
public value class HexColor(
  public val hexValue: String,
)
