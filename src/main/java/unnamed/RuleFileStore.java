package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Creates the app-bypass rule file of a tunnel session under the cache directory. */
public final class RuleFileStore {
    private RuleFileStore() {
    }

    /** A fresh, empty rule set accepting the packages of the config's routing rules. */
    public static LockedFileWriter open(File cacheDir, ProxyConfig config) throws Exception {
        File dir = new File(cacheDir, "safe-access-session-routes").getCanonicalFile();
        if (!(dir.mkdirs() || dir.isDirectory())) {
            throw new IllegalStateException("Check failed.");
        }
        Set<String> allowed = new LinkedHashSet<>();
        for (Object rule : (List) config.routingRules) {
            allowed.add(((RoutingRule) rule).outboundTag);
        }
        File file = File.createTempFile("app-bypass-session-", ".json", dir);
        LockedFileWriter writer = new LockedFileWriter(file, allowed);
        try {
            writer.writeRecords(EmptyLists.EMPTY);
            return writer;
        } catch (Exception e) {
            writer.close();
            throw e;
        }
    }
}
