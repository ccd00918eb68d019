/*
 * Immutable snapshot of three clock readings (wall-clock epoch, elapsed realtime and uptime) with
 * value equality over all three.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime other = (StartupTime) o;
            if (epochMillis == other.epochMillis && elapsedRealtime == other.elapsedRealtime && uptimeMillis == other.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long a = this.epochMillis;
        long b = this.elapsedRealtime;
        long c = this.uptimeMillis;
        // Each long is folded to an int by xor of its high and low halves, as Long.hashCode does.
        // The folds are combined by xor and multiplication by 1000003, starting from 0xf4243
        // (1000003), in the order epoch, elapsed, uptime.
        return (int) (c >>> 32 ^ c) ^ (((int) (a ^ a >>> 32) ^ 0xf4243) * 1000003 ^ (int) (b ^ b >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + epochMillis + ", elapsedRealtime=" + elapsedRealtime + ", uptimeMillis=" + uptimeMillis + "}";
    }
}
