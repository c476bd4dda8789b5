// Stand-in for androidx.lifecycle.Lifecycle (scrambled name EmojiRegistry) as the emoji2
// initializer's observer uses it: register(observer) is the call it makes on itself after the
// first resume (Lifecycle.removeObserver in the library).
package unnamed;

public interface EmojiRegistry {
    void register(BaseCallback observer);
}
