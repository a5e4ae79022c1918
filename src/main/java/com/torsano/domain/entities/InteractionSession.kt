package com.torsano.domain.entities

/** One interaction session: how many pages were read in it. */
data class InteractionSession(val pageCount: Int = 0) {
    companion object {
        val EMPTY = InteractionSession()
    }
}
