package com.teldelor.demo.tools.request.socket

import ie.a

/**
 * returns default status
 */
fun defaultStatus(): () -> a = { a.e }
