package com.torsano.ui.customviews

/**
 * A screen component (a fragment, or the activity as the last resort) that can own the shared
 * Storyteller player; ClipsTvHelper.findPlayerOwner hands out the nearest one, and the player keeps
 * it as its current owner.
 */
interface PlayerOwner
