// Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder's settings as CompatBuilder reads them (scrambled name PeriodicTask).
package unnamed;

/** Whether the code is GS1 and its error-correction level (an ErrorCorrectionLevel, read as ErrorLevel). */
public class PeriodicTask {
    public final boolean gs1Format;
    public final Object errorLevel;

    public PeriodicTask(boolean gs1Format, Object errorLevel) {
        this.gs1Format = gs1Format;
        this.errorLevel = errorLevel;
    }
}
