/*
 * Shows the bottom navigation menu as one horizontal row that does not wrap, fed from the
 * activity-scoped MainViewModel. The first emission of navBarMenuItems builds a MenuBarAdapter.
 * Later emissions hand their new list to that same adapter. Taps travel from the adapter back to
 * the hosting activity through MenuBarInteraction.
 */
package com.teldelor.demo.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.databinding.FragmentMenuBottomBinding
import com.teldelor.demo.main.MainViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MenuBottomFragment: Fragment() {
    lateinit var binding: FragmentMenuBottomBinding
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBottomBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ROW with NOWRAP keeps every menu item on a single line instead of flowing onto a second
        // one.
        binding.menuListView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)

        // Collection pauses whenever the fragment's view drops below STARTED and resumes on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navBarMenuItems
                .onEach { menus ->
                    if (adapter == null) {
                        binding.menuListView.adapter = MenuBarAdapter(menus) {
                            onSelectMenu(it)
                        }
                    } else {
                        adapter?.updateList(menus)
                    }
                }
                .launchIn(this)
        }
    }

    private val adapter: MenuBarAdapter?
        get() = binding.menuListView.adapter as? MenuBarAdapter

    /**
     * Taps are dropped silently when the hosting activity does not implement MenuBarInteraction.
     */
    private fun onSelectMenu(menuItem: MenuItemContainer) {
        (activity as? MenuBarInteraction)?.onSelectBottomBarMenu(menuItem)
    }

    interface MenuBarInteraction {
        fun onSelectBottomBarMenu(menuItem: MenuItemContainer)
    }
}
