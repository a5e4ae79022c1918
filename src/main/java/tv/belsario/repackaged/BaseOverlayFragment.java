/*
 * Base class for overlay card fragments. It inflates a shared overlay layout and finds a
 * presentation view inside it, into which subclasses place their own content through
 * setContentView. Both a tap on that view and a press of the close button lead to dismiss with a
 * cause string. Dismissing first registers with the card manager and then logs the card name and
 * cause to metrics. Subclasses supply the card name, and can receive bottom sheet state changes by
 * calling attachBottomSheetBehavior once the view exists.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.BasePresentationView;
import tv.belsario.ui.presentations.views.BottomSheetLayout;

public abstract class BaseOverlayFragment<CONTROLLER extends DismissListener> extends BaseFragment<CONTROLLER> implements BasePresentationView.ViewEventListener {

    private BasePresentationView contentView;
    private AppCompatImageView dismissButton;

    public abstract String getCardName();

    /**
     * This does nothing until onViewCreated has found the content view, so subclasses must call it
     * after super.onViewCreated.
     */
    public void setContentView(int layoutId) {
        if (contentView != null) {
            contentView.setContentView(layoutId);
        }
    }

    /**
     * Registration with the card manager runs before the metrics event. The cause is a fixed
     * string such as "USER_TAPPED_ON_CLOSE".
     */
    public void dismiss(String dismissCause) {
        registerWithCardManager();
        trackEvent(dismissCause);
    }

    /**
     * This is an empty hook. It is only reached after attachBottomSheetBehavior has returned true,
     * and it receives the BottomSheetBehavior state constant.
     */
    public void onBottomSheetStateChanged(int newState) {

    }

    public void trackEvent(String dismissCause) {
        MetricsLogger.logCardDismissed(getCardName(), dismissCause, null);
    }

    // ViewEventListener

    @Override
    public void onEvent() {
        // Any event from the content view is treated as a tap on the screen.
        dismiss("USER_TAPPED_ON_SCREEN");
    }

    // Fragment Implementation

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself; attaching it
        // here as well would add it twice.
        View fragmentView = inflater.inflate(R.layout.vzb_fragment_overlay, container, false);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // The listener is cleared so the content view stops calling back into this fragment once
        // it is destroyed.
        if (contentView != null) {
            contentView.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        enableActionBar(false);
        super.onViewCreated(view, savedInstanceState);

        // Process the views
        contentView = view.findViewById(R.id.vzb_overlay_layout);

        // The content view may be absent from the layout, so every use of it checks for null.
        if (contentView != null) {
            contentView.setTag("overlay_layout");
            contentView.setListener(this);
        }

        // The overlay layout must include the close button id, because the click listener is set
        // on the result directly.
        dismissButton = view.findViewById(R.id.vzb_content_dismiss);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss("USER_TAPPED_ON_CLOSE");
            }
        });
    }

    /**
     * If the content view is not a BottomSheetLayout, or has not been found yet, nothing is added
     * and this returns false. Only state changes are forwarded; slide offsets are ignored.
     */
    public boolean attachBottomSheetBehavior() {
        if (contentView instanceof BottomSheetLayout) {
            ((BottomSheetLayout) contentView).addSlideCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    onBottomSheetStateChanged(newState);
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
            return true;
        }
        return false;
    }
}
