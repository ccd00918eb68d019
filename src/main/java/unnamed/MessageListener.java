/*
 * Callback receiving a BillingResponse status together with its response string.
 */
package unnamed;

public interface MessageListener {
    void onMessage(BillingResponse status, String response);
}
