// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (scrambled name Emitter).
package unnamed;

/**
 * A boolean a lambda can change, shared with the code that made it. Kotlin names the one field
 * element; the callers here name it enabled (DragTargetFunction) or isRetry (SupportChatClient),
 * each using only its own.
 */
public final class Emitter {
    public boolean enabled;
    public boolean isRetry;

    public Emitter() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.enabled || this.isRetry);
    }
}
