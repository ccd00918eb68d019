package unnamed;

// SKEL
public class SectionActions {
}
