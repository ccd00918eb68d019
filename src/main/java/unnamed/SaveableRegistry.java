package unnamed;

// SKEL
public class SaveableRegistry {
}
