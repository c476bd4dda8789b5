package unnamed;

/** A sign-in provider that can be linked to the account, with its name on the wire. */
public enum DeviceProvider {
    TELEGRAM("telegram"),
    GOOGLE("google"),
    APPLE("apple"),
    YANDEX("yandex"),
    MAX("max");

    public static final EntryList ALL_PROVIDERS = new EntryList(values());

    public final String wireValue;

    DeviceProvider(String wireValue) {
        this.wireValue = wireValue;
    }
}
