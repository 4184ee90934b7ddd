/*
 * Shows a dialog whose data-bound layout calls back into this fragment as its
 * SessionBasketHandler, offering either a jump to the basket menu of MainActivity or a plain
 * close. onCreateView must run before onViewCreated, because it fills the lateinit binding that
 * onViewCreated colors from ColorManager.
 */
package com.teldelor.demo.session.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.SessionBasketDialogLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class SessionBasketDialogFragment : FixedDialogFragment(), SessionBasketHandler {

    companion object {
        private val TAG = SessionBasketDialogFragment::class.java.simpleName
    }

    override fun onBasket(view: View) {
        // Nothing happens when the config, its appMenuBasket, or the host activity is null, so the
        // dialog stays open in those cases.
        AppDelegate.getInstance().config?.appMenuBasket?.let { menuBasket ->
            activity?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.action = "action.menu.select"
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity back to the
                // front, closes the activities above it, and hands it this intent instead of
                // creating a new instance.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(MainActivity.ARG_MENU, menuBasket)
                // A negative request code means no result is sent back, so this acts as a plain
                // start.
                it.startActivityForResult(intent, -1, null)
            }
        }
    }

    private lateinit var binding: SessionBasketDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionBasketDialogLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding the handler lets the layout's click expressions reach onBasket and onContinue.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.basketBtnWrap.setCardBackgroundColor(ColorManager.color2)
        binding.basketBtnTitle.setTextColor(ColorManager.color6)
        binding.basketShoppingCartIcon.setTextColor(ColorManager.color6)
        binding.closeButtonView.setOnSingleClickListener { dismiss() }
    }

    override fun onContinue(view: View) {
        dismiss()
    }

}
