package unnamed;

// SKELETON
public class ParagraphStyleSpec {
}
