package unnamed;

/** An activity that hosts screens controlled from outside. */
public abstract class HostActivity extends BaseActivity {
}
