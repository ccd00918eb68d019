package unnamed;

// SKEL
public class StructureEncoder {
}
