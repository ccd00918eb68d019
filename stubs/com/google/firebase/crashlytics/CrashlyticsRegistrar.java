/*
 * Stand-in for Firebase Crashlytics' CrashlyticsRegistrar (the component registrar of the crash
 * reporter), which cannot run here. It names the qualified executors (a: background,
 * b: blocking, c: lightweight) that the app's crash setup asks its component container for.
 */
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
    public static final int d = 0;
    public final Object a = "firebase-background";
    public final Object b = "firebase-blocking";
    public final Object c = "firebase-lightweight";
}
