// Stand-in for com.google.zxing.qrcode.decoder.Version as CompatBuilder's compact-segment code names it (scrambled name QrVersion).
package unnamed;

/** A QR version number; every instance is a Version (forNumber hands out Version's table). */
public abstract class QrVersion {
    public final int number;

    protected QrVersion(int number) {
        this.number = number;
    }

    public static QrVersion forNumber(int number) {
        return Version.forNumber(number);
    }
}
