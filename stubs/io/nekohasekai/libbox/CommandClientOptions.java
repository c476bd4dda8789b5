// Stand-in for sing-box libbox CommandClientOptions (not served here).
package io.nekohasekai.libbox;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a command client subscribes to (Libbox.COMMAND_* values; 4 is the connection events) and
 * how often status is sent, in nanoseconds.
 */
public final class CommandClientOptions {
    final Set<Integer> commands = new LinkedHashSet<>();
    long statusInterval;

    public CommandClientOptions() {
    }

    public void addCommand(int command) {
        commands.add(command);
    }

    public void setStatusInterval(long statusInterval) {
        this.statusInterval = statusInterval;
    }
}
