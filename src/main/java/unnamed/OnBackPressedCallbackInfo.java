/*
 * Pairs a required UpdateGuard callback with an optional CallbackOwner as a value object whose
 * equality, hash and text form all cover both fields.
 */
package unnamed;

import java.util.Objects;

public final class OnBackPressedCallbackInfo extends CallbackInfoBase {

    public final UpdateGuard callback;
    public final CallbackOwner owner;

    public OnBackPressedCallbackInfo(UpdateGuard callback, CallbackOwner owner) {
        // A null callback fails here with a NullPointerException, so hashCode can call
        // callback.hashCode() without a check; owner may be null.
        Objects.requireNonNull(callback);
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        } else {
            OnBackPressedCallbackInfo other = (OnBackPressedCallbackInfo) obj;
            if (!Objects2.areEqual(this.callback, other.callback)) {
                return false;
            } else {
                return Objects2.areEqual(this.owner, other.owner);
            }
        }
    }

    public int hashCode() {
        int result = this.callback.hashCode();
        // A null owner adds 0, so with no owner the hash is 31 times the callback's hash.
        result = 31 * result + (this.owner == null ? 0 : this.owner.hashCode());
        return result;
    }

    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
