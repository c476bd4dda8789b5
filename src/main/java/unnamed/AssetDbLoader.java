/*
 * Holds Object-typed fields that its two constructors fill with different kinds of values, and
 * each method casts them to the kinds it expects. The first constructor stores an executor, sink,
 * name and file and picks a per-SDK byte table. The second stores the inputs updateSource needs to
 * build a TextIntrinsics, which is cached in lastSource and rebuilt only when the source or the
 * reader changes.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetDbLoader {
   public Serializable handle;
   public boolean isOpen;
   public final Object executor;
   public final Object callback;
   public Object lastSource;
   public final Object listeners;
   public final Object cipherKey;
   public Object config;
   /** The transcoded profile bytes waiting to be written (JsonValidator.installProfile). */
   public Object cipherKeyOut;

   public AssetDbLoader(AssetManager assetManager, Executor executor, Sink sink, String dbName, File file) {
      this.isOpen = false;
      this.executor = executor;
      this.callback = sink;
      this.lastSource = dbName;
      this.listeners = file;
      byte[] cipher;
      // SDK 31 and up share one table, 28 to 30 share another, 26 and 27 each get their own, and
      // anything below 26 leaves cipherKey null.
      if (Build.VERSION.SDK_INT >= 31) {
         cipher = ComposeRenderer.FOR_API_31;
      } else {
         switch(Build.VERSION.SDK_INT) {
         case 26:
            cipher = ComposeRenderer.FOR_API_26;
            break;
         case 27:
            cipher = ComposeRenderer.FOR_API_27;
            break;
         case 28:
         case 29:
         case 30:
            cipher = ComposeRenderer.FOR_API_28;
            break;
         default:
            cipher = null;
            break;
         }
      }

      this.cipherKey = cipher;
   }

   public void updateSource(Source source) {
      TextIntrinsics lastReader = (TextIntrinsics)this.lastSource;
      // The cached reader is reused only when the same source object is passed again and the
      // reader reports it is not stale; a new source or a stale reader leads to a rebuild.
      if (lastReader != null && source == (Source)this.handle && !lastReader.isStale()) {
         this.lastSource = lastReader;
      } else {
         // handle keeps the source so that the next call can compare it by reference.
         this.handle = source;
         Object executor = this.executor;
         AnnotatedText text = VpnControlHelpers.resolveTextStyle((AnnotatedText)this.callback, source);
         AppSettings versionInfo = (AppSettings)this.cipherKey;
         Config config = (Config)this.config;
         List features = (List)this.listeners;
         this.lastSource = new TextIntrinsics((Executor2)executor, text, features, versionInfo, config);
      }
   }

   public FileInputStream openAssetStream(AssetManager assetManager, String fileName) throws IOException {
      try {
         // On Android, openFd fails with FileNotFoundException for a compressed asset; the sink is
         // cleared in that case, and null is returned for any missing file.
         return assetManager.openFd(fileName).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null && message.contains("compressed")) {
            ((Sink)this.callback).clear();
         }
         return null;
      }
   }

   public void dispatch(int code, Serializable payload) {
      ((Executor)this.executor).execute(new DispatchRunnable2(code, 2, this, payload));
   }

   /**
    * handle and lastSource start null here, so the first updateSource call always builds a reader.
    */
   public AssetDbLoader(Executor2 executor, AnnotatedText callback, boolean isOpen, AppSettings versionInfo, Config config, List features) {
      this.executor = executor;
      this.callback = callback;
      this.isOpen = isOpen;
      this.cipherKey = versionInfo;
      this.config = config;
      this.listeners = features;
   }
}
