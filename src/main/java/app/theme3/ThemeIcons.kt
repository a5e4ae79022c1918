package app.theme3

import e1.F_2

object ThemeIcons {
  /**
   * Each style is paired with its own icon resource from iconResId.
   */
  public val localThemeIcons: e1.y_2 = e1.y_2(listOf(
        e1.w_2.a(iconResId(F_2.n), F_2.n), e1.w_2.a(iconResId(F_2.o),
          F_2.o), e1.w_2.a(iconResId(F_2.q), F_2.q)
      ))

  // Resource id used for each style.
  public fun iconResId(type: F_2?): Int = when {
    // Null and any unlisted style get the default resource.
    type == F_2.q -> 2131296256

    type == F_2.o -> 2131296260

    else ->
      // default
      2131296257
  }
}
