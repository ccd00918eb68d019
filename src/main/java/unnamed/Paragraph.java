package unnamed;

// SKELETON
public class Paragraph {
}
