package com.teldelor.demo.session.viewmodel

/**
 * What the schedule action of a session offers: nothing, the favourite star, or the basket.
 */
enum class ScheduleActionState {
    Hide,
    Schedule,
    Basket
}
