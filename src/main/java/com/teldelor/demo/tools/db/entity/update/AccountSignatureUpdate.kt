/*
 * Pairs an account id with a signature string, and @Keep protects it from code shrinking.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
data class AccountSignatureUpdate(
	val id: Long,
	val signature: String,
)
