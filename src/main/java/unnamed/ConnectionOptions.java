/*
 * Holds an immutable pair of settings, an enabled flag and a name, read once from a
 * ConfigurableHandler, with value equality and hashing over both; DEFAULT is built at class load
 * with the flag false.
 */
package unnamed;

import java.util.Arrays;

public final class ConnectionOptions implements Options {

    public static final ConnectionOptions DEFAULT;

    public final String name;

    public final boolean enabled;

    static {
        ConfigurableHandler handler = new ConfigurableHandler(25, false);
        handler.primary = Boolean.FALSE;
        DEFAULT = new ConnectionOptions(handler);
    }

    public ConnectionOptions(ConfigurableHandler handler) {
        // The handler's primary must be a non-null Boolean, or unboxing fails, and its secondary a
        // String or null; any other type throws ClassCastException.
        this.enabled = ((Boolean) handler.primary).booleanValue();
        this.name = (String) handler.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionOptions)) {
            return false;
        }
        ConnectionOptions config = (ConnectionOptions) obj;
        return ProtocolUtils.equalsNullSafe(null, null) && this.enabled == config.enabled && ProtocolUtils.equalsNullSafe(this.name, config.name);
    }

    @Override
    public final int hashCode() {
        // The hash covers a fixed null slot plus the flag and the name, matching the fields that
        // equals compares.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }
}
