package unnamed;

/** A flow that can be fused with another: b() gives the flow built over the input. */
public interface ConstraintController {
    CallbackFlowBuilder b(wz0 input);
}
