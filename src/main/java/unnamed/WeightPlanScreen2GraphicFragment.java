package unnamed;

/**
 * The graphic above step 2 of the weight-plan wizard: the wizard's default graphic (the plan's
 * base line with its two markers and overlays hidden).
 */
public class WeightPlanScreen2GraphicFragment extends WeightPlanGraphicBaseFragment {
}
