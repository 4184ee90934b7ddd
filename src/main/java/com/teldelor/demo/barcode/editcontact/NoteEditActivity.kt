/*
 * Full-screen editor for a single note. ActivityContract launches it with the current text and
 * reads the edited text back from the same KEY_RESULT extra. The keyboard action saves and closes.
 * The up arrow closes without setting a result, so parseResult returns null.
 */
package com.teldelor.demo.barcode.editcontact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContract
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.databinding.ActivityNoteEditBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.multilineAction

class NoteEditActivity : BaseCheckAuthActivity() {

    private val binding by activityBinding<ActivityNoteEditBinding>(R.layout.activity_note_edit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, so text typed before a configuration change is kept.
        if (savedInstanceState == null) {
            binding.editText.setText(intent?.getStringExtra(KEY_RESULT))
        }

        binding.editText.multilineAction(EditorInfo.IME_ACTION_NEXT) {
            sendResult()
        }
    }

    /**
     * Keeps the soft keyboard shown and focused on the note each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        binding.editText.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(binding.root, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun updateColors() {
        super.updateColors()
        binding.title.setTextColor(ColorManager.color4)
        binding.editText.setTextColor(ColorManager.color4)
    }

    /**
     * Returns the current text, which may be empty, with the screen's own result code, then
     * closes.
     */
    private fun sendResult() {
        Intent().run {
            putExtra(KEY_RESULT, binding.editText.text?.toString())
            setResult(ACTIVITY_RESULT_CODE, this)
        }
        finish()
    }

    /**
     * Returns true after finishing, which reports the up navigation as handled.
     */
    override fun onSupportNavigateUp() = true.also {
        finish()
    }

    companion object {
        private const val ACTIVITY_RESULT_CODE = 304
        private val TAG = NoteEditActivity::class.java.simpleName
        private val KEY_RESULT = TAG + ".key.result"
    }

    class ActivityContract: ActivityResultContract<String?, String?>() {
        override fun createIntent(context: Context, input: String?): Intent =
            Intent(context, NoteEditActivity::class.java).apply {
                putExtra(KEY_RESULT, input)
            }

        /**
         * The result code is not checked: any returned intent yields its text, and a missing
         * intent yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) =
            intent?.getStringExtra(KEY_RESULT)
    }

}
