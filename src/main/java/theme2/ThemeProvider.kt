package theme2

import android.content.Context
import app.theme2.ThemeMode
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder

/**
 * The theme of one Storyteller list or player: a theme and list style set for it, else the global
 * Storyteller theme, else the default theme for light and dark. [resolve] gives the palette for
 * the current mode and style.
 */
class ThemeProvider() {

    /** Kept for callers that make one for a screen; the palette is resolved per call. */
    constructor(context: Context) : this()

    /** The theme set for this list; null to follow the global one. */
    @get:JvmName("getSetTheme")
    var theme: UiTheme? = null

    var listViewStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO

    val uiStyle: StorytellerListViewStyle
        get() = listViewStyle

    fun getTheme(): UiTheme = theme
        ?: Storyteller.theme
        ?: UiThemeBuilder().apply { name = "default" }.build(ThemeMode.LIGHT_AND_DARK)

    fun get(): UiTheme = getTheme()

    fun resolve(context: Context): UiTheme.Theme = getTheme().resolve(context, listViewStyle)
}
