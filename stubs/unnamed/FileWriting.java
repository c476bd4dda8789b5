// Stand-in for kotlin.io.FilesKt (scrambled name FileWriting): writeText.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FileWriting {
    private FileWriting() {
    }

    /** File.writeText(text): replaces the file's content with text in UTF-8. */
    public static void writeText(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
