/*
 * Turns a SyncChannelConfig into a ready channel chain. createChannel picks the transport from the
 * config type, falling back to PubnubChannel for unmatched types and for WebSocket configs without
 * a URL; create then wraps that transport in extensions. Outgoing sends enter at the outermost
 * SenderSessionExtension and move inward through SendDelay, DuplicateCheck and the sender check to
 * the transport. Received messages travel the opposite way and leave from the outermost layer.
 * Dual configs recurse: each child config goes through create before the children are combined.
 */
package tv.belsario.sync.channel.factory;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.extensions.BaseChannelExtension;
import tv.belsario.sync.channel.extensions.ConnectionRecoveryExtension;
import tv.belsario.sync.channel.extensions.DuplicateCheckExtension;
import tv.belsario.sync.channel.extensions.SendDelayExtension;
import tv.belsario.sync.channel.extensions.SenderCheckExtension;
import tv.belsario.sync.channel.extensions.SenderSessionExtension;
import tv.belsario.sync.channel.extensions.SenderTesterCheckExtension;
import tv.belsario.sync.channel.implementations.dual.DualPreferredChannel;
import tv.belsario.sync.channel.implementations.googlecast.GCCustomChannel;
import tv.belsario.sync.channel.implementations.pubnub.PubnubChannel;
import tv.belsario.sync.channel.implementations.samsungwebsocket.SamsungWebSocketChannel;
import tv.belsario.sync.channel.implementations.samsungwebsocket.SamsungWebSocketOptions;

public class SyncChannelFactory {

    /**
     * The config type must be non-null, since it is compared with equals and switched on.
     */
    public static BaseChannel create(SyncChannelConfig channelConfig) {

        // create base pipe
        BaseChannel pipe = createChannel(channelConfig);

        // append extensions

        if (channelConfig.getChannelType().equals("samsung_websocket")) {
            // This layer is chosen by config type, so it also wraps a PubnubChannel that
            // createChannel built as fallback for a WebSocket config with an empty URL.
            pipe = new ConnectionRecoveryExtension(pipe);
        }

        // sender test channels use the sender tester check instead of the sender check
        BaseChannelExtension extension = null;
        // Exactly one sender check is applied: sender_test configs get the tester variant, and
        // every other type gets the regular one.
        if (channelConfig.getChannelType().equals("sender_test")) {
            extension = (new SenderTesterCheckExtension(pipe));
        } else {
            extension = (new SenderCheckExtension(pipe));
        }
        DuplicateCheckExtension dupExtension = new DuplicateCheckExtension(extension);
        SendDelayExtension delayExtension = new SendDelayExtension(dupExtension);
        // SenderSessionExtension is the outermost layer, the one callers send through and receive
        // from.
        BaseChannel syncChannel = new SenderSessionExtension(delayExtension);
        return syncChannel;
    }

    private static BaseChannel createChannel(SyncChannelConfig channelConfig) {

        BaseChannel baseChannel = null;
        String type = channelConfig.getChannelType();

        switch (type) {
            case "google_cast":
                baseChannel = createGoogleCastChannel(channelConfig);
                break;
            case "local":
                baseChannel = createLocalChannel(channelConfig);
                break;
            case "pubnub":
            case "sender_test":
                baseChannel = createPubnubChannel(channelConfig);
                break;
            case "samsung_websocket":
                if (isSamsungWebSocketChannelConfigValid(channelConfig)) {
                    baseChannel = createSamsungWebSocketChannel(channelConfig);
                } else {
                    baseChannel = createPubnubChannel(channelConfig);
                }
                break;
            case "dual_preferred":
                baseChannel = createDualPreferredChannel(channelConfig);
                break;
            default:
                // Any type not matched above builds a PubnubChannel from the config's channel ID.
                baseChannel = createPubnubChannel(channelConfig);
                break;
        }

        return baseChannel;
    }

    private static BaseChannel createDualPreferredChannel(SyncChannelConfig channelConfig) {

        List<SyncChannelConfig> channelConfigs = SyncChannelConfigFactory.getDualChannelsConfig(channelConfig);
        List<BaseChannel> baseChannels = new ArrayList<>();

        for (SyncChannelConfig config: channelConfigs) {
            // Each child goes through the full create, so it carries its own extension chain, and
            // the finished DualPreferredChannel is wrapped again by the outer create. With no
            // "channels" option the array is empty.
            BaseChannel baseChannel = SyncChannelFactory.create(config);
            baseChannels.add(baseChannel);
        }

        return new DualPreferredChannel(baseChannels.toArray(new BaseChannel[baseChannels.size()]));
    }

    private static GCCustomChannel createGoogleCastChannel(SyncChannelConfig syncChannelConfig) {
        return new GCCustomChannel(syncChannelConfig.getChannelId());
    }

    private static BaseChannel createLocalChannel(SyncChannelConfig channelConfig) {
        // Local configs are served by a PubnubChannel.
        return createPubnubChannel(channelConfig);
    }

    private static PubnubChannel createPubnubChannel(SyncChannelConfig syncChannelConfig) {
        return new PubnubChannel(syncChannelConfig.getChannelId());
    }

    private static SamsungWebSocketChannel createSamsungWebSocketChannel(SyncChannelConfig syncChannelConfig) {
        // Reached only after isSamsungWebSocketChannelConfigValid has found a non-empty wsURL.
        String wsURL = (String) syncChannelConfig.getOptions().get("wsURL");
        SamsungWebSocketOptions options = new SamsungWebSocketOptions(wsURL);
        return new SamsungWebSocketChannel(syncChannelConfig.getChannelId(), options);
    }

    private static boolean isSamsungWebSocketChannelConfigValid(SyncChannelConfig syncChannelConfig) {
        // The config's options must be non-null, and a missing or empty wsURL counts as invalid.
        String wsURL = (String) syncChannelConfig.getOptions().get("wsURL");
        return !TextUtils.isEmpty(wsURL);
    }
}
