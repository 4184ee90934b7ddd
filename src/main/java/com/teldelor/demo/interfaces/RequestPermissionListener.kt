package com.teldelor.demo.interfaces

/**
 * Host activity that asks for the storage write permission and runs onFinish once it is settled.
 */
interface RequestPermissionListener {
    fun requestWriteExternalPermission(onFinish: () -> Unit)
}
