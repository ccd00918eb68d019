package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The data an event carries. Two kinds of event use it: a remote config update (name, label,
 * enabled, timestamp, payload and the configurations it brings), and a paywall event of the
 * purchase screens (session, offering, paywall and what happened on it).
 */
public final class EventData {
    // Remote config update
    public String name;
    public String label;
    public boolean enabled;
    public long timestamp;
    public byte[] payload;
    public List<Configuration2> configurations = Collections.emptyList();

    // Paywall event
    public UUID sessionIdentifier;
    public OfferingContext presentedOfferingContext;
    public String paywallIdentifier;
    public int paywallRevision;
    public String displayMode;
    public boolean darkMode;
    public String localeIdentifier;
    public String workflowId;
    public String traceId;
    public ExitOfferType exitOfferType;
    public String exitOfferingIdentifier;
    public String packageIdentifier;
    public String productIdentifier;
    public Integer errorCode;
    public String errorMessage;
}
