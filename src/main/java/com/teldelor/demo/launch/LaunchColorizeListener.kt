package com.teldelor.demo.launch

/**
 * The launch host colours its toolbar: background, icons and title, in that order. Null colours
 * take the common colours.
 */
interface LaunchColorizeListener {
    fun colorize(colors: List<Int>? = null)
}
