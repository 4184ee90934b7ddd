/*
 * Stand-in for com.renlevex.abaf.api.SignalHandler (the component/state-machine runtime of the renamed indoor-map
 * SDK), which is not served here: names the signal class a handler class receives.
 */
package com.renlevex.abaf.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SignalHandler {
    Class<? extends AbstractSignal> signal();
}
