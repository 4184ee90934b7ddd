/*
 * Shows the steps of one route leg as a scrolling list of text rows. newInstance stores the leg on
 * the fragment. The first read of viewModel in onViewCreated then passes the leg through Factory
 * into FragmentViewModel, which builds the numbered lines once. The Adapter binds that fixed list
 * row by row, so the leg must be set before the view is created.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.FragmentRouteLegBinding
import com.teldelor.demo.databinding.RoutelegListItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.dpToPx
import com.quadarix.mapssdk.RouteLeg

class RouteLegFragment : Fragment() {

	private var mRouteLeg: RouteLeg? = null
	private lateinit var binding: FragmentRouteLegBinding
	/**
	 * The ViewModel is created lazily on first access, and the factory reads mRouteLeg only then.
	 * An existing ViewModel from the same owner is reused without calling the factory.
	 */
	private val viewModel : FragmentViewModel by viewModels { Factory(mRouteLeg) }

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRouteLegBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding.routeListView) {
			val dividerItemDecoration = DividerItemDecoration(context, LinearLayout.VERTICAL)
			val gradientDrawable = ShapeDrawable(RectShape())
			// 3 / 3 is integer division giving 1, so the divider is 1 dp tall.
			gradientDrawable.intrinsicHeight = (3 / 3).dpToPx
			// The shape has no color of its own, so this filter paints it light gray.
			gradientDrawable.colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
			dividerItemDecoration.setDrawable(gradientDrawable)
			addItemDecoration(dividerItemDecoration)
			setHasFixedSize(false)
			adapter = Adapter(viewModel.stepsTextList)
		}
	}

	class Adapter(private val list: List<String>) :
		RecyclerView.Adapter<ViewHolder>() {

		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): ViewHolder {
			val binding = RoutelegListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return ViewHolder(binding)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			holder.bind(list[position])
		}

		override fun getItemCount(): Int = list.size
	}
	class ViewHolder(private val binding : RoutelegListItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(text: String) {
			binding.maneuver.text = text
			binding.maneuver.setTextColor(ColorManager.color4)
		}
	}

	class FragmentViewModel(routeLeg: RouteLeg?) : ViewModel() {
		val stepsTextList: List<String> by lazy {
			// A null leg or null steps gives an empty list. Otherwise numbering starts at 1, so
			// the first step reads "Step 1: " followed by its instructions unchanged.
			routeLeg?.steps?.mapIndexed { index, item ->
				"Step ${index + 1}: ${item.htmlInstructions}".trimIndent()
			} ?: listOf()
		}
	}

	class Factory(private var route: RouteLeg?) : ViewModelProvider.Factory {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			val model = FragmentViewModel(route)
			// The route is handed over once and not kept by the factory
			route = null
			// The model is built and the route dropped before this check, so a rejected request
			// still uses up the route.
			if (!modelClass.isAssignableFrom(FragmentViewModel::class.java)) {
				throw IllegalArgumentException("ViewModel Not Found")
			}
			@Suppress("UNCHECKED_CAST")
			return model as T
		}
	}

	companion object {
		/**
		 * The leg is set as a plain field, not through fragment arguments.
		 */
		fun newInstance(routeLeg: RouteLeg?) = RouteLegFragment().apply {
			mRouteLeg = routeLeg
		}
	}
}
