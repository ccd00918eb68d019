package unnamed;

// SKEL
public class SlotStore {
}
