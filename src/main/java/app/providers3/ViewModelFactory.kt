/*
 * Builds ViewModels by looking up the exact requested class in an injected provider map.
 */
package app.providers3

import com.google.common.collect.ImmutableMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: ImmutableMap<Class<*>, Provider<*>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
        // An unbound class, or a provider yielding null, throws IllegalArgumentException.
        return creator?.get() as T? ?: throw IllegalArgumentException("The requested ViewModel isn't bound")
    }
}
