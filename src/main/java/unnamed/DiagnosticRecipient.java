/*
 * Marker type with equality that ignores state: every instance equals every other, shares one
 * fixed hash and prints one fixed text. It also carries a LazyValue whose DefaultValueProvider
 * receives this instance.
 */
package unnamed;

public final class DiagnosticRecipient {
   /**
    * The provider gets a reference to this object during field initialisation, before the
    * constructor has finished.
    */
   public final LazyValue lazy = new LazyValue(new DefaultValueProvider(11, this));

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any DiagnosticRecipient equals any other, which matches the constant hashCode below, so
      // instances are interchangeable as map keys.
      if(this == other || other instanceof DiagnosticRecipient) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 358917732;
   }

   @Override
   public final String toString() {
      // Returns a constant identifier text that is the same for every instance.
      return "DiagnosticRecipient(id=dlog1_d535d4b9d748a031b20fe091, publicSpki=MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEA2qXYXti_bCMzFLmSGSH6316XCgZ4AXPV1GDsyFJ-UmcIIuS8QPfRJL0HaNS-ARHz4YDVCD_4rBdI7bP5i5q7Dl1s9jhTuqESYCe0HQtb5tN012JHBiUbnsh97V4COAgrfdXQzpLPbWwcXTTKJ8M9TwqL8QGGNF3PVFN4E23Olo7eM527mQB_pzHFhA_X_7__dOfjXlrEvJSEmY43djnViNApWRjkKvGTwc0CFTS-B7JDlPlDEkdXmtnRnVa-3HTKejZ_DXmKxqjpzynkwIGfac3b_zWyCGL30mCCxuXFTCP10t00qO-CzexbS8JfnFtd0G41e3vixu_xBictskYb8rTovoidY5k1gscEOQFsr2H-XjpupTFkpcuvlhKDGfjDpgRSlliDMfh5DzieXYN5AJUwqHiWDi5cHyrKk2BIKbzleU5acAz_rWaz8nCy5JGrK3jDpF_JrtcNgY8P93guevd6XZ7YoKT6OgJVAIWdWXWGRqIgOI5MInrz6EPG7eCzAgMBAAE)";
   }
}
