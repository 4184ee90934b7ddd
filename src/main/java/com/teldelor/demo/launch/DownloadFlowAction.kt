/*
 * Waits for appDelegate.updateUserAccount to finish before calling onStartMainActivity.
 */
package com.teldelor.demo.launch

internal suspend fun LaunchViewModel.downloadFlowAction() {
    appDelegate.updateUserAccount()
    onStartMainActivity()
}
