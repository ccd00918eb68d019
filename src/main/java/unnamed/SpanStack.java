package unnamed;

// SKELETON
public class SpanStack {
}
