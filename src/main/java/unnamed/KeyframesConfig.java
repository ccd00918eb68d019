package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyframes animation being set up: its duration, and the value reached at given times
 * (each keyframe may set the easing used up to it).
 */
public final class KeyframesConfig {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(Float value, int timeMillis) {
        final Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Float value;
        public final int timeMillis;
        public Object easing;

        public Keyframe(Float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
