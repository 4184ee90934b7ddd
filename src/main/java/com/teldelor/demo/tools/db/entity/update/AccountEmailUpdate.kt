/*
 * Holds an account id with a CryptedString.Email, and @Keep protects the class from code
 * shrinking.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep
import com.teldelor.libraries.utils.networking.CryptedString

@Keep
class AccountEmailUpdate(val id: Long, val email: CryptedString.Email)
