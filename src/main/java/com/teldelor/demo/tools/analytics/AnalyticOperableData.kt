/*
 * Plain holder for an analytics target: a required object type and element id, plus an optional
 * additional id, object types and type.
 */
package com.teldelor.demo.tools.analytics

data class AnalyticOperableData(
    val objectType: AnalyticObjectType,
    val elementId: String,
    val elementObjectTypes: ObjectTypes? = null,
    val additionalId: String? = null,
    val additionalObjectTypes: ObjectTypes? = null,
    val additionalType: String? = null
)
