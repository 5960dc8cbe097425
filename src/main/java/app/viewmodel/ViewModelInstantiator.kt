/*
 * Creates a view model through a new NewInstanceFactory, which calls the class's no-argument
 * constructor.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** androidx.lifecycle.ViewModelProvider.NewInstanceFactory under an invented name. */
object ViewModelInstantiator {
    @JvmStatic
    fun <T : ViewModel> newInstance(modelClass: Class<T>): T = ViewModelProvider.NewInstanceFactory().create(modelClass)
}
