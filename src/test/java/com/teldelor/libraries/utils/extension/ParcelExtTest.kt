/*
 * Writes a true, a null Boolean and a string through the nullable Parcel extensions, rewinds, and
 * reads them back in the same order. Reading the string after the null shows that the null Boolean
 * leaves the position where the next value starts.
 */
package com.teldelor.libraries.utils.extension

import android.os.Parcel
import com.teldelor.demo.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(DeviceTestRunner::class)
class ParcelExtTest {

    @Test
    fun nullableBooleansReadBackInWriteOrder() {
        val parcel = Parcel.obtain()
        parcel.writeBooleanNullable(true)
        parcel.writeBooleanNullable(null)
        parcel.writeStringOptional("next")
        parcel.setDataPosition(0)
        assertEquals(true, parcel.readBooleanNullable())
        assertNull(parcel.readBooleanNullable())
        assertEquals("next", parcel.readStringOptional())
        parcel.recycle()
    }
}
