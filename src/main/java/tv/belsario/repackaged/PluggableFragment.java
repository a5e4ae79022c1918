package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tv.belsario.api.BelsarioContext;
import tv.belsario.api.plugin.player.IPlayerCardPluginManager;
import tv.belsario.sync.message.VideoStatusMessage;

/**
 * The player card made of the registered player card plugins: while its view exists, the plugin
 * manager lays the plugins' views out in the card's root, against the screen's height. The
 * plugins follow the session through the manager, so the card itself ignores the status calls.
 */
public class PluggableFragment extends BaseFragment<PlaybackContract.PlaybackView>
        implements PlaybackContract.PlaybackPresenter {

    private LinearLayout rootView;

    @Override
    public void onSuccess2(PlaybackContract.PlaybackView playbackView) {
        super.onSuccess2(playbackView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new LinearLayout(inflater.getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IPlayerCardPluginManager pluginManager = BelsarioContext.getInstance().getPlayerCardPluginManager();
        if (pluginManager instanceof PlayerCardPluginManager) {
            ((PlayerCardPluginManager) pluginManager).attachActivity(getActivity(), rootView,
                    getResources().getDisplayMetrics().heightPixels);
        }
    }

    @Override
    public void onDestroyView() {
        IPlayerCardPluginManager pluginManager = BelsarioContext.getInstance().getPlayerCardPluginManager();
        if (pluginManager instanceof PlayerCardPluginManager) {
            ((PlayerCardPluginManager) pluginManager).detachPlugins();
        }
        super.onDestroyView();
    }

    @Override
    public void onPlayerReady() {
    }

    @Override
    public void onStatusMessage(VideoStatusMessage videoStatusMessage) {
    }

    @Override
    public void updateTime(long position, long duration) {
    }

    @Override
    public void updateDuration(long position, long duration) {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void onStop2() {
    }
}
