package app.storyteller

import android.graphics.PointF
import app.branetra.BraneTraModel
import app.story.state.BraneTraRepository
import app.search.CategoryModel
import com.torsano.remote.common.result.OperationResult
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe
import common.ContentHelper

/**
 * [data] holds either the item list used by [createAnimation], [getKeyframes] and [isStatic],
 * or the [BraneTraRepository] used by [loadBraneTraModel].
 */
internal class BraneTraList(private val data: Any) : AnimatableValue<PointF, PointF> {
    /**
     * The cast is unchecked because of erasure; a BraneTraList built around a repository fails
     * here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> {
        val clipsList = data as ArrayList<Keyframe<PointF>>
        // Throws on an empty list; the first item alone decides which result type is built.
        val firstItem = clipsList[0]
        return if (firstItem.isStatic) {
            PointKeyframeAnimation(clipsList)
        } else {
            PathKeyframeAnimation(clipsList)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getKeyframes(): List<Keyframe<PointF>> {
        return data as ArrayList<Keyframe<PointF>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun isStatic(): Boolean {
        val clipsList = data as ArrayList<Keyframe<PointF>>
        // True only for a list of exactly one item whose isStatic holds; an empty list gives false.
        return clipsList.size == 1 && clipsList[0].isStatic
    }

    /**
     * Only valid when [data] is a BraneTraRepository; a list here fails the cast.
     */
    suspend fun loadBraneTraModel(categoryType: CategoryModel): OperationResult<BraneTraModel> =
        with(data as BraneTraRepository) {
            when (val result = fetchBraneTra(categoryType)) {
                is OperationResult.Success -> {
                    val braneTra = result.value
                    val braneTraEntity = ContentHelper.toSheetModel(braneTra)
                    OperationResult.Success(braneTraEntity)
                }

                is OperationResult.Failure -> {
                    // Failures are passed on unchanged, so no model conversion is attempted.
                    result
                }
            }
        }
}
