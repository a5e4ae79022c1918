package app.text

import com.torsano.domain.entities.theme.builders.UiTheme

/** A button's text in the theme's text case (app.search2.applyButtonTextCase). */
fun applyButtonTextCase(text: String, theme: UiTheme.Theme.ButtonsTheme?): String =
    app.search2.applyButtonTextCase(text, theme)
