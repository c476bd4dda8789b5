/*
 * On first class load, creates one shared ConfigurableHandler from 12 and publishes it as the
 * default status repository.
 */
package unnamed;

public abstract class AppDefaults {
    public static final ConfigurableHandler defaultStatusRepository;

    static {
        defaultStatusRepository = new ConfigurableHandler(12);
        new DispatchHelper();
    }

}
