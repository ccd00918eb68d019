package unnamed;
public class SafeParcelBase {
}
