/*
 * A no-argument callback that restarts the view model's launch flow.
 */
package com.teldelor.demo.launch

internal class BackFromDownloadCallback(
    viewModel: LaunchViewModel,
) : () -> Unit {
    private val viewModel = viewModel

    override fun invoke() {
        viewModel.startFlow()
    }
}
