/*
 * Package-info lookups pass no flags, while application-info lookups pass GET_META_DATA so the
 * returned info carries metadata.
 */
package flags;

import android.content.pm.PackageManager;

/** Flags for the PackageManager lookups that take flag objects. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
