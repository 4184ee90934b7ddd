/*
 * Shows the main menu as a single-column list fed by the activity-scoped MainViewModel.
 * onCreateView inflates the binding, and onViewCreated then sets up the list. After each layout
 * pass, the list's layout manager scrolls the selected item into view. While the view is started,
 * one flow builds or refreshes the adapter and another toggles the root's enabled state, and taps
 * go back to the view model through selectMenu.
 */
package com.teldelor.demo.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.FragmentMainMenuBinding
import com.teldelor.demo.main.MainViewModel
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.ui.CenterSmoothScroller
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainMenuFragment : Fragment() {
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMainMenuBinding

    /**
     * Stays null until the first menuItems emission installs a MenuAdapter.
     */
    internal val menuAdapter: MenuAdapter?
        get() = binding.menuList.adapter as? MenuAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentMainMenuBinding.inflate(layoutInflater)
        // Ties data-bound expressions to the view's lifecycle, not the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMenuList()
    }

    private fun initMenuList() {
        with(binding.menuList) {
            // Once layout is done, scroll the selected menu item into view if it is not visible
            layoutManager = GridLayoutScrollManager(
                context = context,
                spanCount = 1,
                onLayoutCompleted = { manager: GridLayoutScrollManager, state: RecyclerView.State ->
                    if (state.itemCount > 0 && !state.isPreLayout) {
                        // Skips scrolling when no index is selected or when it is negative.
                        viewModel.indexSelectedMenu?.toInt()?.let { index: Int ->
                            if (index > -1) {
                                val visibleIndexRange = manager.findFirstVisibleItemPosition()
                                    .rangeTo(manager.findLastVisibleItemPosition())
                                // Example: with rows 3..7 visible, index 10 triggers a smooth
                                // scroll, while index 5 does nothing.
                                if (visibleIndexRange.contains(index).not()) {
                                    manager.startSmoothScroll(
                                        CenterSmoothScroller(context).also {
                                            it.targetPosition = index
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            )

            // Collection pauses while the view is below STARTED and is cancelled with the view
            // lifecycle; launchIn(this) makes both flows children of this coroutine.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.menuItems.onEach { menuItems ->
                    if (menuAdapter == null) {
                        // The first emission creates the adapter, and later ones hand the list to
                        // updateItems instead of replacing it.
                        binding.menuList.adapter = MenuAdapter(
                            items = menuItems,
                            callback = { menu ->
                                (menu.menu as? ApplicationMenuItemBase)?.also { mappedMenu ->
                                    viewModel.selectMenu(mappedMenu, null)
                                }
                            }
                        )
                    } else {
                        menuAdapter?.updateItems(menuItems)
                    }
                }.launchIn(this)

                viewModel.blockScreen.onEach { blockScreen ->
                    binding.root.isEnabled = !blockScreen
                }.launchIn(this)
            }
        }
    }

    companion object {
        val TAG = MainMenuFragment::class.java.simpleName

        private const val FRAGMENT_TAG_CURRENT = "current_fragment__"
        private const val FRAGMENT_TAG_RIGHT = "fragment right"
    }
}
