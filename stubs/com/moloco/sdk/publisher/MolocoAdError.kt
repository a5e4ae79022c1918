// Stand-in for the Moloco ads SDK public API (com.moloco.sdk.publisher), which no reachable registry serves
// (the part of the SDK under src/main/java/com/moloco does not include it): an ad error for an ad unit.
package com.moloco.sdk.publisher

data class MolocoAdError(
    val adUnitId: String,
    val errorType: ErrorType,
    val description: String,
) {
    /** What went wrong, with its numeric code. */
    enum class ErrorType(val errorCode: Int, val description: String) {
        UNKNOWN(1000, "Unknown error"),
    }

    /** Why an ad could not be created. */
    enum class AdCreateError(val errorCode: Int, val description: String) {
        UNKNOWN(2000, "Unknown error"),
    }
}
