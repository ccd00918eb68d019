/*
 * Callback receiving an OutgoingMessage result through onResult.
 */
package unnamed;

public interface ResultListener4
{
    void onResult(OutgoingMessage outgoingMessage);
}
