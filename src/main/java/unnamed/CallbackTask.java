/*
 * Runs a subclass's execute through run and catches any Exception it throws, passing it to
 * onError. onError forwards it to the optional listener given at construction, and with no
 * listener the exception is dropped. Errors that are not Exceptions still propagate out of run.
 */
package unnamed;

public abstract class CallbackTask implements Runnable {
    public final ErrorListener callback;

    public CallbackTask() {
        this(null);
    }

    public CallbackTask(ErrorListener callback) {
        this.callback = callback;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (final Exception e) {
            onError(e);
        }
    }

    public void onError(Exception exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }
}
