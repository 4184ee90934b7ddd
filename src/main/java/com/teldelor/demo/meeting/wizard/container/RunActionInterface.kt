package com.teldelor.demo.meeting.wizard.container

import kotlin.Function0 as a_2
import kotlin.Unit as y_2

interface RunActionInterface {

    val afterAction: a_2<y_2>?
}
