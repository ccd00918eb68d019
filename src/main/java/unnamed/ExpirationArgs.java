package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * What the expired screen shows: state 0 expired, 1 expiring soon, 2 canceled; the date the
 * subscription ends (null when already expired). Passed as the "DATA" extra.
 */
public class ExpirationArgs implements Serializable {
    public final int state;
    public final LocalDate expirationDate;

    public ExpirationArgs(int state, LocalDate expirationDate) {
        this.state = state;
        this.expirationDate = expirationDate;
    }
}
