package unnamed;

/**
 * Maps a value on its own, or combines a value within a ResultScope.
 */
public interface ResultMapper {
   Object mapValue(Object value);

   Object combine(ResultScope scope, Object value);
}
