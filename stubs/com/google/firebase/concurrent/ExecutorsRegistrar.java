package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import unnamed.LazyValue;

/**
 * STAND-IN for Firebase's executors registrar (the app calls the shrinker-made statics that the
 * published firebase-common class does not have):
 * the shared executors of the Firebase components, each made on first use. {@code a} is the
 * background executor, {@code b} the lightweight one, {@code c} the blocking one.
 */
public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final Lazy b = new Lazy(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy c = new Lazy(() -> Executors.newScheduledThreadPool(8));

    private ExecutorsRegistrar() {
    }

    /** An executor made on first use. */
    public static final class Lazy {
        private final Supplier<ScheduledExecutorService> factory;
        private ScheduledExecutorService value;

        Lazy(Supplier<ScheduledExecutorService> factory) {
            this.factory = factory;
        }

        public synchronized Object get() {
            if (this.value == null) {
                this.value = this.factory.get();
            }
            return this.value;
        }
    }
}
