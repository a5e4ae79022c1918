package com.torsano.domain.entities

class InteractionSession {
    companion object {
        val EMPTY = InteractionSession()
    }
}
