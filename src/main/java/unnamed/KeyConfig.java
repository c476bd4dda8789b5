package unnamed;

import java.util.Arrays;

/**
 * Where one access level's protected profile lives: the preferences file name, the AndroidKeyStore
 * alias of its AES key and the AAD bound into every envelope of that store.
 */
public final class KeyConfig {
    public final String name;
    public final String alias;
    private final byte[] aadBytes;

    public KeyConfig(String name, String alias, byte[] aad) {
        this.name = name;
        this.alias = alias;
        this.aadBytes = Arrays.copyOf(aad, aad.length);
    }

    /** The AAD; a copy, so a caller cannot change the store's binding. */
    public byte[] getAad() {
        return Arrays.copyOf(this.aadBytes, this.aadBytes.length);
    }
}
