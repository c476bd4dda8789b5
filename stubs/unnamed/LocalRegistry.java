// Stand-in for the library class whose static AppLocals.registry DefaultValueProvider kind 2 reads before returning its default (scrambled name LocalRegistry).
package unnamed;

/** Read only to load its class (an R8 class-init side effect). Not in the source: which class this is. */
public final class LocalRegistry {
}
