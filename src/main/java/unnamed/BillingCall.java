package unnamed;

/** One billing request to send; the answer goes to done (onSuccess or onFailure with a BillingResponse). */
public interface BillingCall {
    void send(ResultCallback done);
}
