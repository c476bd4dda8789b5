package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

/**
 * A sing-box rule-set file (source format) holding the domains a running session routes direct or
 * through the tunnel. Writes replace the file atomically (via file.new); activePaths lists the
 * files in use, so that cleanup of leftovers spares them. Closing deletes the file.
 */
public final class SessionRouteFile implements AutoCloseable {
    public static final HashSet<String> activePaths = new HashSet<>();

    public final File file;
    private boolean closed;

    public SessionRouteFile(File file) {
        this.file = file;
    }

    /** Replaces the rule set with these domains (MiscUtils.buildDomainRulesJson checks them). */
    public synchronized void write(List domains) throws IOException, ErrnoException {
        if (closed) {
            throw new IllegalStateException("Check failed.");
        }
        byte[] bytes = MiscUtils.buildDomainRulesJson(domains).getBytes(StandardCharsets.UTF_8);
        File next = new File(file.getPath() + ".new");
        try (FileOutputStream out = new FileOutputStream(next)) {
            out.write(bytes);
            out.getFD().sync();
        }
        Os.rename(next.getPath(), file.getPath());
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        synchronized (activePaths) {
            activePaths.remove(path);
        }
        new File(file.getPath() + ".new").delete();
        new File(file.getPath() + ".bak").delete();
        file.delete();
    }
}
