package unnamed;

import java.util.List;

public final class PackageList {
    /**
     * This static list is the same for every instance and does not depend on packages.
     */
    public static final List<String> excludedPackages = Closer.toList(new String[]{"com.HoYoverse.hkrpgoversea", "com.mihoyo.hoyolab"});
    public final List packages;
    /** The same list under the name the config builder reads it by. */
    public final List apps;

    public PackageList(List packages) {
        this.packages = packages;
        this.apps = packages;
    }
}
