/*
 * An empty ViewModel with no state or members of its own.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.ViewModel

class LeadCapturePreviewViewModel : ViewModel()
