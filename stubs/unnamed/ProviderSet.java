// Stand-in for the four-field provider record NetworkRequester builds with `new ProfileStore()` (source, handler,
// keyConfig, preferences) and EffectLambda 9 reads preferences from. The Java name ProfileStore belongs to the
// Kotlin class (ProfileStore.kt), so this role stands under its own name; NetworkRequester's owner can point at it.
package unnamed;

public class ProviderSet {
    public Object source;
    public Object handler;
    public Object keyConfig;
    public Object preferences;
}
