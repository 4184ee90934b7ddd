/*
 * Shows the progress of a synchronization and an export on one screen. The activity builds its
 * view model from the intent that launched it. While the screen is at least started, it collects
 * two state streams and maps each state to a status line and a progress-bar visibility. Error
 * LiveData values and state messages all write into the same status view, so the most recent
 * message wins. An export Close state ends the task and then the whole process.
 */
package com.teldelor.demo.synchronization

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ActivitySynchronizationBinding
import com.teldelor.demo.tools.SynchroState
import com.teldelor.libraries.utils.extension.activityBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SynchronizationActivity : AppCompatActivity() {

    private val binding: ActivitySynchronizationBinding by activityBinding(R.layout.activity_synchronization)
    /**
     * The factory receives the launching intent, so a new instance starts from the data the
     * activity was opened with.
     */
    private val viewModel: SynchronizationViewModel by viewModels { SynchronizationViewModel.ViewModelFactory(intent) }

    private fun observeState() {
        viewModel.error.observe(this) {
            // Only non-null results reach setError, so a null from infoOrNull leaves the status
            // text as it was.
            it.infoOrNull?.let { error -> setError(error) }
        }

        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // on restart, so views are not touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.exportState
                    .onEach { exportState ->
                        when (exportState) {
                            // Start and InProgress show the bar, while None and Finish hide it
                            // without changing the status text.
                            ExportState.Start,
                            ExportState.InProgress -> showProgress(true)
                            ExportState.None,
                            is ExportState.Finish -> showProgress(false)
                            is ExportState.Error -> {
                                // setError adds its own prefix, so a message "timeout" shows as
                                // "Error: Export Error: timeout".
                                setError(StringBuilder().append("Export Error: ").append(exportState.msg).toString())
                                showProgress(false)
                            }
                            is ExportState.Close -> {
                                finishAndRemoveTask()
                                // System.exit ends the process at once with the state's result
                                // code.
                                System.exit(exportState.resultCode)
                            }
                        }
                    }
                    .launchIn(this)

                // This collector runs alongside the export collector and shares the progress bar,
                // so the latest emission from either stream decides visibility.
                viewModel.synchronization
                    .getProgressState()
                    .onEach { state ->
                        when (state) {
                            is SynchroState.Progress -> {
                                setStatus("Progress ${state.progress}")
                                showProgress(true)
                            }
                            // These messages go through setError, so PrepareDB shows as "Error:
                            // Prepare DB" while the bar stays visible.
                            SynchroState.PrepareData -> {
                                setError("Prepare Data")
                                showProgress(true)
                            }
                            SynchroState.PrepareDB -> {
                                setError("Prepare DB")
                                showProgress(true)
                            }
                            SynchroState.TryToRepeat -> {
                                setError("Try To Repeat")
                                showProgress(false)
                            }
                            SynchroState.NoInternet -> {
                                setError("No Internet")
                                showProgress(false)
                            }
                            SynchroState.UnAuthorizedAccess -> {
                                setError("UnauthorizedAccess")
                                showProgress(false)
                            }
                            SynchroState.Finish -> {
                                setStatus("Finished")
                                showProgress(false)
                            }
                            else -> {
                                setStatus("Unknown")
                                showProgress(false)
                            }
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // GONE removes the bar from layout rather than just hiding it.
        binding.progressBar.visibility =
            if (show) View.VISIBLE
            else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called once, because repeatOnLifecycle re-subscribes on each start by itself.
        observeState()
    }

    @SuppressLint("SetTextI18n")
    private fun setError(msg: String) {
        binding.status.text = "Error: $msg"
    }

    @SuppressLint("SetTextI18n")
    private fun setStatus(msg: String) {
        binding.status.text = "Status: $msg"
    }

    companion object {
        /**
         * Intent extra key; it is not read within this class.
         */
        const val ARG_EVENT_ID = "event"
    }
}
