package unnamed;

/** Told when the question mark of the streak circles was pressed (and released on it). */
public interface ViewPressListener extends QuestionMarkClickListener {
    void onPressed();
}
