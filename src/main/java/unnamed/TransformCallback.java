package unnamed;
public class TransformCallback {
}
