package unnamed;

/**
 * Receives the stage a tunnel handshake has reached. Kind 0: keeps the stage in the holder, so a
 * failure can be reported with the stage it happened in.
 */
public final class ProgressListener {
    public final ResultHolder holder;
    public final int kind;

    public ProgressListener(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public final void onStage(ProbeStage stage) {
        switch (kind) {
            case 0:
                holder.value = stage;
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }
}
