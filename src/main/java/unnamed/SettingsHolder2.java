/*
 * Keeps no state: its constructor accepts a PurchaseStatusCallback and stores nothing.
 */
package unnamed;

public class SettingsHolder2 {
    public SettingsHolder2(PurchaseStatusCallback settings) {
    }
}
