package unnamed;

/** A flow that can be fused with another: b() gives the flow built over the input. */
public interface dz0 {
    zc0 b(wz0 input);
}
