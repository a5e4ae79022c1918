package com.torsano.data.remote.model.home

/**
 * Size of a home item's tiles.
 */
enum class ItemSize {
    SMALL,
    MEDIUM,
    LARGE,
    REGULAR
}
