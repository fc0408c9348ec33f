/*
 * Holds one static flag, false until set, shared across the whole process.
 */
package app.device;

public class AppStateChecker {
    public static boolean enabled;

    public static boolean getEnabled () {
        return enabled;
    }
}
