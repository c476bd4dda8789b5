// Stand-in for com.google.android.gms.common.internal.RootTelemetryConfiguration (not served here;
// scrambled name Header): the root telemetry settings, field 1 of ParcelableGroup.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Version (gracePeriod), whether method-invocation telemetry and timing are on, the batch period
 * (reportInterval, ms) and the most invocations in one batch (maxReports).
 */
public final class Header extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int gracePeriod = 0;
            boolean telemetryEnabled = false;
            boolean timingEnabled = false;
            int reportInterval = 0;
            int maxReports = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: gracePeriod = ParcelReader.readInt(parcel, header); break;
                    case 2: telemetryEnabled = ParcelReader.readBoolean(parcel, header); break;
                    case 3: timingEnabled = ParcelReader.readBoolean(parcel, header); break;
                    case 4: reportInterval = ParcelReader.readInt(parcel, header); break;
                    case 5: maxReports = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Header(gracePeriod, telemetryEnabled, timingEnabled, reportInterval, maxReports);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    public final int gracePeriod;
    public final boolean telemetryEnabled;
    public final boolean timingEnabled;
    public final int reportInterval;
    public final int maxReports;

    public Header(int gracePeriod, boolean telemetryEnabled, boolean timingEnabled, int reportInterval, int maxReports) {
        this.gracePeriod = gracePeriod;
        this.telemetryEnabled = telemetryEnabled;
        this.timingEnabled = timingEnabled;
        this.reportInterval = reportInterval;
        this.maxReports = maxReports;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(gracePeriod);
        FloatArrays.writeHeader(parcel, 2, 4);
        parcel.writeInt(telemetryEnabled ? 1 : 0);
        FloatArrays.writeHeader(parcel, 3, 4);
        parcel.writeInt(timingEnabled ? 1 : 0);
        FloatArrays.writeHeader(parcel, 4, 4);
        parcel.writeInt(reportInterval);
        FloatArrays.writeHeader(parcel, 5, 4);
        parcel.writeInt(maxReports);
        FloatArrays.finishHeader(parcel, start);
    }
}
