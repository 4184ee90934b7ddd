package com.teldelor.demo.meeting.wizard.container

/**
 * The field of the wizard's info page that takes the focus.
 */
enum class FocusAction {
    Guest,
    Host,
    Subject,
    Message,
    Location,
    OtherLocation
}
