/*
 * Runs one of six actions on a ConsentState, chosen by kind, each time invoke is called. Every
 * action returns Unit except kind 2, which returns a new RequestExecutor. Any Throwable, including
 * an IOException from Files.move, passes through sneakyThrow, so invoke can propagate it without
 * declaring it.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;

public final class StartupTask implements ClickAction {
    public final int kind;
    public final ConsentState owner;

    public StartupTask(ConsentState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            final ConsentState state = this.owner;
            switch (this.kind) {
                case 0: {
                    // commit writes synchronously and returns before the flow value is replaced
                    // through stateFlow.i.
                    state.prefs.edit().putBoolean("prompt_seen", true).commit();
                    ud2 stateFlow = state.stateFlow;
                    DiagnosticUiState current = (DiagnosticUiState) stateFlow.getValue();
                    DiagnosticUiState updated = DiagnosticUiState.copy$default(current, false, true, null, null, false, null, null, 253);
                    stateFlow.i(null, updated);
                    return unit;
                }
                case 1:
                    // Removes the deferred key synchronously through commit.
                    state.prefs.edit().remove("deferred").commit();
                    return unit;
                case 2: {
                    ConfigRepository repository = state.appServices.configRepository();
                    // The LazyHolder is built with kind 4 and this state, next to the repository
                    // from appServices.
                    LazyHolder holder = new LazyHolder(4, state);
                    return new RequestExecutor(repository, holder);
                }
                case 3: {
                    File primary = state.primaryFile;
                    File approved = state.approvedFile;
                    File primaryDir = primary.getParentFile();
                    StringBuilder tmpName = new StringBuilder();
                    tmpName.append(primary.getName());
                    tmpName.append(".tmp");
                    File primaryTmp = new File(primaryDir, tmpName.toString());
                    // Recover a file that was left only in its temporary copy
                    if (!primary.isFile() && primaryTmp.isFile()) {
                        Files.move(primaryTmp.toPath(), primary.toPath());
                    }

                    state.store.flush();
                    primaryTmp.delete();
                    File approvedDir = approved.getParentFile();
                    // The approved file uses a fixed tmp name instead of one derived from its own
                    // name, with the same move, save and delete order.
                    File approvedTmp = new File(approvedDir, "approved-upload.tmp");
                    if (!approved.isFile() && approvedTmp.isFile()) {
                        Files.move(approvedTmp.toPath(), approved.toPath());
                    }

                    state.saveApproved();
                    approvedTmp.delete();
                    return unit;
                }
                case 4:
                    state.reconnect();
                    return unit;
                default:
                    // Any kind above 4 clears the cache and then marks the state ready.
                    state.clearCache();
                    state.setReady(true);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
