// Stand-in for com.google.android.gms.common.api.Status (not served here).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.ApiResult;
import unnamed.ConnectionFeature;
import unnamed.FloatArrays;
import unnamed.ParcelReader;
import unnamed.StatusHolder;

/**
 * The status of a Play-services call: a CommonStatusCodes code (0 and below mean success), an
 * optional message, resolution and connection result. R8 names: f code, g message, h resolution,
 * i connection result; j RESULT_SUCCESS, n RESULT_CANCELED.
 */
public final class Status extends AbstractSafeParcelable implements ApiResult, StatusHolder {
    public static final Status j = new Status(0, null, null, null);
    public static final Status n = new Status(16, null, null, null);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent resolution = null;
            ConnectionFeature result = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        ParcelReader.readSize(parcel, header);
                        code = parcel.readInt();
                        break;
                    case 2:
                        message = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        resolution = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        result = (ConnectionFeature) ParcelReader.createParcelable(parcel, header, ConnectionFeature.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message, resolution, result);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /**
     * The library's Status compares code, message, resolution and connection result in equals;
     * this stub has no equals or hashCode, so two equal statuses are different keys.
     */
    public final int f;
    public final String g;
    public final PendingIntent h;
    public final ConnectionFeature i;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionFeature connectionResult) {
        this.f = statusCode;
        this.g = statusMessage;
        this.h = pendingIntent;
        this.i = connectionResult;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(f);
        FloatArrays.writeString(parcel, 2, g);
        FloatArrays.writeParcelable(parcel, 3, h, flags);
        FloatArrays.writeParcelable(parcel, 4, i, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        // The library prints the status message, or else the code's CommonStatusCodes name such as
        // SUCCESS; this stub always prints the bare number and ignores the message.
        return "Status{statusCode=" + f + ", resolution=" + h + "}";
    }
}
