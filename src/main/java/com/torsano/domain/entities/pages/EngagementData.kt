package com.torsano.domain.entities.pages

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.entities.quiz.Quiz
import kotlinx.parcelize.Parcelize
import app.polls.Poll

/** Wrapper for the page engagement data. */
@Keep
@Parcelize
data class EngagementData(
    val poll: Poll = Poll.DEFAULT,
    val quiz: Quiz = Quiz.EMPTY,
) : Parcelable
