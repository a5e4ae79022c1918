package app.storyteller.ads2;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.StorytellerCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The key-value pairs that the GAM module adds to each ad request (after the client's own pairs,
 * so these win on a shared key): what the request tells of where the ad goes.
 */
public final class KeyValuePairProvider {

    public Map<String, String> keyValuePairs(StorytellerAdRequestInfo requestInfo) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (requestInfo instanceof StorytellerAdRequestInfo.StoriesAdRequestInfo) {
            StorytellerAdRequestInfo.StoriesAdRequestInfo stories = (StorytellerAdRequestInfo.StoriesAdRequestInfo) requestInfo;
            pairs.put("placement", stories.getPlacement());
            pairs.put("categories", String.join(",", stories.getCategories()));
            pairs.put("adIndex", String.valueOf(stories.getAdIndex()));
        } else if (requestInfo instanceof StorytellerAdRequestInfo.ClipsAdRequestInfo) {
            StorytellerAdRequestInfo.ClipsAdRequestInfo clips = (StorytellerAdRequestInfo.ClipsAdRequestInfo) requestInfo;
            pairs.put("collection", clips.getCollection());
            pairs.put("nextClipCategories", String.join(",", names(clips.getNextClipCategories())));
            pairs.put("adIndex", String.valueOf(clips.getAdIndex()));
        }
        pairs.put("currentCategories", String.join(",", names(requestInfo.getItemInfo().getCategories())));
        return pairs;
    }

    private static List<String> names(List<StorytellerCategory> categories) {
        List<String> names = new ArrayList<>();
        for (StorytellerCategory category : categories) {
            names.add(category.getName());
        }
        return names;
    }
}
