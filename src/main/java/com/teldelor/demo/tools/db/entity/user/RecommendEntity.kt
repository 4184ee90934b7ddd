package com.teldelor.demo.tools.db.entity.user

/**
 * One recommendation for the user (table user_recomendations): the kind of object and its id.
 */
data class RecommendEntity(
    val objectType: RecommendationKind,
    val objectId: Long,
    val id: Long = 0
) {
    /** What a recommendation points to; stored by name. */
    enum class RecommendationKind {
        Exhibitor,
        Speaker,
        Product,
        Session,
        Visitor,
        News
    }

    companion object {
        const val TableName = "user_recomendations"
    }
}
