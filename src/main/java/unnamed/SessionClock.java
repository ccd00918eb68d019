package unnamed;

/** The module key of the onboarding save's clock (bound to SessionClockImpl). */
public interface SessionClock {
}
