/*
 * Runs a subclass's execute() and passes any Exception it throws to the optional ErrorListener,
 * dropping it when no listener was given. Errors that are not Exceptions still propagate out of
 * run().
 */
package unnamed;

public abstract class CallbackRunnable2 implements Runnable {
    public final ErrorListener errorCallback;

    public CallbackRunnable2(ErrorListener errorListener) {
        this.errorCallback = errorListener;
    }

    public CallbackRunnable2() {
        this.errorCallback = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorListener errorListener = this.errorCallback;
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }

}
