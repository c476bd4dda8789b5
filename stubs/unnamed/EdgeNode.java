// Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder.Edge as CompatBuilder names it (scrambled name EdgeNode).
package unnamed;

/** One step of a segmentation path: characterLength characters from fromPosition in one mode. */
public final class EdgeNode {
    public final QrMode mode;
    public final int fromPosition;
    /** The charset in force after this step. */
    public final int charsetIndex;
    public final int characterLength;
    public final EdgeNode previous;

    public EdgeNode(QrMode mode, int fromPosition, int charsetIndex, int characterLength, EdgeNode previous) {
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetIndex = charsetIndex;
        this.characterLength = characterLength;
        this.previous = previous;
    }
}
