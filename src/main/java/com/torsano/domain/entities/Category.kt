package com.torsano.domain.entities

/**
 * A category that a user activity refers to: the category class of this version, which its
 * callers (stories, clips, the activity loggers) name StorytellerCategory.
 */
typealias Category = StorytellerCategory
