/*
 * Shared default ScopeConfig; profile and email Scope objects are built at class load.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
   public static final ScopeConfig defaultScope = new ScopeConfig(1);

   static {
      new Scope(1, "profile");
      new Scope(1, "email");
   }
}
