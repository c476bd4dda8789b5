// Stand-in for a Play services component's application holder (scrambled name ApplicationHolder).
package unnamed;

/** Holds the application context a component is built for. */
public final class ApplicationHolder {
    public final Object application;

    public ApplicationHolder(Object application) {
        this.application = application;
    }
}
