// Stand-in for the receiver ComposeGroupLambda case 0 hands each kept item to (scrambled name TokenEmitter).
package unnamed;

/**
 * Takes an item with its index, then gets a Unit on its channel.
 * Not in the source: what an emitter does with an item; a subclass says.
 */
public abstract class TokenEmitter {
    public final cl channel;

    protected TokenEmitter(cl channel) {
        this.channel = channel;
    }

    public abstract void emit(int index, KeyedToken token);
}
