package ads.tracking

/**
 * The ad kinds whose load is timed, each with the name of its performance trace.
 */
enum class TrackedAdType(val traceName: String) {
    GOOGLE_AD_MPU("google_ad_mpu"),
    GOOGLE_AD_BANNER("google_ad_banner"),
    GOOGLE_AD_NATIVE_BANNER("google_ad_native_banner"),
    GOOGLE_AD_NATIVE_VIDEO("google_ad_native_video"),
    NIMBUS_MPU("nimbus_mpu"),
    NIMBUS_BANNER("nimbus_banner"),
    NIMBUS_DYNAMIC("nimbus_dynamic"),
}
