package com.lanvora.contentapp.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Each sub-configuration has a has* method,
 * so an unset one can be told apart from one that is set but empty. doNotSellData has no has*
 * method, so an unset value and false read the same. disabledEvents can be read as decoded strings
 * or, per index, as raw bytes.
 */
public
interface GetApplicationConfigurationResponseOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * @return Whether the read field is set.
     */
    boolean hasRead();

    /**
     * @return The read.
     */
    GetApplicationConfigurationResponse.ReadConfiguration getRead();

    /**
     * @return Whether the watch field is set.
     */
    boolean hasWatch();

    /**
     * @return The watch.
     */
    GetApplicationConfigurationResponse.WatchConfiguration getWatch();

    /**
     * @return Whether the navigationBar field is set.
     */
    boolean hasNavigationBar();

    /**
     * @return The navigationBar.
     */
    GetApplicationConfigurationResponse.NavigationBarConfiguration getNavigationBar();

    /**
     * @return A list containing the disabledEvents.
     */
    List<String>
    getDisabledEventsList();
    /**
     * @return The count of disabledEvents.
     */
    int getDisabledEventsCount();
    /**
     * @param index The index of the element to return.
     * @return The disabledEvents at the given index.
     */
    String getDisabledEvents(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the disabledEvents at the given index.
     */
    ByteString
    getDisabledEventsBytes(int index);

    /**
     * @return Whether the videoPlayer field is set.
     */
    boolean hasVideoPlayer();

    /**
     * @return The videoPlayer.
     */
    GetApplicationConfigurationResponse.VideoPlayerConfiguration getVideoPlayer();

    /**
     * @return Whether the plex field is set.
     */
    boolean hasPlex();
    /**
     * @return The plex.
     */
    GetApplicationConfigurationResponse.PlexConfiguration getPlex();

    /**
     * @return Whether the notifications field is set.
     */
    boolean hasNotifications();
    /**
     * @return The notifications.
     */
    NotificationConfiguration getNotifications();

    /**
     * @return Whether the taboola field is set.
     */
    boolean hasTaboola();
    /**
     * @return The taboola.
     */
    GetApplicationConfigurationResponse.TaboolaConfiguration getTaboola();

    /**
     * @return Whether the adsConfiguration field is set.
     */
    boolean hasAdsConfiguration();
    /**
     * @return The adsConfiguration.
     */
    GetApplicationConfigurationResponse.AdsConfiguration getAdsConfiguration();

    /**
     * @return Whether the storytellerConfiguration field is set.
     */
    boolean hasStorytellerConfiguration();
    /**
     * @return The storytellerConfiguration.
     */
    GetApplicationConfigurationResponse.StorytellerConfiguration getStorytellerConfiguration();

    /**
     * @return The doNotSellData.
     */
    boolean getDoNotSellData();

    /**
     * Redeclared with the same MessageLite return type as the parent, so an implementing class may
     * still narrow it to its own message type.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
