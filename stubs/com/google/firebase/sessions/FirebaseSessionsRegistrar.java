package com.google.firebase.sessions;

/**
 * STAND-IN for Firebase Sessions' component registrar (firebase-sessions is not served by Maven
 * Central): no sessions service exists here, so its components are absent.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /** The sessions component of the container: none here. */
    public static Object a(Object container) {
        return null;
    }

    /** The session-lifecycle component of the container: none here. */
    public static Object b(Object container) {
        return null;
    }
}
