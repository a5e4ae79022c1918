package ads.config3

/**
 * The ad configs that the Google ad SDK serves (banner, adaptive banner, MPU and native); sealed, so
 * a when over them needs no else branch.
 */
sealed interface GoogleAdConfig : AdDetails {
    /** The request's id, under which its load is tracked. */
    val adId: String get() = id
}
