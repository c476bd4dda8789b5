package unnamed;

/** The scope ResultMapper.combine works within; callers use no members. */
public interface ResultScope {
}
