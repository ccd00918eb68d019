package com.google.firebase.installations;

/**
 * STAND-IN for Firebase Installations' component registrar: the app calls the static factory
 * {@code a} that its shrinker made, which the published registrar does not have. No installations
 * service exists here, so the component is absent.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** The installations component of the container: none here. */
    public static Object a(Object container) {
        return null;
    }
}
