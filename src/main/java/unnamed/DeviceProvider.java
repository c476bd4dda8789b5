package unnamed;

/** A sign-in provider that can be linked to the account, with its name on the wire. */
public enum DeviceProvider {
    TELEGRAM("telegram"),
    GOOGLE("google"),
    APPLE("apple"),
    YANDEX("yandex"),
    MAX("max");

    public static final EntryList ALL_PROVIDERS = new EntryList(values());
    /** The same entries under the name MobileAccountOverview reads. */
    public static final EntryList m = ALL_PROVIDERS;
    /** The same entries under the name the account decoder (SuspendAction) reads. */
    public static final EntryList ENTRIES = ALL_PROVIDERS;

    public final String wireValue;
    /** wireValue under the name SuspendAction reads. */
    public final String wireName;

    DeviceProvider(String wireValue) {
        this.wireValue = wireValue;
        this.wireName = wireValue;
    }
}
