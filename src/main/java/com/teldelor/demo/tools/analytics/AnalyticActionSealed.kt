package com.teldelor.demo.tools.analytics

/**
 * An action stored for sending: an ordinary action or a sponsor action, each sent on its own
 * channel.
 */
sealed class AnalyticActionSealed
