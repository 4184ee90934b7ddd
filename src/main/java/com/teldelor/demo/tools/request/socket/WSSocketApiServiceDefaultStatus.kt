package com.teldelor.demo.tools.request.socket

import com.tinder.scarlet.ShutdownReason as a

/**
 * returns default status
 */
fun defaultStatus(): () -> a = { a.GRACEFUL }
