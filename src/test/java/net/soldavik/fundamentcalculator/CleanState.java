/*
 * Lets tests read private fields by reflection and null the static mInstance singletons of
 * AppPreferences and DLHelper, so the next getInstance call builds a fresh object bound to the
 * current test's application.
 */
package net.soldavik.fundamentcalculator;

import java.lang.reflect.Field;

import net.soldavik.fundamentcalculator.utlis.AppPreferences;
import net.soldavik.fundamentcalculator.utlis.DLHelper;

/** Test helper: reads private fields, and drops the static instances that outlive a test's app. */
public final class CleanState {
    private CleanState() {
    }

    public static void reset() throws Exception {
        // Setting a static field through reflection ignores the owner argument, hence the null.
        field(AppPreferences.class, "mInstance").set(null, null);
        field(DLHelper.class, "mInstance").set(null, null);
    }

    public static Object read(Object owner, String name) throws Exception {
        // Looks the field up only on the owner's own runtime class, so inherited fields are not
        // found.
        return field(owner.getClass(), name).get(owner);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
