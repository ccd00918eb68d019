package unnamed;

// SKELETON
public class Protocol {
}
