package com.teldelor.demo.meeting.wizard.container

import ag.a_2
import pf.y_2

interface RunActionInterface {

    val afterAction: a_2<y_2>
}
