/*
 * Builds an EditContactViewModel.Container from an Account, turning empty strings into null and
 * hiding personal details unless they are allowed.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun contactContainer(account: Account, enablePersonInfo: Boolean): EditContactViewModel.Container {
    val socialLinks = account.account.socialLinks
    // Website, position, email and phone appear only when enablePersonInfo is true, while message
    // and company are kept either way and become null only when empty.
    val website = account.account.website?.value?.takeIf { enablePersonInfo && it.isNotEmpty() }
    val message = account.account.message?.takeIf { it.isNotEmpty() }

    val ownCategories = account.categoriesOwn
    val interestCategories = account.categoriesInterest
    val company = account.company?.takeIf { it.isNotEmpty() }

    // Elvis binds tighter than &&, so a missing config counts as false and hides the email, and
    // the phone below follows the same rule.
    val email = account.account.email?.value?.takeIf {
        enablePersonInfo && it.isNotEmpty() && AppDelegate.instance.config?.isEnableVisitorEmailShow ?: false
    }
    val phone = account.account.phone?.value?.takeIf {
        enablePersonInfo && it.isNotEmpty() && AppDelegate.instance.config?.isEnableVisitorPhoneShow ?: false
    }
    val position = account.account.position?.takeIf {
        enablePersonInfo && it.isNotEmpty()
    }
    return EditContactViewModel.Container(
        socialLinks,
        website,
        message,
        ownCategories,
        interestCategories,
        company,
        email,
        phone,
        position
    )
}
