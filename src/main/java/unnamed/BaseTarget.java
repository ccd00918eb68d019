package unnamed;

/** Role of an app module (premium / offers state holder); a marker used through module keys. */
public interface BaseTarget {
}
