/*
 * Starts the application, which fills the module registry, and then checks each binding. A key
 * class must be a supertype of its module class, so that code looking up a module by its key can
 * cast the result to that key.
 */
package com.bradevan.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import unnamed.Modules;

@RunWith(RobolectricTestRunner.class)
public class BetterWeightApplicationTest {
    @Test
    public void everyBoundModuleImplementsItsKey() {
        // Boots the manifest's application, which registers the module bindings.
        RuntimeEnvironment.getApplication();
        for (Object binding : Modules.instance.bindings.entrySet()) {
            final var key = (Class<?>) ((Map.Entry<?, ?>) binding).getKey();
            final var module = (Class<?>) ((Map.Entry<?, ?>) binding).getValue();
            // The failure message names both classes, so it shows which binding is wrong.
            assertTrue(key.getSimpleName() + " -> " + module.getSimpleName(), key.isAssignableFrom(module));
        }
    }
}
