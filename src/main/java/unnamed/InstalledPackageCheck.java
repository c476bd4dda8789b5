/*
 * Answers whether a package name is installed on the device, using the owning VPN service as the
 * Context. Every kind runs the same lookup: a successful getApplicationInfo means installed, and
 * NameNotFoundException means not. isInstalled is another entry point to the same check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class InstalledPackageCheck implements ActivityLog {

    public final int kind;
    public final GalbeMexVpnService owner;

    public InstalledPackageCheck(GalbeMexVpnService service, int kind) {
        this.kind = kind;
        this.owner = service;
    }

    @Override
    public final Object invoke(Object value) {
        boolean installed = true;
        Context context = this.owner;
        String packageName = (String) value;
        switch (this.kind) {
            case 0: {
                // Dereferences the name first, so a null value fails before it reaches the package
                // manager.
                packageName.getClass();
                try {
                    // Flag 0 asks for no extra information; only whether the lookup throws
                    // matters.
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                // The boolean is returned boxed, because invoke returns Object.
                return installed;
            }
            case 1: {
                packageName.getClass();
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                return installed;
            }
            default: {
                int mode = GalbeMexVpnService.DEFAULT_MODE;
                packageName.getClass();
                try {
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                return installed;
            }
        }
    }

    /** Whether the package is installed: the lookup of invoke, under the name PackageNameFilter calls. */
    public final Object isInstalled(String packageName) {
        return invoke(packageName);
    }
}
