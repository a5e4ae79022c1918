package minusone

import analytics.model.MinusOneClickedArticle
import android.os.Bundle
import com.google.gson.Gson

/**
 * Reads back the article that [MinusOneArticleMapper.toBundle] put into a click intent's extras
 * (under "KEY_ARTICLE"); a failure when the extras, the entry or its JSON are missing or broken.
 */
fun MinusOneArticleMapper.mapToMinusOneArticle(extras: Bundle?): Result<MinusOneClickedArticle> = runCatching {
    val json = requireNotNull(extras?.getString("KEY_ARTICLE")) { "no article in the extras" }
    requireNotNull((serializer.value as Gson).fromJson(json, MinusOneClickedArticle::class.java)) { "empty article" }
}
