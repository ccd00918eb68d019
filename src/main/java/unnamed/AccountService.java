package unnamed;

/** Modules key of the premium account state (bound to Account2). */
public interface AccountService extends Product2 {
}
