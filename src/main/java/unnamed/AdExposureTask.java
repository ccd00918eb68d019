/*
 * Reports the start or end of one ad unit's exposure to the session's AdApi. The constructor
 * stores the unit id and session the same way for every kind, and hands the session and true to
 * the base task. execute then picks the call by kind: 0 begins the exposure and any other value
 * ends it. Both calls also pass the base task's session field.
 */
package unnamed;

import java.util.Objects;

public final class AdExposureTask extends BaseTask {
    public final String adUnitId;
    public final AdSession adSession;

    public final int kind;

    public AdExposureTask(AdSession adSession, String str, int kind) {
        super(adSession, true);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.adUnitId = str;
                // A null session throws NullPointerException here, but only after the base
                // constructor has already been handed it.
                Objects.requireNonNull(adSession);
                this.adSession = adSession;
                return;
            default:
                this.adUnitId = str;
                Objects.requireNonNull(adSession);
                this.adSession = adSession;
                return;
        }
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                AdApi api = this.adSession.api;
                Converters.requireNonNull(api);
                // The ad unit id and the inherited session go to the API call together. Kind 0 is
                // the only value that begins an exposure.
                api.beginAdUnitExposure(adUnitId, session);
                break;
            default:
                AdApi api2 = this.adSession.api;
                Converters.requireNonNull(api2);
                api2.endAdUnitExposure(adUnitId, session);
        }
    }
}
