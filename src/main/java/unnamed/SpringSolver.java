package unnamed;

/*
Converts [position, velocity] into its new state based on a spring equation, the final position,
the natural frequency (omega), and the damping ratio.
*/

public final class SpringSolver {

    public double omega; // natural frequency of the spring

    public float dampingRatio; // determines how oscillations decay
    public float target;

    /**
     * time is in milliseconds. Returns the new position in the high 32 bits and the velocity in
     * the low 32 bits, each stored as raw float bits.
     */
    public final long solve(float startValue, float startVelocity, long time) {
        double y0 = startValue - target; // initial displacement

        double v0 = startVelocity;
        double x;
        double dx; // x is position, dx is velocity
        double t = time / 1000d;

        float c = dampingRatio;
        double c_2 = (double) c * c; // damping ratio squared
        double w = omega;
        double w_d = w * -c; // scaled frequency
        // Overdamped. Example: omega 1, ratio 2 gives k = 1.732, s_1 = -0.268, s_2 = -3.732.
        if (c > 1.0f) {
            double k = w * Math.sqrt(c_2 - 1.0d);
            double s_1 = w_d + k;
            double s_2 = w_d - k;
            double C2 = ((s_2 * y0) - v0) / (s_2 - s_1);
            double C1 = y0 - C2;

            x = C1 * Math.exp(s_2 * t) + C2 * Math.exp(s_1 * t);
            dx = C1 * s_2 * Math.exp(s_2 * t) + C2 * s_1 * Math.exp(s_1 * t);
        } else if (c != 1.0f) {
            // dampingRatio < 1
            double wd = w * Math.sqrt(1.0f - c_2);
            double a = 1f / wd;
            double b = ((-w_d * y0) + v0) * a;
            double wt = wd * t;
            double scalar = Math.exp(w_d * t);

            x = scalar * ((y0 * Math.cos(wt)) + (b * Math.sin(wt)));
            dx = scalar * ((-wd * y0 * Math.sin(wt)) + (wd * b * Math.cos(wt))) + w_d * x;
        } else {
            // dampingRatio = 1
            double b = v0 + (w * y0);
            double decay = -w * t;
            double scalar = t * b + y0;

            x = Math.exp(decay) * scalar;
            // Equals e^(-wt)·(b - w·scalar); omega here is the same value as w.
            dx = Math.exp(decay) * b + Math.exp(decay) * scalar * -omega;
        }

        long xBits = Float.floatToRawIntBits((float) (x + target));
        long dxBits = Float.floatToRawIntBits((float) dx);

        // The mask stops dxBits' sign extension from overwriting the position bits. The shift
        // discards those bits from xBits.
        return (xBits << 32) | (dxBits & 0xFFFFFFFFL);
    }
}
