// Stand-in for the pointer handler type VpnSetupTask passes to CallbackDispatcher kind 10 (scrambled name StateConsumer; VpnSetupTask's PointerHandler is it).
package unnamed;

/** The handler whose drag state a DisposableEffect drops when the handler leaves. */
public interface StateConsumer {
}
