package unnamed;

/** A screen that takes the difficulty (days a week) picked in the DifficultyPicker. */
public interface DifficultyListener extends PickerListener {
}
