package unnamed;

import com.bradevan.view.entities.BmiCategory;

/** A BMI category and how far (percent) the value lies inside it. */
public final class CategoryProgress {
    public final BmiCategory category;
    public final int progress;

    public CategoryProgress(BmiCategory category, int progress) {
        this.category = category;
        this.progress = progress;
    }
}
