/*
 * Stand-in for com.quadarix.mapssdk.RouteStep (the renamed indoor-maps SDK), which is not served
 * here: one instruction of a route leg.
 */
package com.quadarix.mapssdk;

public class RouteStep {
    private final String htmlInstructions;

    public RouteStep(String htmlInstructions) {
        this.htmlInstructions = htmlInstructions;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }
}
