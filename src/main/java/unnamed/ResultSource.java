package unnamed;

/**
 * The scope ResultMapper.map works within (Compose's SaverScope for the savers among the
 * mappers); callers use no members.
 */
public interface ResultSource {
}
