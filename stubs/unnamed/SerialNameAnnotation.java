// Stand-in for kotlinx.serialization.json.JsonNames (scrambled name SerialNameAnnotation).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Alternative names a JSON property or enum value is also read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialNameAnnotation {
    String[] names();
}
