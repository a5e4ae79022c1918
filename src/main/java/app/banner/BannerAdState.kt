package app.banner

import android.view.View

/** A clip's bottom banner ad: not loaded (the slot stays empty) or loaded with its view. */
sealed class BannerAdState {
    object NotLoaded : BannerAdState()
    data class Loaded(val view: View) : BannerAdState()
}
