/*
 * Re-runs a subclass's color and typeface hooks whenever the app-wide color and typeface flows on
 * AppDelegate emit. Subclasses override the three open update methods and call super. Collection
 * starts in onViewCreated and runs only while the view lifecycle is RESUMED.
 */
package com.teldelor.demo.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class BaseColorableFragment : Fragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Runs on every colorTimeSignature emission, but the emitted value is not passed in, so
     * overrides must read the current colors themselves.
     */
    @CallSuper
    open fun updateColors() {
        // place you view settings for update
    }

    @CallSuper
    open fun updateTitleTypeFace(typeFace: Typeface) {
    }

    @CallSuper
    open fun updateTextTypeFace(typeFace: Typeface) {
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The three collectors are cancelled each time the view leaves RESUMED and launched
            // again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppDelegate.instance.colorTimeSignature
                    .onEach {
                        updateColors()
                    }.launchIn(this)
                AppDelegate.instance.titleTypeFace
                    .onEach {
                        // Null emissions are skipped, so the hook never gets null and the last
                        // typeface applied stays in place.
                        if (it != null)
                            updateTitleTypeFace(it)
                    }.launchIn(this)
                AppDelegate.instance.textTypeFace
                    .onEach {
                        if (it != null)
                            updateTextTypeFace(it)
                    }.launchIn(this)
            }
        }
    }
}
