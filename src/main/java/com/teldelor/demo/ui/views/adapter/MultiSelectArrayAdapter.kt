/*
 * Shows a spinner whose closed field always shows a fixed placeholder and whose dropdown lists
 * headers, checkboxes and buttons. Each row's kind comes from its item's type. Ticking a checkbox
 * writes its state into the adapter's own copy of the list. Pressing a button row hands that whole
 * list to checkedListener and then closes the dropdown by sending a back key press. Recycled rows
 * keep their holder in the view tag.
 */
package com.teldelor.demo.ui.views.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.databinding.SpinnerCheckboxDropdownBinding
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import java.util.concurrent.CopyOnWriteArrayList

class MultiSelectArrayAdapter(
    context: Context,
    list: List<SpinnerPojo>,
    val placeholderText: String,
    val primaryTextColor: Int,
    val secondaryTextColor: Int,
    val brand1Color: Int,
    private val layoutId: Int = R.layout.auto_complete_simple_item,
    val checkedListener: (List<SpinnerPojo>) -> Unit
) : ArrayAdapter<MultiSelectArrayAdapter.SpinnerPojo>(context, layoutId, list) {
    data class SpinnerPojo(var text: String, var type: SpinnerType, var isSelected: Boolean = false)
    enum class SpinnerType { Header, CheckBox, Button }

    /**
     * Rows read and write their items by position in this list, so it must stay in step with the
     * items the base adapter counts. The copy is a new list but holds the same SpinnerPojo
     * objects.
     */
    private val listSource = CopyOnWriteArrayList(list)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        customDropdownView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        customOuterView(position, convertView, parent)

    /**
     * The closed field ignores the position and the selection and always shows placeholderText.
     */
    private fun customOuterView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: VH

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            vh = VH(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as VH
        }

        vh.textView.text = placeholderText
        return view
    }

    /**
     * Checkbox tint built from brand1Color and a see-through version of it, with alpha 136 out of
     * 255.
     */
    private val radioColors: ColorStateList = ColorStatesHelper.Configurable(
        android.R.attr.state_checked,
        brand1Color,
        ColorUtils.setAlphaComponent(brand1Color, 136),
        brand1Color
    ).getColorStateList()

    inner class VHCheck(val binding: SpinnerCheckboxDropdownBinding, onConfirm: () -> Unit) {
        // Stays -1 until the row is first bound. The check listener indexes listSource with it, so
        // it has to be set before any check change.
        var position = -1

        init {
            binding.checkboxView.setTextColor(secondaryTextColor)
            binding.checkboxView.buttonTintList = radioColors
            binding.buttonView.setTextColor(brand1Color)
            binding.textView.setTextColor(primaryTextColor)

            // Setting isChecked while binding also fires this listener. It then writes the item's
            // own value back to the item just bound.
            binding.checkboxView.setOnCheckedChangeListener { _, isChecked ->
                listSource[position].isSelected = isChecked
            }

            binding.buttonView.setOnSingleClickListener {
                onConfirm()
            }
        }
    }

    private fun customDropdownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: VHCheck

        if (convertView == null) {
            val binding = SpinnerCheckboxDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
            // This callback is made once for each inflated row and keeps the parent it was
            // inflated under. Recycled rows reuse it.
            vh = VHCheck(binding) {
                checkedListener.invoke(listSource)

                // workaround to dismiss the dropdown by simulating a back key press
                with(parent.rootView) {
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
            }
            view = binding.root
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as VHCheck
        }
        // This must happen before isChecked is set below, or the listener would write into the
        // item this recycled row showed before.
        vh.position = position

        with(vh.binding) {
            val item = listSource[position]
            // Each branch sets all three children's visibility, because a recycled row may still
            // show the child left visible by a row of another type.
            when(item.type) {
                SpinnerType.Header -> {
                    checkboxView.visibility = View.GONE
                    buttonView.visibility = View.GONE
                    textView.visibility = View.VISIBLE

                    textView.text = item.text
                }
                SpinnerType.CheckBox -> {
                    checkboxView.visibility = View.VISIBLE
                    buttonView.visibility = View.GONE
                    textView.visibility = View.GONE

                    checkboxView.text = item.text
                    checkboxView.isChecked = item.isSelected
                }
                SpinnerType.Button -> {
                    checkboxView.visibility = View.GONE
                    buttonView.visibility = View.VISIBLE
                    textView.visibility = View.GONE

                    buttonView.text = item.text
                }
            }
        }

        return view
    }

    /**
     * Looks up text1 once so recycled rows can skip findViewById.
     */
    class VH(val view: View) {
        val textView = view.findViewById<CheckedTextView>(android.R.id.text1)
    }
}
