/*
 * Describes one deep-link destination: the event it belongs to, which kind of object it opens and
 * its id, plus an optional parent object. It is parcelable so it can travel in an intent or
 * bundle. Two getters turn the same fields into analytics records, one for a QR download and one
 * for a QR scan.
 */
package com.teldelor.demo.deeplinks

import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkTarget(
    override var eventId: Long,
    val target: TargetType,
    val id: Long,
    val parent: ParentType?,
    val parentId: Long?,
    override var activationInfo: DeepLinkActivationInfo? = null
): DeepLinkParent() {
    /**
     * Excluded from the parcel, so a restored copy always starts with inProgress false.
     */
    @IgnoredOnParcel
    override var inProgress: Boolean = false

    /**
     * title holds the lowercase string form of each parent kind.
     */
    enum class ParentType(val title: String) {
        Exhibitor("exhibitor"),
        Product("product"),
        Session("session")
    }

    /**
     * Builds a QRDownload analytics record keyed by the target id as a string. For a target of
     * Product 7 with parent Exhibitor 3, this gives type Product, id "7", additionalId "3" and
     * ObjectTypes(exhibitor = true, product = false).
     */
    @IgnoredOnParcel
    val analyticDataDownload : AnalyticSourceData
        get() {
            val action = AnalyticAction.QRDownload
            // Used as an expression with no else, so each new TargetType value needs its own
            // branch here and in analyticDataScan.
            val type = when (target) {
                TargetType.ContentMedia -> AnalyticObjectType.FileContent
                TargetType.Exhibitor -> AnalyticObjectType.Exhibitor
                TargetType.Product -> AnalyticObjectType.Product
                TargetType.Visitor -> AnalyticObjectType.Account
            }

            return AnalyticSourceData(action, type, "$id",
                additionalId = "$parentId", additionalObjectTypes = parentId?.let { ObjectTypes(
                    exhibitor = parent==ParentType.Exhibitor,
                    product = parent==ParentType.Product,
                ) }
            )
        }

    /**
     * Same mapping as analyticDataDownload; the only difference is the QRScan action.
     */
    @IgnoredOnParcel
    val analyticDataScan : AnalyticSourceData
        get() {
            val action = AnalyticAction.QRScan
            val type = when (target) {
                TargetType.ContentMedia -> AnalyticObjectType.FileContent
                TargetType.Exhibitor -> AnalyticObjectType.Exhibitor
                TargetType.Product -> AnalyticObjectType.Product
                TargetType.Visitor -> AnalyticObjectType.Account
            }

            return AnalyticSourceData(action, type, "$id",
                additionalId = "$parentId",
                additionalObjectTypes = parentId?.let { ObjectTypes(
                    exhibitor = parent==ParentType.Exhibitor,
                    product = parent==ParentType.Product,
                ) }
            )
        }
}
