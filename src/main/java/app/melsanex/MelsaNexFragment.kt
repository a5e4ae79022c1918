/*
 * Hosts a sheet's Compose content in a fragment; its arguments supply the sheet id, container id,
 * opened reason and analytics map. onCreate makes sure a full-screen FrameLayout with the
 * container id exists on the window's root view. onCreateView renders the content through
 * ContentHelper. dismissFragment is handed to that content as a callback; it removes the fragment
 * and then that container. Every argument is read lazily, so the arguments must be set before any
 * of these run.
 */
package app.melsanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import common.ContentHelper
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.torsano.domain.entities.OpenedReason

class MelsaNexFragment() : Fragment() {
    /**
     * A missing sheetId throws on first access, because the value is forced non-null.
     */
    private val sheetId: String by lazy { requireArguments().getString("sheetId")!! }
    private val containerId: Int by lazy { requireArguments().getInt("containerId") }
    private val openedReason: OpenedReason by lazy {
        BundleCompat.getSerializable(requireArguments(), "openedReason", OpenedReason::class.java)!!
    }

    /**
     * This is null when the arguments hold no analytics map, and the cast to HashMap<String, Any>
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val params: HashMap<String, Any>? by lazy {
        BundleCompat.getSerializable(requireArguments(), "ARG_ANALYTICS_CONTEXT", HashMap::class.java) as HashMap<String, Any>?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only hosts of type androidx.appcompat.app.AppCompatActivity get a container created; others keep whatever view already has
        // this id.
        if (activity !is androidx.appcompat.app.AppCompatActivity) return
        val hostActivity = activity ?: return
        // The container is created only if no view with this id exists yet, so a later fragment
        // using the same id reuses it.
        if (hostActivity.findViewById<View>(containerId) == null) {
            // Full-screen container attached to the window's root view to host the sheet
            val container = FrameLayout(hostActivity)
            container.id = containerId
            container.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            (hostActivity.window.decorView.rootView as ViewGroup).addView(container)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ContentHelper.melsaNexContent(
                    sheetId = sheetId,
                    openedReason = openedReason,
                    params = params,
                    dismissFragment = ::dismissFragment
                )
            }
        }
    }

    /**
     * commit schedules the fragment removal, while the container view is detached from the root
     * view right away.
     */
    private fun dismissFragment() {
        val hostActivity = requireActivity()

        parentFragmentManager.commit {
            setReorderingAllowed(true)
            remove(this@MelsaNexFragment)
        }
        val rootView = hostActivity.window.decorView.rootView as ViewGroup
        rootView.removeView(hostActivity.findViewById<View>(containerId))
    }

    companion object
}
