package unnamed;

/**
 * What ProfileStatusContent shows of a profile: its title and subtitle, its logo (an icon the
 * profile icon renderer draws) and its accent colour (a packed Compose colour).
 */
public final class ProfileInfo {
    public final String title;
    public final String subtitle;
    public final Object logo;
    public final long accentColor;

    public ProfileInfo(String title, String subtitle, Object logo, long accentColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.logo = logo;
        this.accentColor = accentColor;
    }
}
