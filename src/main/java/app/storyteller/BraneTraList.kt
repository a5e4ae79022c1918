package app.storyteller

import app.branetra.BraneTraModel
import app.story.state.BraneTraRepository
import app.search.CategoryModel
import com.torsano.remote.common.result.OperationResult
import common.ContentHelper

/**
 * [data] holds either the item list used by [a], [b] and [c],
 * or the [BraneTraRepository] used by [loadBraneTraModel].
 */
internal class BraneTraList(private val data: Any) : R5.l_2 {
    /**
     * The cast is unchecked because of erasure; a BraneTraList built around a repository fails
     * here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(): N5.a_2 {
        val clipsList = data as ArrayList<Y5.a_2>
        // Throws on an empty list; the first item alone decides which result type is built.
        val firstItem = clipsList[0]
        return if (firstItem.c()) {
            N5.k_2(clipsList)
        } else {
            N5.j_2(clipsList)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(): List<Y5.a_2> {
        return data as ArrayList<Y5.a_2>
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(): Boolean {
        val clipsList = data as ArrayList<Y5.a_2>
        // True only for a list of exactly one item whose c() holds; an empty list gives false.
        return clipsList.size == 1 && clipsList[0].c()
    }

    /**
     * Only valid when [data] is a BraneTraRepository; a list here fails the cast.
     */
    suspend fun loadBraneTraModel(categoryType: CategoryModel): OperationResult<BraneTraModel> =
        with(data as BraneTraRepository) {
            when (val result = fetchBraneTra(categoryType)) {
                is OperationResult.Success -> {
                    val braneTra = result.b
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
