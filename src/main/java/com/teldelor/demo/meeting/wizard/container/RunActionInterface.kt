/*
 * Implementers expose an optional no-argument callback, or null when there is none.
 */
package com.teldelor.demo.meeting.wizard.container


interface RunActionInterface {

    val afterAction: Function0<Unit>?
}
