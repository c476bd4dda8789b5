package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class ParcelableCreator implements Parcelable.Creator {
    public static final ParcelableCreator sessionInfoCreator = new ParcelableCreator(0);
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        boolean flag = false;
        ArrayList entries = null;
        String name = null;
        Intent intent = null;
        SessionPayload payload = null;
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        switch (kind) {
            case 0: {
                int dataPosition = parcel.dataPosition();
                SessionInfo sessionInfo;
                // A leading marker shows that the object was written; without it the default instance is used.
                if (parcel.readInt() == -204102970) {
                    int end = ParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        payload = (SessionPayload) ParcelReader.createParcelable(parcel, header, SessionPayload.CREATOR);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    sessionInfo = new SessionInfo(payload, flag);
                } else {
                    parcel.setDataPosition(dataPosition);
                    sessionInfo = SessionInfo.DEFAULT;
                }
                return sessionInfo;
            }
            case 1: {
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : intent;
                return new ActivityResult(data, resultCode);
            }
            case 2:
                return new EventParcel(parcel);
            case 3:
                return new ResultParcel(parcel);
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    flag = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagPayload(flag);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EmptyPayload();
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    flag = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagPayloadB(flag);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    flag = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagPayloadC(flag);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                NamedBundle namedBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        namedBundle = (NamedBundle) ParcelReader.createParcelable(parcel, header, NamedBundle.CREATOR);
                        continue;
                    }
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingAction(pendingIntent, namedBundle);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        extras = ParcelReader.createBundle(parcel, header);
                        continue;
                    }
                    name = ParcelReader.createString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedBundle(name, extras);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = "";
                String thirdText = "";
                String fourthText = "";
                Bundle firstBundle = null;
                Bundle secondBundle = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstText = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0002':
                            firstBundle = ParcelReader.createBundle(parcel, header);
                            continue;
                        case '\u0003':
                            secondBundle = ParcelReader.createBundle(parcel, header);
                            continue;
                        case '\u0004':
                            secondText = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            thirdText = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0006':
                            fourthText = ParcelReader.createString(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RequestEntry(firstText, firstBundle, secondBundle, secondText, thirdText, fourthText);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = ParcelReader.createBundle(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            case 12: {
                int value = parcel.readInt();
                return new Placeholder(value);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = ParcelReader.createBundle(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ExtrasHolder(bundle);
            }
            case 14: {
                LabelCount labelCount = new LabelCount();
                labelCount.label = parcel.readString();
                labelCount.count = parcel.readInt();
                return labelCount;
            }
            case 15: {
                ResultBundle resultBundle = new ResultBundle();
                resultBundle.name = null;
                resultBundle.resultKeys = new ArrayList<>();
                resultBundle.results = new ArrayList<>();
                resultBundle.keys = parcel.createStringArrayList();
                resultBundle.addedKeys = parcel.createStringArrayList();
                resultBundle.events = parcel.createTypedArray(EventParcel.CREATOR);
                resultBundle.index = parcel.readInt();
                resultBundle.name = parcel.readString();
                resultBundle.resultKeys = parcel.createStringArrayList();
                resultBundle.results = parcel.createTypedArrayList(ResultParcel.CREATOR);
                resultBundle.labelCounts = parcel.createTypedArrayList(LabelCount.CREATOR);
                return resultBundle;
            }
            case 16:
                return new ParcelableRecord(parcel);
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                String text = null;
                ResultReceiver receiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                receiver = (ResultReceiver) ParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
                                continue;
                            }
                            text = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        extras = ParcelReader.createBundle(parcel, header);
                        continue;
                    }
                    entries = ParcelReader.createTypedList(parcel, header, RequestEntry.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetCredentialRequest(entries, extras, text, receiver);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bundle = ParcelReader.createBundle(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolderB(bundle);
            }
            case 19: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent fillIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderRecord(sender, fillIntent, firstValue, secondValue);
            }
            case 20:
                return new ParcelImpl(parcel);
            case 21: {
                float value = parcel.readFloat();
                return new FloatValue(value);
            }
            case 22: {
                int value = parcel.readInt();
                return new IntValue(value);
            }
            case 23: {
                long value = parcel.readLong();
                return new LongValue(value);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentHolder(pendingIntent);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingIntentHolderB(pendingIntent);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EmptyParcelable();
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SafeParcelData();
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableMarker();
            }
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableHolder();
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SessionInfo[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new EventParcel[i];
            case 3:
                return new ResultParcel[i];
            case 4:
                return new FlagPayload[i];
            case 5:
                return new EmptyPayload[i];
            case 6:
                return new FlagPayloadB[i];
            case 7:
                return new FlagPayloadC[i];
            case 8:
                return new PendingAction[i];
            case 9:
                return new NamedBundle[i];
            case 10:
                return new RequestEntry[i];
            case 11:
                return new BundleHolder[i];
            case 12:
                return new Placeholder[i];
            case 13:
                return new ExtrasHolder[i];
            case 14:
                return new LabelCount[i];
            case 15:
                return new ResultBundle[i];
            case 16:
                return new ParcelableRecord[i];
            case 17:
                return new GetCredentialRequest[i];
            case 18:
                return new BundleHolderB[i];
            case 19:
                return new IntentSenderRecord[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new FloatValue[i];
            case 22:
                return new IntValue[i];
            case 23:
                return new LongValue[i];
            case 24:
                return new PendingIntentHolder[i];
            case 25:
                return new PendingIntentHolderB[i];
            case 26:
                return new EmptyParcelable[i];
            case 27:
                return new SafeParcelData[i];
            case 28:
                return new ParcelableMarker[i];
            default:
                return new ParcelableHolder[i];
        }
    }
}
