package unnamed;

/** Result of VpnEngineController.start: DecisionAccepted or DecisionRejected. */
public abstract class Decision {
}
