package com.google.firebase.installations;

/**
 * STAND-IN for Firebase Installations' component registrar (firebase-installations is not
 * served by Maven Central): no installations service exists here, so the component is absent.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** The installations component of the container: none here. */
    public static Object a(Object container) {
        return null;
    }
}
