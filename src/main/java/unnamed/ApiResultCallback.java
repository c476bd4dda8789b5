/*
 * Adapts a remote call to a ResultSink: execute runs the sink against the connection's client, and
 * a returned Status, a thrown exception or a RemoteException is each turned into a Status and
 * handed to the sink's fail.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiResultCallback extends RemoteCallback {
   public final ResultSink resultSink;

   public ApiResultCallback(ResultSink resultSink) {
      super(1);
      this.resultSink = resultSink;
   }

   @Override
   public final void onStatus(Status status) {
      try {
         this.resultSink.fail(status);
      } catch (IllegalStateException e) {
         Log.w("ApiCallRunner", "Exception reporting failure", e);
      }

   }

   @Override
   public final void onException(Exception exception) {
      // Status code 10 (DEVELOPER_ERROR in Google Play services), with a message built from the
      // exception's simple class name, ": " and its localized message.
      Status status = new Status(10, ResourceUtils.concatThreeStrings(exception.getClass().getSimpleName(), ": ", exception.getLocalizedMessage()), null, null);

      try {
         this.resultSink.fail(status);
      } catch (IllegalStateException e) {
         Log.w("ApiCallRunner", "Exception reporting failure", e);
      }

   }

   @Override
   public final void execute(ConnectionInfo2 connection) throws DeadObjectException {
      try {
         ResultSink sink = this.resultSink;
         ApiClientBase client = connection.client;

         try {
            sink.run(client);
         } catch (DeadObjectException e) {
            sink.fail(new Status(8, e.getLocalizedMessage(), null, null));
            throw e;
         } catch (RemoteException e) {
            sink.fail(new Status(8, e.getLocalizedMessage(), null, null));
            return;
         }
      } catch (RuntimeException e) {
         this.onException(e);
      }

   }

   @Override
   public final void notifyListener(ConfigurableHandler handler, boolean value) {
      Boolean boxed = value;
      ((Map)handler.primary).put((BasePendingResult)this.resultSink, boxed);
      ((BasePendingResult)this.resultSink).a(new ResultCallback(handler, (BasePendingResult)this.resultSink));
   }
}
