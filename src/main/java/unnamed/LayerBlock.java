package unnamed;

// SKEL
public class LayerBlock {
}
