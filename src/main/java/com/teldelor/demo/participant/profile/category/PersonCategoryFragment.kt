/*
 * A fragment whose view creation and setup just defer to the base Fragment, so it inflates no
 * layout of its own and leaves its adapter field unset.
 */
package com.teldelor.demo.participant.profile.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class PersonCategoryFragment : Fragment() {
    private var adapter: PersonCategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
