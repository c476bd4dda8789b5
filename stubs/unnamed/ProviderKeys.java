// Stand-in for androidx.compose.runtime.ComposerKt's provider object keys (scrambled name ProviderKeys).
package unnamed;

/** The object keys of a CompositionLocalProvider's groups. */
public final class ProviderKeys {
    public static final Object PROVIDER = new Key("provider");
    public static final Object PROVIDER_VALUES = new Key("providerValues");

    private ProviderKeys() {
    }

    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return "OpaqueKey(key=" + name + ")";
        }
    }
}
