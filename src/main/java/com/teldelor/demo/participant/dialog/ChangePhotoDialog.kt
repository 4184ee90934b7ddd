/*
 * Lets the user pick an image from the camera or gallery, crop it to a square and upload it as the
 * user's photo. A tap on the upload button asks for camera permission if needed, opens the
 * chooser, asks for read permission if needed, opens the cropper and then hands the cropped URI to
 * DialogViewModel.sendPhoto. The ViewModel uploads on the IO dispatcher and reports back through
 * three LiveData values that the fragment observes: the progress flag, error messages and a
 * dismiss flag. The ViewModel also keeps the pending URI while a permission request is open. When
 * the upload succeeds, the parent fragment is notified and the dialog closes.
 */
package com.teldelor.demo.participant.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.DialogChangePhotoLayoutBinding
import com.teldelor.demo.fragments.FixedDialogFragment
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.demo.tools.utils.FileUtils
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChangePhotoDialog : FixedDialogFragment() {

    companion object {
        private const val TAG = "ChangePhotoDialog"
    }

    private lateinit var binding: DialogChangePhotoLayoutBinding

    private val viewModel: DialogViewModel by viewModels()

    /**
     * takePhoto disabled the button before asking, so a refusal must enable it again or the dialog
     * stays stuck.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startPickImage()
            } else {
                binding.uploadButtonWrap.isEnabled = true
                showMessage("Cancelling, required permissions are not granted")
            }
        }

    private val requestCropStoragePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // The URI was saved in the ViewModel just before this permission request was
                // launched, so it is set when this callback runs.
                startCropImageActivity(viewModel.mCropImageUri!!)
            } else {
                showMessage("Cancelling, required permissions are not granted")
            }
        }

    private val openPickImageChooser =
        registerForActivityResult(PickImageChooserContract()) {
            // The button is enabled again for every result, including null when the chooser is
            // cancelled.
            binding.uploadButtonWrap.isEnabled = true
            it?.let {
                if (CropImage.isReadPermissionsNeeded(EPApplication.epApp, it)) {
                    viewModel.mCropImageUri = it
                    requestCropStoragePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    startCropImageActivity(it)
                }
            }
        }

    /**
     * The result code decides the path: RESULT_OK uploads, the library's error code shows its
     * message, and any other code, such as a cancel, does nothing more.
     */
    private val openCropImage =
        registerForActivityResult(CropImageContract()) {
            binding.uploadButtonWrap.isEnabled = true
            it?.let {
                if (it.first == Activity.RESULT_OK) {
                    it.second?.uri?.let { resultUri ->
                        viewModel.sendPhoto(resultUri)
                    }
                } else if (it.first == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    it.second?.error?.message?.let { cropErrorMessage ->
                        showMessage("Cropping failed: $cropErrorMessage")
                    }
                }
            }
        }

    /**
     * A call to dismiss() is ignored until the ViewModel has set toDismiss after a successful
     * upload.
     */
    override fun dismiss() {
        if (viewModel.toDismiss.value == true)
            super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChangePhotoLayoutBinding.inflate(inflater, container, false)
        // Lets data binding in the layout follow the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            // Only a non-null infoOrNull value is shown.
            it?.infoOrNull?.let {
                showMessage(it)
            }
        }
        viewModel.toDismiss.observe(viewLifecycleOwner) {
            if (it == true) {
                (parentFragment as? OnChangePhotoListener)?.didChangedPhoto()
                dismiss()
            }
        }
        viewModel.inProgress.observe(viewLifecycleOwner) {
            binding.userProfilePhotoProgress.setHidden(it != false)
            // While an upload is running the button stays disabled, so a second upload can't
            // start.
            binding.uploadButtonWrap.isEnabled = it != true
        }

        binding.userProfilePhotoProgress.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)

        // Disabling the button first stops a quick second tap from launching the chooser twice.
        binding.uploadButtonWrap.setOnSingleClickListener {
            binding.uploadButtonWrap.isEnabled = false
            takePhoto()
        }
    }

    /**
     * With no message, the generic something_wrong string is shown.
     */
    private fun showMessage(msg: String? = null) {
        if (msg == null) {
            Snackbar.make(binding.root, R.string.something_wrong, Snackbar.LENGTH_LONG).show()
        } else {
            Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun takePhoto() {
        activity?.let {
            // Asks for the camera permission only when the crop library reports that it must be
            // requested explicitly.
            if (CropImage.isExplicitCameraPermissionRequired(it)) {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            } else {
                startPickImage()
            }
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private fun startCropImageActivity(imageUri: Uri) {
        openCropImage.launch(imageUri)
    }

    private fun startPickImage() {
        // The Int input is ignored by PickImageChooserContract.createIntent, so 0 is just a
        // placeholder.
        openPickImageChooser.launch(0)
    }

    /**
     * Crops the given image and returns the result code with the crop result.
     */
    private class CropImageContract: ActivityResultContract<Uri, Pair<Int, CropImage.ActivityResult?>> () {
        /**
         * Opens the cropper with a fixed 1:1 ratio, auto zoom and guidelines, so every upload is
         * square.
         */
        override fun createIntent(context: Context, input: Uri): Intent {
            return CropImage.activity(input)
                .setAspectRatio(1, 1)
                .setAutoZoomEnabled(true)
                .setGuidelines(CropImageView.Guidelines.ON)
                .getIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, CropImage.ActivityResult?> {
            // The raw result code is kept next to the parsed result because the caller branches on
            // it. The parsed result can be null.
            return Pair(resultCode, CropImage.getActivityResult(intent))
        }
    }

    class PickImageChooserContract: ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            return CropImage.getPickImageChooserIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Resolves the URI of the picked or captured image through the application context. It
            // is null when nothing was chosen.
            return CropImage.getPickImageResultUri(EPApplication.epApp, intent)
        }
    }

    class DialogViewModel: ViewModel() {

        /**
         * Starts false and is set true only in the Success branch of sendPhoto.
         */
        private val _enableDismiss = MutableLiveData(false)
        val toDismiss: LiveData<Boolean> get() = _enableDismiss

        private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
        val errorMessage: LiveData<SingleEventInfo<String>> get() = _errorMessage

        private val _inProgress = MutableLiveData<Boolean>()
        val inProgress: LiveData<Boolean> get() = _inProgress
        /**
         * Counts uploads that are still running. The setter clamps at zero and publishes
         * inProgress = count > 0. Example: two sends bring it to 2, one finishing leaves 1 and
         * still in progress, and a decrement from 0 stays at 0.
         */
        var progress: Int = 0
            set(value) {
                field = maxOf(value, 0)
                _inProgress.value = (field > 0)
            }

        private var croppedFileName: String? = null

        /**
         * Holds the chooser's URI while the read-storage permission request is open.
         */
        var mCropImageUri: Uri? = null

        fun sendPhoto(uri: Uri) {
            croppedFileName = uri.path
            val wref by this.weak()
            // Runs on the main thread because LiveData.value may only be set there. The upload
            // itself moves to IO inside handleSendImage.
            CoroutineScope(Dispatchers.Main).launch {
                // Raised before the suspend call so that the UI shows progress for the whole
                // upload.
                progress += 1
                val photo = handleSendImage(uri)

                // Each handled outcome lowers progress once: Success sets the dismiss flag, Error
                // publishes its message and null publishes the generic string. Any other status
                // changes nothing.
                when (val status = photo?.status) {
                    Resource.Status.Success -> {
                        // If the weak delegate yields null, the outcome is dropped and no LiveData
                        // is touched.
                        wref?.let {
                            it.progress -= 1
                            it._enableDismiss.value = true
                        }
                    }
                    is Resource.Status.Error -> {
                        wref?.let {
                            it.progress -= 1
                            Log.e(TAG, "uploadImage ${status.error.message}")
                            it._errorMessage.value = SingleEventInfo(status.error.message)
                        }
                    }
                    // Null means handleSendImage could not build a file or a request body.
                    null -> {
                        wref?.let {
                            it.progress -= 1
                            it._errorMessage.value = SingleEventInfo(EPApplication.epApp.getString(R.string.something_wrong))
                        }
                    }
                    else -> {}
                }
            }
        }

        private suspend fun handleSendImage(uri: Uri): Resource<UpdateImageResponse>? {
            // Runs on IO with errorHandler attached. Exceptions thrown inside the try become an
            // error Resource instead of escaping.
            return withContext(Dispatchers.IO + errorHandler) {
                val context = EPApplication.epApp.applicationContext
                try {
                    // Returns null from the whole block when the URI can't be turned into a file.
                    val file = FileUtils.getFile(context, uri) ?: return@withContext null

                    // The media type comes from the content resolver and stays null when the type
                    // is unknown.
                    val mediaType = context.contentResolver?.getType(uri)?.toMediaTypeOrNull()

                    val reqFile = file.asRequestBody(mediaType) ?: return@withContext null

                    // Sends the user id, the token, the literal "photo" and the file as the "data"
                    // part, always named image.jpg whatever the real type is.
                    ApiServiceRepository().uploadImage(
                        AppDelegate.instance.userId.toString().toRequestBody(),
                        AppDelegate.instance.userToken.toRequestBody(),
                        "photo".toRequestBody(),
                        MultipartBody.Part.createFormData("data", "image.jpg", reqFile)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "handleSendImage", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Wraps any failure with code -1 and the localized message, or an empty string
                    // when there is none.
                    Resource.error(e.localizedMessage ?: "", -1, e)
                }
            }
        }

        /**
         * Logs exceptions that reach the coroutine context. It is declared below its use but is
         * set when the object is built, before sendPhoto can run.
         */
        private val errorHandler = CoroutineExceptionHandler { _, e ->
            Log.e(TAG, "handled", e)
        }
    }

    /**
     * Lets the parent fragment react once the upload has succeeded, just before the dialog closes.
     */
    interface OnChangePhotoListener {
        fun didChangedPhoto()
    }
}
