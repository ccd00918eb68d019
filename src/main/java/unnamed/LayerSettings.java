package unnamed;

// SKEL
public class LayerSettings {
}
