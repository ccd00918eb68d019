/*
 * Declares no members, so its instances carry no state of their own.
 */
package unnamed;
public class SuccessState {
}
