/*
 * Decodes incoming transactions and hands a Status to the ResultSink only when the code matches
 * the resultType fixed at construction: code 102 for type 0, code 103 for type 1.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for ISignInCallbacks.
 */
public final class SignInCallbacks extends BaseWrapper implements IInterface {
   public final int resultType;
   public final ResultSink callback;

   public SignInCallbacks(ResultSink callback, int resultType) {
      // The descriptor string names the remote interface this stub answers for.
      super(2, "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
      this.resultType = resultType;
      this.callback = callback;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      ResultSink sink = this.callback;
      int type = this.resultType;
      // Code 101 carries an account and a status; both are read and the read is finished, but the
      // call is still rejected.
      if (code != 101) {
         if (code == 102) {
            Status status = (Status)ParcelUtils.readTyped(data, Status.CREATOR);
            ParcelUtils.finishRead(data);
            switch(type) {
               case 0:
                  sink.e(status);
                  // writeNoException writes the header that the calling proxy reads before any
                  // reply data.
                  reply.writeNoException();
                  return true;
               default:
                  // A mismatched pair, such as code 102 on a type 1 stub, throws instead of
                  // reporting.
                  throw new UnsupportedOperationException();
            }
         } else if (code != 103) {
            // Unknown codes return false and are left unhandled here.
            return false;
         } else {
            Status status = (Status)ParcelUtils.readTyped(data, Status.CREATOR);
            ParcelUtils.finishRead(data);
            switch(type) {
               case 1:
                  sink.e(status);
                  reply.writeNoException();
                  return true;
               default:
                  throw new UnsupportedOperationException();
            }
         }
      } else {
         ParcelUtils.readTyped(data, GoogleSignInAccount.CREATOR);
         ParcelUtils.readTyped(data, Status.CREATOR);
         ParcelUtils.finishRead(data);
         throw new UnsupportedOperationException();
      }
   }
}
