package unnamed;

import java.util.List;

/** Theme choice in the settings: follow the system, light or dark. Stored by name as theme_mode. */
public enum Option {
    SYSTEM,
    LIGHT,
    DARK;

    public static final List ALL = new EntryList(values());
}
