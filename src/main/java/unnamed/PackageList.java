package unnamed;

import java.util.List;

public final class PackageList {
    /**
     * This static list is the same for every instance and does not depend on packages.
     */
    public static final List<String> excludedPackages = Closer.toList(new String[]{"com.HoYoverse.hkrpgoversea", "com.mihoyo.hoyolab"});
    public final List packages;

    public PackageList(List packages) {
        this.packages = packages;
    }
}
