/*
 * Static defaultTheme is taken from i21.a when the class initialises, after reading
 * ThemeDefaults2.DEFAULT_STYLE.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final DispatcherHandle defaultTheme;

   static {
      ThemeStyle style = ThemeDefaults2.DEFAULT_STYLE;
      defaultTheme = i21.a;
   }
}
