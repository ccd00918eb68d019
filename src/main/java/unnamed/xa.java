package unnamed;

// SKELETON
public class xa {
}
