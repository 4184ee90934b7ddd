/*
 * Creates profile view models through a factory that hands the activity to a subclass hook and
 * then drops its reference to it. The model's data request starts only when the requested class
 * matches. profileViewModels ties a lazily created view model to the activity's view model store,
 * and uses the activity's default factory when no factory is given.
 */
package com.teldelor.demo.profile

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

@Keep
abstract class ProfileViewModelFactory<M, T: FavoriteProfileViewModel<M>>(
    activity: BaseProfileActivity<M>
) : ViewModelProvider.Factory where M : FavoriteInterface {
    private var activity: BaseProfileActivity<M>? = activity

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: FavoriteProfileViewModel<M> = listViewModel(activity!!)
        // Clearing the reference means a second create on the same factory fails at the non-null
        // assertion above, so each factory instance serves one creation.
        activity = null
        if (modelClass.isAssignableFrom(model::class.java)) {
            model.startRequestData()
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }

    abstract fun listViewModel(activity: BaseProfileActivity<M>): T
}

inline fun <M, reified VM : FavoriteProfileViewModel<M>> BaseProfileActivity<M>.profileViewModels(
    noinline factoryPromise: (() -> ProfileViewModelFactory<M, VM>)? = null
): Lazy<VM> where M: FavoriteInterface {
    // Without a supplied factory, the default factory builds VM instead, and startRequestData is
    // not called.
    val factoryProducer: () -> ViewModelProvider.Factory = factoryPromise ?: {
        defaultViewModelProviderFactory
    }
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryProducer,
    )
}
