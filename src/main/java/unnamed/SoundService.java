package unnamed;

/** Module key of the sound player (plays the app sounds: toast, achievement...). */
public interface SoundService {
}
