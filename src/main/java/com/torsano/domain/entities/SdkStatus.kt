/*
 * Extension properties that say whether a feature is disabled: each getter flattens the story or
 * clip event lists of every currently disabled feature and is true only when they include all
 * events of one reference feature.
 */
package com.torsano.domain.entities

import com.torsano.Storyteller

val Storyteller.Companion.arePageReadsDisabled: Boolean
    get() {
        // The events may come from several disabled entries together; extra or duplicate events do
        // not change the result.
        return this.disabledFunctionalFeatures.get()
            .map { it.storiesEventList }
            .flatten()
            .containsAll(
                StorytellerDisabledFunctionalFeature.PageReadStatus.storiesEventList,
            )
    }

val Storyteller.Companion.areClipViewsDisabled: Boolean
    get() {
        return this.disabledFunctionalFeatures.get()
            .map { it.clipsEventList }
            .flatten()
            .containsAll(
                StorytellerDisabledFunctionalFeature.ClipViewedStatus.clipsEventList,
            )
    }

val Storyteller.Companion.areClipLikesDisabled: Boolean
    get() {
        return this.disabledFunctionalFeatures.get()
            .map { it.clipsEventList }
            .flatten()
            .containsAll(
                StorytellerDisabledFunctionalFeature.ClipLikes.clipsEventList,
            )
    }
