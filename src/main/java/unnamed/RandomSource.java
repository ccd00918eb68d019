/*
 * A TimerKey with no fields; its constructor creates a java.util.Random.
 */
package unnamed;

import java.util.Random;

public class RandomSource implements TimerKey {
    public RandomSource() {
        new Random();
    }
}
