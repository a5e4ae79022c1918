/*
 * Builds a clips ad request from a clip, a string and an optional second clip. The item info takes
 * the first clip's categories and id. The category list comes from the second clip, or is empty
 * when that clip or its categories are null.
 */
package app.storyteller.ads;

import app.branetra.ClipModel;
import app.ads4.StorytellerAdsManager;
import ui.common.TimeUtils;

import kotlin.collections.EmptyList;

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo;
import com.torsano.domain.entities.StorytellerCategory;

import java.util.List;

public final class AdRequestInfoFactory {
    public final StorytellerAdsManager adConfig;

    public AdRequestInfoFactory(StorytellerAdsManager storytellerAdsManager) {
        this.adConfig = storytellerAdsManager;
    }

    public static StorytellerAdRequestInfo.ClipsAdRequestInfo createClipsAdRequestInfo(ClipModel clipModel, String str, ClipModel clipModel2) {
        StorytellerAdRequestInfo.ItemInfo itemInfo = new StorytellerAdRequestInfo.ItemInfo(clipModel.getCategories(), clipModel.getId());
        List<StorytellerCategory> list = clipModel2 != null ? clipModel2.getCategories() : null;
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        // The last watched second goes through TimeUtils.toInt before it is stored in the request.
        return new StorytellerAdRequestInfo.ClipsAdRequestInfo(str, list, itemInfo, TimeUtils.toInt(clipModel.getLastWatchedSecond()));
    }
}
