package unnamed;

// SKEL
public class EntitlementsHolder {
}
