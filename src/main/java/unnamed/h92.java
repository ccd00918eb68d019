package unnamed;

import java.util.Comparator;

/** Compares strings (cipher-suite names). */
public interface h92 extends Comparator<String> {
}
