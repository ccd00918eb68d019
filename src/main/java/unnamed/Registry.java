package unnamed;

import java.util.ArrayList;

/** Registers result callbacks with the contract they use; each registration gives a launcher. */
public final class Registry {
    /** What register gives back: the callback and contract, to launch requests with. */
    public static final class Registration {
        public final Object callback;
        public final Object contract;
        public final int requestCode;

        Registration(Object callback, Object contract, int requestCode) {
            this.callback = callback;
            this.contract = contract;
            this.requestCode = requestCode;
        }
    }

    public final ArrayList<Registration> registrations = new ArrayList<>();

    public synchronized Registration register(Object callback, Object contract) {
        Registration registration = new Registration(callback, contract, registrations.size());
        registrations.add(registration);
        return registration;
    }
}
