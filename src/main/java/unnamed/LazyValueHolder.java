package unnamed;
public class LazyValueHolder {
}
