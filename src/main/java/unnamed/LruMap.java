package unnamed;
public class LruMap {
}
