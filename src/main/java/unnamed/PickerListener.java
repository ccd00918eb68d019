package unnamed;

/**
 * Listens to a picker sheet; each kind of picker casts it to its own listener type (a difficulty
 * picker to DifficultyListener).
 */
public interface PickerListener {
}
