package unnamed;

import com.bradevan.view.entities.BmiCategory;

/** A BMI category and how far (percent) the value lies inside it. */
public final class CategoryProgress implements Validatable {
    public final BmiCategory category;
    public final int progress;

    public CategoryProgress(BmiCategory category, int progress) {
        this.category = category;
        this.progress = progress;
    }

    /** Valid when it names a category. */
    @Override
    public boolean isValid() {
        return category != null;
    }
}
