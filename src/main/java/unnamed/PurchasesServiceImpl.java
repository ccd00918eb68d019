package unnamed;

/** Which purchase screen the "upgrade" buttons of the lists open, and with which source. */
public final class PurchasesServiceImpl implements PurchasesService {
    public final String upgradeTarget = "entries_list_upgrade";
}
