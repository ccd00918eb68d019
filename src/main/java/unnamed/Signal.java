package unnamed;

// SKELETON
public class Signal {
}
