/*
 * Holds an item list that getItems returns as it is, null until assigned.
 */
package app.ads4;

import java.util.List;

import ads2.GamRepositoryProvider;

public final class StorytellerAdsData implements GamRepositoryProvider {
    public List items;

    @Override
    public List getItems() {
        return this.items;
    }
}
