/*
 * Stand-in for com.quadarix.mapssdk.LocationDisplayRule (the renamed indoor-maps SDK), which is
 * not served here: how one location shows on the map (its label, whether the label shows, the
 * label's width).
 */
package com.quadarix.mapssdk;

public class LocationDisplayRule {
    private final String name;
    private final String label;
    private final boolean showLabel;
    private final int labelMaxWidth;

    private LocationDisplayRule(Builder builder) {
        this.name = builder.name;
        this.label = builder.label;
        this.showLabel = builder.showLabel;
        this.labelMaxWidth = builder.labelMaxWidth;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public int getLabelMaxWidth() {
        return labelMaxWidth;
    }

    public static class Builder {
        private final String name;
        private String label;
        private boolean showLabel;
        private int labelMaxWidth;

        public Builder(String name) {
            this.name = name;
        }

        /** Starts from the settings of an existing rule. */
        public Builder(String name, LocationDisplayRule base) {
            this.name = name;
            this.label = base.label;
            this.showLabel = base.showLabel;
            this.labelMaxWidth = base.labelMaxWidth;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowLabel(boolean showLabel) {
            this.showLabel = showLabel;
            return this;
        }

        public Builder setLabelMaxWidth(int labelMaxWidth) {
            this.labelMaxWidth = labelMaxWidth;
            return this;
        }

        public LocationDisplayRule build() {
            return new LocationDisplayRule(this);
        }
    }
}
