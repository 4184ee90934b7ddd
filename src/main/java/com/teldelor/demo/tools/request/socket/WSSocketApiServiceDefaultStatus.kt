package com.teldelor.demo.tools.request.socket

import com.tinder.scarlet.ShutdownReason

/**
 * returns default status
 */
fun defaultStatus(): () -> ShutdownReason = { ShutdownReason.GRACEFUL }
