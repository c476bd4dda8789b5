// Stand-in for the onDispose result of Compose's Popup DisposableEffect (scrambled name AttachResult).
package unnamed;

/** kind 2: disposes the popup (AttachTarget.dismiss) when the effect leaves the composition. */
public final class AttachResult implements Invokable {
    public final int kind;
    public final Object target;

    public AttachResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke() {
        if (kind == 2) {
            ((AttachTarget) target).dismiss();
        }
    }
}
