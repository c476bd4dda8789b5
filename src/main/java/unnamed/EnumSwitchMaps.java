/*
 * Builds integer tables once, at class load, that turn an enum constant's ordinal into a switch
 * case label starting at 1. Each table is sized by its enum's value count. Any ordinal not
 * assigned keeps the array default of 0, which no label uses, so such a constant reaches the
 * default branch. Four tables are published through the static fields.
 */
package unnamed;

// Ordinal lookup tables for switches over enums
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PrimaryMode;
    public static final int[] $SwitchMap$unnamed$PhaseKind;
    /** GalbeMexVpnService: 1 no traffic (control probe rejected), 2 and 3 handshake failures. */
    public static final int[] TUNNEL_FAILURE;
    /** GalbeMexVpnService: 1 and 2 are start results that failed to launch the VPN itself. */
    public static final int[] START_RESULT;

    static {
        int[] primaryModeMap = new int[PrimaryMode.values().length];
        try {
            primaryModeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            primaryModeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] stepKindMap = new int[StepKind.values().length];
        try {
            stepKindMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stepKindMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stepKindMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] toggleStateMap = new int[ToggleState.values().length];
        try {
            toggleStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toggleStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] levelKindMap = new int[LevelKind.values().length];
        try {
            levelKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] eventKindMap = new int[EventKind.values().length];
        // These indices are fixed numbers, so the mapping holds only while EventKind keeps its
        // declaration order. An enum with fewer than 17 constants would throw
        // ArrayIndexOutOfBoundsException during class initialization.
        try {
            eventKindMap[16] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventKindMap[15] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventKindMap[13] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The published table is sized by EventKind. Ordinal 16 maps to 1, 15 to 2 and 13 to 3,
        // and every other ordinal maps to 0.
        $SwitchMap$unnamed$PrimaryMode = eventKindMap;
        int[] phaseKindMap = new int[PhaseKind.values().length];
        try {
            phaseKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] stageKindMap = new int[StageKind.values().length];
        try {
            stageKindMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageKindMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Sized by StageKind: ordinal 1 maps to 1 and ordinal 2 to 2, so ordinal 0 and any later
        // ordinal map to 0.
        $SwitchMap$unnamed$PhaseKind = stageKindMap;
        int[] sideKindMap = new int[SideKind.values().length];
        try {
            sideKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sideKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] tunnelFailureMap = new int[TunnelFailure.values().length];
        // These entries are placed through ordinal() of named constants, so reordering
        // TunnelFailure keeps each label with its constant. For example, TLS_FAILED maps to 2
        // wherever it is declared.
        tunnelFailureMap[TunnelFailure.CONTROL_PROBE_REJECTED.ordinal()] = 1;
        tunnelFailureMap[TunnelFailure.TLS_FAILED.ordinal()] = 2;
        tunnelFailureMap[TunnelFailure.TCP_FAILED.ordinal()] = 3;
        TUNNEL_FAILURE = tunnelFailureMap;
        int[] startResultMap = new int[StartResult.values().length];
        // Same scheme for StartResult: ENGINE_NOT_CONNECTED maps to 1, START_REJECTED to 2, and
        // every other result to 0.
        startResultMap[StartResult.ENGINE_NOT_CONNECTED.ordinal()] = 1;
        startResultMap[StartResult.START_REJECTED.ordinal()] = 2;
        START_RESULT = startResultMap;
    }
}
