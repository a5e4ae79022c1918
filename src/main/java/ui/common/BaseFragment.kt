package ui.common

import androidx.fragment.app.Fragment
import app.logging3.LoggingService
import com.google.android.material.datepicker.OnSelectionChangedListener
import javax.inject.Inject

/**
 * Base [Fragment] that holds the injected [LoggingService] and a set of selection listeners.
 */
abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(i: Int) : super(i)

    @Inject lateinit var loggingService: LoggingService

    /**
     * Listeners sit in a set, so adding the same listener twice keeps one entry.
     */
    private val selectionListeners =
        mutableSetOf<OnSelectionChangedListener<*>>()

    fun addListener(args: OnSelectionChangedListener<*>) {
        selectionListeners.add(args)
    }
}
