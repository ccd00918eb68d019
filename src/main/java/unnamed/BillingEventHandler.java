/*
 * Declares no fields or methods, so each instance carries no state.
 */
package unnamed;
public class BillingEventHandler {
}
