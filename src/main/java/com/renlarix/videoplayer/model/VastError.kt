package com.renlarix.videoplayer.model

/**
 * A VAST error, carrying the numeric VAST error code (for example 303).
 */
class VastError(val errorCode: Int)
