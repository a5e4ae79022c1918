/*
 * Holds the outcome of loading ads around one story page: the page and its story, plus optional
 * ads before and after, at both page and story level, with hand-written value equality, hashing
 * and text.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.ads.StorytellerAd

class PageAdLoadingResult(
    val page: Page,
    val story: Story,
    val pageAdsBefore: StorytellerAd?,
    val pageAdsAfter: StorytellerAd?,
    val storyAdsBefore: StorytellerAd?,
    val storyAdsAfter: StorytellerAd?,
) {
    /**
     * Compares all six fields with ==, so ads use their own equals; a field added to the class
     * must be added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageAdLoadingResult) return false

        if (page != other.page) return false
        if (story != other.story) return false
        if (pageAdsBefore != other.pageAdsBefore) return false
        if (pageAdsAfter != other.pageAdsAfter) return false
        if (storyAdsBefore != other.storyAdsBefore) return false
        if (storyAdsAfter != other.storyAdsAfter) return false

        return true
    }

    /**
     * Folds fields in declaration order with multiplier 31, null ads counting 0; e.g. page hash 2,
     * story hash 3, no ads gives (2*31+3)*31^4 = 60028865.
     */
    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + story.hashCode()
        result = 31 * result + (pageAdsBefore?.hashCode() ?: 0)
        result = 31 * result + (pageAdsAfter?.hashCode() ?: 0)
        result = 31 * result + (storyAdsBefore?.hashCode() ?: 0)
        result = 31 * result + (storyAdsAfter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageAdLoadingResult(page=$page, story=$story, pageAdsBefore=$pageAdsBefore, pageAdsAfter=$pageAdsAfter, storyAdsBefore=$storyAdsBefore, storyAdsAfter=$storyAdsAfter)"
    }
}
