package unnamed;

/** Module key of the sound player (loads its sounds once, plays them on events). */
public interface SoundLifecycle {
}
