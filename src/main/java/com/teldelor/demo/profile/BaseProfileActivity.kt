/*
 * Abstract base for profile screens of favorite items. Subclasses supply a view model and a
 * button-update hook. onCreate collects the view model's buttonHelper flow while the screen is
 * started and passes user, config, excluded ids and item to the hook. onResume sends a timing
 * analytic that uses this activity as the timing source.
 */
package com.teldelor.demo.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class BaseProfileActivity<T : FavoriteInterface> : BaseCheckAuthActivity(), AnalyticsTimingInfoInterface {
    protected abstract val viewModel: FavoriteProfileViewModel<T>

    protected abstract fun updateVisibleActionButtons(user: UserAccount?, config: Config?, excluded: List<Long>, item: T?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // stops, so the buttons are only updated while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions and emissions with a null item are skipped, but user and config
                // can still reach the hook as null.
                viewModel.buttonHelper.onEach { pair ->
                    pair?.let {
                        it.item?.let { item ->
                            updateVisibleActionButtons(it.user, it.config, it.excluded, item)
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytic is sent on every resume, not only on the first one.
        AppDelegate.instance.analyticManager.sendTimingAnalytic(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
    }

    private fun updateActionButtons(user: UserAccount, config: Config, item: T) {
    }



}
