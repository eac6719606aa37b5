/*
 * Holds one process-wide flag, static and unsynchronized, that is false until the game sets it.
 */
package app.ads;

public class Flags {

    // Set by the game: banners take the panel window type instead of the attached dialog's.
    public static boolean legacyWindow = false;
}
