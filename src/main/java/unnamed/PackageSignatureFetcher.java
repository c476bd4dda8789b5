/*
 * Reads a package's signatures through PackageManager with GET_SIGNATURES; an unknown package name
 * reaches the caller as NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends DispatchHelper {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * kind is passed to DispatchHelper unchanged.
     */
    public PackageSignatureFetcher(int kind) {
        super(kind);
    }
}
