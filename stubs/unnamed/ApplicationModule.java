// Stand-in for a Play services component module (scrambled name ApplicationModule): what holds the application.
package unnamed;

/** The module a component factory reads the application from. */
public final class ApplicationModule {
    public final ApplicationHolder holder;

    public ApplicationModule(ApplicationHolder holder) {
        this.holder = holder;
    }
}
