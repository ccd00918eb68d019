/*
 * Declares no fields or methods, so its instances differ only by identity.
 */
package unnamed;
public class ClientKey {
}
