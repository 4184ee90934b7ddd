/*
 * Hands the config's profile fields to the custom block manager; a null config or null field list
 * leaves it unchanged.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.models.config.Config

class ConfigCustomFieldsCollector(private val model: EditContactViewModel) {
    suspend operator fun invoke(config: Config?) {
        config?.also { config ->
            config.profileFields?.also { fieldItems ->
                model.customBlockManager.updateCustomFields(fieldItems)
            }
        }
    }
}
