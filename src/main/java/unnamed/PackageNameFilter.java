/*
 * Keeps a fixed list of five package names and joins it with DefaultRoutes.packages to form an
 * allowed list. When the class loads, it checks that the combined list has no duplicates, holds
 * only well-formed dotted names, has at most 192 entries and shares no entry with
 * ControlServices.CONTROL_SERVICE_PACKAGES. filterPackages merges the fixed names with a list from
 * the caller, enforces size limits and returns the names that the given InstalledPackageCheck
 * reports as installed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PackageNameFilter {
    public static final List knownPackages;
    public static final ArrayList allowedPackages;
    public static final List immutablePackages;
    /**
     * Needs at least two dot-separated segments, each starting with a letter: a.b_1 matches, while
     * abc (no dot) and a.1b (digit first) do not.
     */
    public static final Pattern2 packageNamePattern =
            new Pattern2("[a-zA-Z][a-zA-Z0-9_]*(?:\\.[a-zA-Z][a-zA-Z0-9_]*)+");

    static {
        knownPackages = Closer.asList(new String[]{
                "com.vk.im",
                "com.vkontakte.android",
                "com.yandex.browser",
                "ru.oneme.app",
                "ru.yandex.searchplugin"
        });
        allowedPackages =
                CollectionUtils.plus(PackageNameFilter.knownPackages, DefaultRoutes.packages);
        immutablePackages =
                CollectionUtils.toImmutableList(PackageNameFilter.allowedPackages);

        // The first failed check calls Requirements.fail and leaves the labelled block, so the
        // checks after it are skipped.
        validation:
        {
            if (!CollectionUtils.copyDistinct(PackageNameFilter.allowedPackages).equals(PackageNameFilter.allowedPackages)) {
                Requirements.fail("Failed requirement.");
                break validation;
            }

            for (Object item : PackageNameFilter.allowedPackages) {
                String packageName = (String) item;
                if (!packageNamePattern.matches(packageName)) {
                    Requirements.fail("Failed requirement.");
                    break validation;
                }
            }

            if (PackageNameFilter.allowedPackages.size() > 192) {
                Requirements.fail("Failed requirement.");
                break validation;
            }

            for (Object packageItem : PackageNameFilter.allowedPackages) {
                String currentPackage = (String) packageItem;
                if (ControlServices.CONTROL_SERVICE_PACKAGES.contains(currentPackage)) {
                    Requirements.fail("Failed requirement.");
                    break;
                }
            }
        }
    }

    public static ArrayList filterPackages(InstalledPackageCheck packageManager,
                                           Mode filterOptions, List allowedNow) {
        // The fixed names and the caller's names are combined and duplicates dropped, so a caller
        // name that repeats a fixed one counts once.
        List candidates = CollectionUtils.copyDistinct(
                CollectionUtils.plus(PackageNameFilter.knownPackages, allowedNow)
        );
        List packagesToCheck = CollectionUtils.toImmutableList(candidates);

        // With five fixed names, 187 caller names give at most 192 candidates, which is the same
        // ceiling checked below.
        if (allowedNow.size() <= 187) {
            new StrictDirectServiceRules(EmptyList.INSTANCE, allowedNow, true);

            if (packagesToCheck.size() <= 192) {
                ArrayList installedPackages = new ArrayList();

                for (Object pkgObject : packagesToCheck) {
                    String packageName = (String) pkgObject;
                    // The unboxing cast means isInstalled must return a non-null Boolean for every
                    // name.
                    boolean isInstalled = (Boolean) packageManager.isInstalled(packageName);

                    if (isInstalled) {
                        installedPackages.add(pkgObject);
                    }
                }

                return installedPackages;
            }
            Requirements.fail("Failed requirement.");
            return null;
        }
        Requirements.fail("Failed requirement.");
        return null;
    }
}
