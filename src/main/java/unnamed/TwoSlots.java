/*
 * Plain mutable holder for two SlotValue references, first and second.
 */
package unnamed;

public final class TwoSlots {
    public SlotValue first;
    public SlotValue second;
}
