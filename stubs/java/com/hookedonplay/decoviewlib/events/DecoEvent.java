// Stand-in for DecoView (not served by Maven Central): a timed change of the chart: show its
// arcs, or move one arc to a new position.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    /**
     * Only moving and showing are modelled in this stub, while DecoView's own event types also
     * cover hiding, effects and colour changes.
     */
    public enum EventType {EVENT_MOVE, EVENT_SHOW}

    public final EventType eventType;
    public final boolean show;
    public final float endPosition;
    public final int index;
    public final long delay;
    public final long duration;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        show = builder.show;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
    }

    public static class Builder {
        private final EventType eventType;
        private final boolean show;
        private float endPosition;
        private int index = -1;
        private long delay;
        private long duration = 1000;

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
        }

        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.show = true;
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
