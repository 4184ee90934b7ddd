/*
 * Shows a PDF in a full-screen translucent dialog, with a strip of thumbnails and a swipeable
 * full-page pager that both follow the view model's current page. Callers build the fragment with
 * showPdfPreview, which puts the URL and title into its arguments. Nothing is wired to the
 * document until the view model's renderer LiveData emits a non-null renderer. Then both adapters
 * get the renderer, and a coroutine collects currentPage to update the arrows, the page counter,
 * the pager and the thumbnail scroll. Thumbnail taps, pager swipes and the onLeft/onRight handlers
 * all go through setCurrentItem, so the view model alone holds the page index.
 */
package com.teldelor.demo.content.pdf

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldelor.demo.R
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.EdgeSmoothScroller
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PdfPreviewDialogFragment : DialogFragment(), PdfPreviewDialogViewHandler {
    private lateinit var binding: PdfPreviewDialogLayoutBinding

    /**
     * The factory receives this fragment, so the view model is scoped to the fragment rather than
     * to the activity.
     */
    private val viewModel: PdfPreviewViewModel by viewModels { PdfPreviewViewModel.ViewModelFactory(this) }
    private lateinit var scroller: EdgeSmoothScroller
    /**
     * Read once, on first use. It is true for every orientation except landscape, so a null
     * context also counts as portrait.
     */
    private val isPortraitMode by lazy { context?.resources?.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE }
    private fun onListItemSelect(position: Int) {
        Log.d(TAG, "onListItemSelect($position)")
        viewModel.setCurrentItem(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent theme with no title bar lets the window background set in onCreateView
        // show through as a dimmed overlay.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PdfPreviewDialogLayoutBinding.inflate(inflater, container, false)
        .also { binding = it }
        .also { it.lifecycleOwner = viewLifecycleOwner }
        .also { it.handler = this }
        .also { dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) }
        .also {
            // The window background becomes the 40% black overlay colour. The dialog is tinted by
            // that colour instead of the theme's default background.
            dialog?.window?.let { window ->
                val backgroundColor = ContextCompat.getColor(binding.root.context, R.color.black_overlay_40)
                window.setBackgroundDrawable(ColorDrawable(backgroundColor))
            }
        }
        .root

    override fun onLeft() {
        Log.d(TAG, "viewModel.currentPage.value: ${viewModel.currentPage.value}")
        // Bounds are not checked here: on page 0 this asks for -1, so any limits are left to
        // setCurrentItem.
        viewModel.setCurrentItem(viewModel.currentPage.value - 1)
    }

    override fun onRight() {
        Log.d(TAG, "viewModel.currentPage.value: ${viewModel.currentPage.value}")
        viewModel.setCurrentItem(viewModel.currentPage.value + 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.visible()
        scroller = EdgeSmoothScroller(binding.root.context)

        // The arrows start invisible. Their real state is only set once currentPage is collected
        // after the renderer arrives.
        binding.leftButton.invisible()
        binding.rightButton.invisible()
        binding.title.setTextColor(ColorManager.color4)
        binding.pageCounter.setTextColor(ColorManager.color5)
        binding.closeButton.setOnSingleClickListener {
            dismiss()
        }
        // Strips only a lowercase ".pdf" suffix: "report.pdf" becomes "report", "A.PDF" is
        // unchanged, and a missing title leaves the text null.
        binding.title.text = arguments?.getString(PDF_TITLE, null)?.removeSuffix(".pdf")
        binding.previewList.run {
            // Portrait gives a single horizontal row of thumbnails. Landscape gives a vertical
            // grid with two spans.
            layoutManager = GridLayoutManager(
                context,
                if (isPortraitMode) 1 else 2,
                if (isPortraitMode) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                false
            )
            addItemDecoration(
                MarginItemDecoration(
                    4.dpToPx,
                    if (isPortraitMode) 0 else 4.dpToPx,
                    0,
                    0
                )
            )
            setHasFixedSize(true)
            adapter = PdfPreviewAdapter { position ->
                onListItemSelect(position)
            }
        }
        binding.fullImagePager.run {
            // Swipes in the pager send their position back to the view model, so the thumbnails
            // and counter follow manual paging.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.d(TAG, "fullImagePager->onPageSelected($position)")
                    onListItemSelect(position)
                }
            })
            adapter = PdfFullImageAdapter()
        }

        viewModel.pdfRendererCore.observe(viewLifecycleOwner) { renderer ->
            Log.d(TAG, "viewModel.pdfRendererCore: $renderer")
            // While the renderer is null the PDF is still loading, so the progress bar stays
            // visible.
            if (renderer != null) {
                binding.progressBar.gone()
                // With zero or one page there is nothing to navigate, so both arrows stay hidden.
                if (renderer.pageCount <= 1) {
                    binding.leftButton.invisible()
                    binding.rightButton.invisible()
                }
                listAdapter?.setPdfRenderer(renderer)
                fullImageAdapter?.setPdfRenderer(renderer)

                // The first page change jumps without animation, later ones scroll smoothly
                var scrollAnimated = false
                // Collection is suspended whenever the fragment drops below STARTED and resumes
                // when it is started again.
                lifecycleScope.launchWhenStarted {
                    viewModel.currentPage.onEach { currentPage ->
                        Log.d(TAG, "viewModel.currentPage = $currentPage")
                        val pageCount = viewModel.pageCount
                        Log.d(TAG, "currentPage.onEach position=$currentPage")
                        // Example with 5 pages: page 0 hides left and shows right, and page 4
                        // shows left and hides right.
                        binding.leftButton.setHidden(currentPage <= 0, false)
                        binding.rightButton.setHidden(currentPage >= pageCount - 1, false)
                        // The counter is one-based: currentPage 2 with 5 pages passes 3 and 5 to
                        // the format string.
                        binding.pageCounter.text = getString(R.string.pdf_page_counter).format(
                            currentPage + 1,
                            viewModel.pageCount
                        )
                        if (scrollAnimated) {
                            Log.d(TAG, "fullImagePager.currentItem = $currentPage")
                            binding.fullImagePager.setCurrentItem(currentPage)
                            listAdapter?.updateSelected(currentPage)
                            // Thumbnails scroll only when the page lies outside the fully visible
                            // range. With items 3 to 6 fully visible, page 8 scrolls and page 5
                            // does not. If nothing is fully visible (NO_POSITION), the scroll is
                            // skipped.
                            previewLayoutManager?.run {
                                val firstVisible = findFirstCompletelyVisibleItemPosition()
                                val lastVisible = findLastCompletelyVisibleItemPosition()
                                if (
                                    firstVisible != RecyclerView.NO_POSITION &&
                                    lastVisible != RecyclerView.NO_POSITION &&
                                    (currentPage < firstVisible ||
                                    currentPage > lastVisible)
                                ) {
                                    Log.d(TAG, "scroller.targetPosition =$currentPage")
                                    scroller.targetPosition = currentPage
                                    startSmoothScroll(scroller)
                                }
                            }
                        } else {
                            // On the first emission the jumps are posted so they run after the
                            // freshly set adapters have laid out, and they happen without
                            // animation so the dialog opens directly on the stored page.
                            binding.previewList.post {
                                Log.d(TAG, "binding.previewList.scrollToPosition($currentPage)")
                                binding.previewList.scrollToPosition(currentPage)
                            }
                            binding.fullImagePager.post {
                                Log.d(TAG, "binding.fullImagePager.setCurrentItem($currentPage, false)")
                                binding.fullImagePager.setCurrentItem(currentPage, false)
                            }
                        }
                        // Set after the first emission whatever its branch, so every later page
                        // change animates.
                        scrollAnimated = true
                    }.launchIn(this)
                }
            }
        }
    }

    /**
     * Returns null if the pager's adapter is not a PdfFullImageAdapter. It reads the lateinit
     * binding, so it must not be used before onCreateView.
     */
    private val fullImageAdapter: PdfFullImageAdapter?
        get() = binding.fullImagePager.adapter as? PdfFullImageAdapter

    /**
     * Returns null if no PdfPreviewAdapter is set. It also depends on the binding being
     * initialised.
     */
    private val listAdapter: PdfPreviewAdapter?
        get() = binding.previewList.adapter as? PdfPreviewAdapter

    /**
     * Returns null if the layout manager is not a GridLayoutManager, in which case the thumbnail
     * scrolling in the collector is skipped.
     */
    private val previewLayoutManager: GridLayoutManager?
        get() = binding.previewList.layoutManager as? GridLayoutManager

    companion object {
        private val TAG = PdfPreviewDialogFragment::class.java.simpleName

        const val PDF_URL = "pdf.url"
        const val PDF_TITLE = "pdf.title"

        /**
         * Only builds the fragment and its arguments. The caller still has to show it through a
         * FragmentManager.
         */
        fun showPdfPreview(url: String, title: String) = PdfPreviewDialogFragment().apply {
            arguments = bundleOf(
                PDF_URL to url,
                PDF_TITLE to title
            )
        }
    }
}
