/*
 * Holds one int; invoke only reads it into a local, and the private pause, resume and cancel
 * methods have empty bodies.
 */
package unnamed;

public final class IntAction implements Invokable {
    public final int value;

    public IntAction(int i) {
        this.value = i;
    }

    @Override
    public final void invoke() {
        int value = this.value;
    }

    private final void pause() {
    }
    private final void resume() {
    }
    private final void cancel() {
    }
}
