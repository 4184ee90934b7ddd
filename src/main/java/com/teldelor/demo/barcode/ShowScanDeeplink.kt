/*
 * Models what a scan can open: a profile for an account or product, or content tied to an account
 * or product. Each variant carries the scanned entity and builds its own analytic record. Content
 * variants also keep the owning account or product, which is reported as the additional id.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel

sealed class ShowScanDeeplink {
    /**
     * Declared nullable, yet every variant here returns a record, so callers using the base type
     * must still handle null.
     */
    abstract fun getAnalyticDataScan(): AnalyticSourceData?

    data class ShowExhibitorProfile(val item: Account) : ShowScanDeeplink() {
        // The same id and object types fill both positions, so the exhibitor is both the scanned
        // and the additional object.
        override fun getAnalyticDataScan(): AnalyticSourceData {
            return AnalyticSourceData(
                AnalyticAction.QRScan,
                AnalyticObjectType.Exhibitor,
                item.id.toString(),
                item.analyticElementObjectTypes,
                item.id.toString(),
                item.analyticElementObjectTypes
            )
        }
    }

    data class ShowPersonProfile(val item: Account) : ShowScanDeeplink() {
        /**
         * Same shape as the exhibitor case but reported as a visitor.
         */
        override fun getAnalyticDataScan(): AnalyticSourceData {
            return AnalyticSourceData(
                AnalyticAction.QRScan,
                AnalyticObjectType.Visitor,
                item.id.toString(),
                item.analyticElementObjectTypes,
                item.id.toString(),
                item.analyticElementObjectTypes
            )
        }
    }

    data class ShowProductProfile(val item: ProductDbModel) : ShowScanDeeplink() {
        /**
         * The additional id goes from product to exhibitor to its nested exhibitor; any null link
         * leaves it null while the type still says exhibitor.
         */
        override fun getAnalyticDataScan(): AnalyticSourceData {
            return AnalyticSourceData(
                AnalyticAction.QRScan,
                AnalyticObjectType.Product,
                item.id.toString(),
                additionalId = item.exhibitor?.exhibitor?.id?.toString(),
                additionalObjectTypes = ObjectTypes(exhibitor = true)
            )
        }
    }

    data class ShowExhibitorContent(val item: DeepLinkTarget, val parent: Account) : ShowScanDeeplink() {
        /**
         * The target id is the scanned id, and the owning account is attached as an exhibitor.
         */
        override fun getAnalyticDataScan(): AnalyticSourceData {
            return AnalyticSourceData(
                AnalyticAction.QRScan,
                AnalyticObjectType.FileContent,
                item.id.toString(),
                additionalId = parent.id.toString(),
                additionalObjectTypes = ObjectTypes(exhibitor = true)
            )
        }
    }

    data class ShowProductContent(val item: DeepLinkTarget, val parent: ProductDbModel) : ShowScanDeeplink() {
        /**
         * Mirrors the exhibitor content case but marks the parent as a product.
         */
        override fun getAnalyticDataScan(): AnalyticSourceData {
            return AnalyticSourceData(
                AnalyticAction.QRScan,
                AnalyticObjectType.FileContent,
                item.id.toString(),
                additionalId = parent.id.toString(),
                additionalObjectTypes = ObjectTypes(product = true)
            )
        }
    }
}
