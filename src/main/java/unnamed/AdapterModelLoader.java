package unnamed;

// SKELETON
public class AdapterModelLoader {
}
