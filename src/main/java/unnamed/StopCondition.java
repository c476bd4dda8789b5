package unnamed;

/**
 * Asked before each step of a long probe run: invoke() gives Boolean.TRUE while the run should go
 * on (VpnEngineController.probeEndpoints).
 */
public interface StopCondition extends ClickAction<Object> {
}
