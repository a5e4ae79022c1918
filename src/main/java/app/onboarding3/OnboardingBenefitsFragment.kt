/*
 * Shows the benefits step of onboarding: it inflates its layout and binds a header image, a title
 * and a checklist RecyclerView. While the view is at least started, it renders each state's
 * benefits model from the view model it shares with the host activity. The injected fields are
 * public lateinit properties and must be set before the view is created.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.actions.OnboardingViewModel
import app.benefits.BenefitAdapter
import com.squareup.picasso.Picasso
import base.BaseFragment
import app.providers3.ViewModelFactory
import app.device2.NightModeChecker

internal class OnboardingBenefitsFragment : BaseFragment() {

    lateinit var picasso: Picasso

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read when listAdapter is first built in onViewCreated; if it is unset then, access fails
     * with UninitializedPropertyAccessException.
     */
    lateinit var deviceInfoUtil: NightModeChecker

    /**
     * Scoped to the activity rather than the fragment, so fragments that use the same owner and
     * factory get one instance and see the same state; viewModelFactory is read on first access.
     */
    private val viewModel: OnboardingViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var textViewTitle: TextView
    private lateinit var imageViewHeader: ImageView
    /**
     * Built lazily on first access, which happens when it is attached to the RecyclerView in
     * onViewCreated.
     */
    private val listAdapter by lazy { BenefitAdapter(deviceInfoUtil) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_onboarding_benefits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageViewHeader = view.findViewById(R.id.imageView_header)!!
        textViewTitle = view.findViewById(R.id.textView_title)!!
        val recyclerViewCheckList = view.findViewById<RecyclerView>(R.id.recyclerView_list_container)!!
        recyclerViewCheckList.adapter = this@OnboardingBenefitsFragment.listAdapter
        // Collection is suspended while the view lifecycle is below STARTED and is cancelled when
        // the view is destroyed, so the lateinit views are assigned before any state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect {
                // States without a benefits model leave the title, list and image as they were.
                it.benefitsScreenModel?.let { benefitsScreenModel ->
                    textViewTitle.text = benefitsScreenModel.headerLabel
                    this@OnboardingBenefitsFragment.listAdapter.submitList(benefitsScreenModel.checkItems)
                    // The header image loads only when firstOrNull returns non-null; otherwise the old
                    // image stays.
                    benefitsScreenModel.imageList.firstOrNull()?.let {
                        picasso.load(it).into(imageViewHeader)
                    }
                }
            }
        }
    }
}
