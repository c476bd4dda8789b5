package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The session's app-bypass rule set (sing-box source format): the packages whose traffic the
 * connection tracker moved to the direct path. Only packages of the profile's auto-route rules
 * are accepted. Each write replaces the file atomically (via file.new) under this object's lock;
 * closing deletes it.
 */
public final class LockedFileWriter implements AutoCloseable {
    public final File file;
    public final Set<String> allowedPackages;
    private boolean closed;

    public LockedFileWriter(File file, Set<String> allowedPackages) {
        this.file = file;
        this.allowedPackages = allowedPackages;
    }

    /** Replaces the rule set with these packages, in order, without repeats. */
    public synchronized void writeRecords(List packages) throws IOException, ErrnoException, JSONException {
        if (closed) {
            throw new IllegalStateException("Check failed.");
        }
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (Object item : packages) {
            String name = (String) item;
            if (!allowedPackages.contains(name)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            names.add(name);
        }
        JSONArray rules = new JSONArray();
        if (!names.isEmpty()) {
            JSONArray list = new JSONArray();
            for (String name : names) {
                list.put(name);
            }
            rules.put(new JSONObject().put("package_name", list));
        }
        byte[] bytes = new JSONObject().put("version", 3).put("rules", rules).toString()
                .getBytes(StandardCharsets.UTF_8);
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
        new File(file.getPath() + ".new").delete();
        file.delete();
    }
}
