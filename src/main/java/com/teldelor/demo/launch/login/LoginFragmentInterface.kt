package com.teldelor.demo.launch.login

/**
 * Marks the login steps of the launch flow, so back from them returns to the flow.
 */
interface LoginFragmentInterface
