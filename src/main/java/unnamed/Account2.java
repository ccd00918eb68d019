package unnamed;

/** The premium account state bound to AccountService and PreferencesService; see AccountServiceImpl. */
public final class Account2 extends AccountServiceImpl implements PreferencesService {
    public static final int DEFAULT_STATE = 0;

    public Account2() {
    }
}
