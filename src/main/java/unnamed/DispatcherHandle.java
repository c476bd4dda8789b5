package unnamed;

/** The handle ThemeDefaults.defaultTheme holds (i21.a). */
public interface DispatcherHandle {
}
