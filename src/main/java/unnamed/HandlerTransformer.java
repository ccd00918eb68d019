package unnamed;

// SKEL
public class HandlerTransformer {
}
