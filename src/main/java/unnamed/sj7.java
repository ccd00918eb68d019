package unnamed;

// SKELETON
public class sj7 {
}
