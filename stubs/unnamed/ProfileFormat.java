// Stand-in for static members R8 merged under one name (ProfileFormat): androidx.profileinstaller
// ProfileTranscoder's file magics, and the composition-locals update of CompositionLocalProvider
// (androidx.compose.runtime.updateCompositionMap).
package unnamed;

public final class ProfileFormat {
    /** ProfileTranscoder.MAGIC_PROF: "pro\0", the start of a baseline profile. */
    public static final byte[] profileMagic = {'p', 'r', 'o', '\0'};
    /** ProfileTranscoder.MAGIC_PROFM: "prm\0", the start of a profile metadata file. */
    public static final byte[] profileMetaMagic = {'p', 'r', 'm', '\0'};

    private ProfileFormat() {
    }

    /** updateCompositionMap(values, parentScope, previous): the locals map with the provided values; see MapBuilder.resolve. */
    public static MapBuilder resolveLocals(ValueHolder2[] values, MapBuilder parentScope, MapBuilder previous) {
        return MapBuilder.resolve(values, parentScope, previous);
    }
}
