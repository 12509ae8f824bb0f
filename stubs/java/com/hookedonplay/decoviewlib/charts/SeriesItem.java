// Stand-in for DecoView (not served by Maven Central): one arc of the chart, with its colour,
// range, current position and line width.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {

    public final int color;
    public final float minValue;
    public final float maxValue;
    public final float lineWidth;
    public float position;
    public boolean visible;

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        lineWidth = builder.lineWidth;
        position = builder.initialValue;
        visible = builder.initialVisibility;
    }

    public static class Builder {
        private final int color;
        private float minValue = 0;
        private float maxValue = 100;
        private float initialValue = 0;
        private float lineWidth = 30;
        private boolean initialVisibility = true;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            this.initialVisibility = visible;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
