package unnamed;

// SKEL
public class ModifierChain {
}
