package unnamed;

/**
 * The time (epoch milliseconds) until which the save that finishes onboarding is allowed to run;
 * WeightEntrySaveCallback sets it to five seconds after the save starts.
 */
public class SessionClockImpl implements SessionClock {
    public long deadlineMillis;
}
