package com.teldelor.demo.floorplan.mapsindoor

/**
 * Accounts callback that ignores the result.
 */
internal object EmptyAccountsListener : (AccountsListHelper?) -> Unit {
    /**
     * Being an object, one shared instance serves every caller and holds no state.
     */
    override fun invoke(helper: AccountsListHelper?) {
        // Intentionally empty.
    }
}
