package com.teldelor.demo.core.state

/**
 * Root of the screen states a BaseStateViewModel posts.
 */
abstract class BaseState
