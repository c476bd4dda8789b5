// Stand-in for kotlinx.coroutines.flow.SharingCommand (scrambled name LaunchCommand).
package unnamed;

/** A command a sharing strategy emits to its shared flow; START starts the upstream. */
public enum LaunchCommand {
    START
}
