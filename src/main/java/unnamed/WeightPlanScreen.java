package unnamed;

import java.util.List;

/** A weight-plan screen module: the modules it depends on, and its own plan module. */
public interface WeightPlanScreen {
    List getRequiredModules();

    /** The plan module the screen reads (the plan tab's store). */
    default Product2 getPlanModule() {
        return Modules.getInstance(WeightPlanStore.class);
    }
}
