package unnamed;

// SKEL
public class TextSequenceHolder {
}
