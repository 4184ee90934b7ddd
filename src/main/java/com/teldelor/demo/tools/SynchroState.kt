/*
 * Closed set of synchronization states; only Progress carries data, an integer, and the rest are
 * singleton objects.
 */
package com.teldelor.demo.tools

sealed interface SynchroState {
    object Unknown: SynchroState
    data class Progress(val progress: Int): SynchroState
    object PrepareData: SynchroState
    object PrepareDB: SynchroState
    object Finish: SynchroState
    object TryToRepeat: SynchroState
    object NoInternet: SynchroState
    object UnAuthorizedAccess: SynchroState
}
