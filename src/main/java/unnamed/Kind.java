package unnamed;

/**
 * The pages of the main screen, in the order ToolbarContent renders them: the connection page,
 * the settings (plan) page, the help page and the details (account and settings) page.
 */
public enum Kind {
    CONNECTION,
    SETTINGS,
    HELP,
    DETAILS;

    public static final LinkedProviderList ENTRIES = new LinkedProviderList(values());
}
