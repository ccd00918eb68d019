package unnamed;

/**
 * The graphic above step 3 of the weight-plan wizard: the wizard's default graphic (the plan's
 * base line with its two markers and overlays hidden).
 */
public class WeightPlanScreen3GraphicFragment extends WeightPlanGraphicBaseFragment {
}
