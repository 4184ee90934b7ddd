/*
 * Pairs a stand entity with an account record that may be null.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.common.StandEntity

data class StandAccountsHelper(val stand: StandEntity, val account: AccountLight?)
