/*
 * Stores diagnostic events in a file of JSON lines, sealing new events with AES-GCM under a
 * per-session data key whose RSA-wrapped copy is kept as a separate key record that events name by
 * key_ref. load reads the file only once, seals any plain event records it finds, then prunes and
 * rewrites the file. append and compact call load first, so the methods that follow them work on
 * loaded state. append either adds a single line to the file or, once memory and file may differ,
 * rewrites the whole file through a temp file. buildReport collects kept events and the key
 * records they name into a report object capped in size.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class EncryptedEventStore {
   public static final Set allowedKeys = SetHelpers.toSet(new String[]{"schema_version", "report_id", "created_at_ms", "platform", "app_version", "os_version", "architecture", "local_window_hours", "truncated", "events"});
   public final File file;
   /**
    * Supplies the recipient's RSA public key through its lazy field; encrypt uses it to wrap each
    * session's data key.
    */
   public final DiagnosticRecipient keyProvider;
   public final NoArgFunction clock;
   /**
    * Key records by their ref, in insertion order, which rewriteFile keeps when it writes them
    * after the header.
    */
   public final LinkedHashMap recordsByRef;
   /**
    * Event records, oldest first; prune and buildReport always drop from the front.
    */
   public final CharArrayDeque events;
   /**
    * append gives it each new event; the records it returns are evicted from events, and prune
    * clears it whenever the event count changes.
    */
   public final RouteLearningCache windowTracker;
   public final SecureRandom random;
   public boolean loaded;
   /**
    * Set whenever events or records are dropped or lines rejected; it is written to the header and
    * ORed back in on load, so once written it stays set.
    */
   public boolean truncated;
   /**
    * Time of the last full rewrite; append takes its single-line path only within 60000 ms of it.
    */
   public long lastWriteMs;
   /**
    * Lines appended since the last rewrite, plus evicted events; when it reaches 128, append
    * rewrites instead of appending.
    */
   public int pendingWrites;
   /**
    * True when the file may not match memory; append then rewrites instead of appending a line.
    */
   public boolean dirty;
   /**
    * Data key of this session, created by the first encrypt; currentKeyRef names its key record.
    */
   public SecretKey sessionKey;
   public String currentKeyRef;

   public EncryptedEventStore(File file, DiagnosticRecipient keyProvider) {
      CurrentTimeMillisFunction systemClock = CurrentTimeMillisFunction.INSTANCE;
      this.file = file;
      this.keyProvider = keyProvider;
      this.clock = systemClock;
      this.recordsByRef = new LinkedHashMap<>();
      this.events = new CharArrayDeque();
      this.windowTracker = new RouteLearningCache();
      this.random = new SecureRandom();
   }

   /**
    * Writes the header, then every key record, then every event, one JSON object per line. dirty
    * is set first and cleared only after the move succeeds, so a failed write leaves it true and
    * the next append rewrites again.
    */
   public final void rewriteFile(long nowMs) throws IOException {
      this.dirty = true;
      File target = this.file;
      File parent = target.getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }

      // Written to a sibling temp file first, then moved over the store.
      File tmp = new File(target.getParentFile(), target.getName() + ".sealed-tmp");
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), Charsets.UTF_8), 8192);
      try {
         Map header = new LinkedHashMap<>();
         header.put("storage_version", JsonUtils.ofNumber(2));
         Boolean truncatedFlag = this.truncated;
         int defaultInt = JsonUtils.defaultInt;
         header.put("truncated", new JsonBoolean(truncatedFlag, false));
         writer.append(new JsonObject(header).toString()).append('\n');
         Collection records = this.recordsByRef.values();
         for (JsonObject record : (Collection<JsonObject>) records) {
            writer.append(record.toString()).append('\n');
         }

         Iterator iterator = this.events.iterator();
         while (iterator.hasNext()) {
            writer.append(((JsonObject) iterator.next()).toString()).append('\n');
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            LangUtils.closeFinally(writer, e);
         }
      }

      writer.close();
      // The store is replaced only after the temp file is fully written and closed, so a failure
      // while writing leaves the old store in place.
      Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
      this.lastWriteMs = nowMs;
      // These resets are the counters that append's single-line path checks.
      this.pendingWrites = 0;
      this.dirty = false;
   }

   /**
    * Estimates the report size from per-item byte counts, so the oldest events can be dropped
    * without serialising the report again each time. Each event's key_ref is looked up in
    * recordsByRef, and the result must serialise to at most 786432 bytes, or the final check
    * fails.
    */
   public final JsonObject buildReport(String reportId, long createdAtMs, String platform, String appVersion, String osVersion, String architecture, List eventRecords, boolean reportTruncated) {
      CharArrayDeque remainingEvents = new CharArrayDeque(eventRecords);
      // Counts events per key ref; the loop below replaces the IntRef values with plain integers.
      LinkedHashMap refCounts = new LinkedHashMap<>();
      Iterator countIterator = eventRecords.iterator();
      while (countIterator.hasNext()) {
         String ref = JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("key_ref", (JsonObject) countIterator.next())).asString();
         Object existing = refCounts.get(ref);
         if (existing == null && !refCounts.containsKey(ref)) {
            existing = new IntRef();
         }

         IntRef counter = (IntRef) existing;
         counter.element++;
         refCounts.put(ref, counter);
      }

      for (Map.Entry entry : (Set<Map.Entry>) refCounts.entrySet()) {
         entry.setValue(((IntRef) entry.getValue()).element);
      }

      // A copy whose counts go down as events are dropped, so a key record's size is taken off
      // only when its last event is gone.
      LinkedHashMap remainingRefs = new LinkedHashMap<>(refCounts);
      ArrayList eventBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventRecords, 10));
      Iterator sizeIterator = eventRecords.iterator();
      while (sizeIterator.hasNext()) {
         byte[] bytes = ((JsonObject) sizeIterator.next()).toString().getBytes(Charsets.UTF_8);
         // One byte over each line's length is added as an allowance for its separator.
         eventBytes.add(Integer.valueOf(bytes.length + 1));
      }

      Iterable refs = remainingRefs.keySet();
      int capacity;
      LinkedHashMap refBytes = new LinkedHashMap<>((capacity = MapUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(refs, 10))) < 16 ? 16 : capacity);
      LinkedHashMap recordsByRef = this.recordsByRef;
      Iterator refIterator = refs.iterator();
      while (refIterator.hasNext()) {
         Object ref = refIterator.next();
         byte[] bytes = ((JsonObject) MapUtil.getValue((String) ref, recordsByRef)).toString().getBytes(Charsets.UTF_8);
         refBytes.put(ref, bytes.length + 1);
      }

      int eventCount = eventBytes.size();
      int dropped = 0;
      int eventTotal = 0;
      int index = 0;
      while (index < eventCount) {
         Object size = eventBytes.get(index);
         index++;
         eventTotal += ((Number) size).intValue();
      }

      // A fixed 4096 bytes are reserved for everything except events and key records.
      long withHeader = eventTotal + 4096L;
      int refTotal = 0;
      for (Number number : (Iterable<Number>) refBytes.values()) {
         refTotal += number.intValue();
      }

      // Drop the oldest events until the estimated report fits the size limit.
      long estimatedBytes = withHeader + refTotal;
      // Example: events of 300000, 300000 and 200000 bytes (300001, 300001 and 200001 with
      // separators) under one ref whose record takes 501 give 800003 + 4096 + 501 = 804600.
      // Dropping the first event takes off 300001, leaving 504599, which fits. Index dropped
      // always matches the removed event, because removal is always from the front.
      while (estimatedBytes > 786432L && !remainingEvents.isEmpty()) {
         String ref = JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("key_ref", (JsonObject) remainingEvents.removeFirst())).asString();
         int next = dropped + 1;
         estimatedBytes -= ((Number) eventBytes.get(dropped)).longValue();
         int remaining = ((Number) MapUtil.getValue(ref, remainingRefs)).intValue() - 1;
         remainingRefs.put(ref, remaining);
         if (remaining == 0) {
            estimatedBytes -= ((Number) MapUtil.getValue(ref, refBytes)).longValue();
         }

         reportTruncated = true;
         dropped = next;
      }

      EntryStore report = new EntryStore(1);
      report.putEntry(JsonUtils.ofNumber(2), "schema_version");
      report.putEntry(JsonUtils.ofString(reportId), "report_id");
      report.putEntry(JsonUtils.ofNumber(createdAtMs), "created_at_ms");
      report.putEntry(JsonUtils.ofString(platform), "platform");
      report.putEntry(JsonUtils.ofString(appVersion), "app_version");
      report.putEntry(JsonUtils.ofString(osVersion), "os_version");
      report.putEntry(JsonUtils.ofString(architecture), "architecture");
      report.putEntry(JsonUtils.ofNumber(24), "local_window_hours");
      FloatArrays.putBoolean(report, "truncated", reportTruncated);
      ArrayList keptRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remainingEvents, 10));
      Iterator keptIterator = remainingEvents.iterator();
      while (keptIterator.hasNext()) {
         keptRefs.add(JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("key_ref", (JsonObject) keptIterator.next())).asString());
      }

      // Only the key records that kept events name go into the report, each once.
      Set usedRefs = IterableUtils.toSet(keptRefs);
      LinkedHashMap encryption = new LinkedHashMap<>();
      encryption.put("version", JsonUtils.ofNumber(1));
      CommonHelpers.putString("RSA-OAEP-256+A256GCM", encryption, "algorithm");
      ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(usedRefs, 10));
      for (String ref : (Iterable<String>) usedRefs) {
         keys.add((JsonObject) MapUtil.getValue(ref, recordsByRef));
      }

      encryption.put("keys", new JsonArray(keys));
      encryption.put("events", new JsonArray(IterableUtils.toList(remainingEvents)));
      report.putEntry(new JsonObject(encryption), "encryption");
      JsonObject result = report.snapshot();
      byte[] bytes = result.toString().getBytes(Charsets.UTF_8);
      // The estimate can differ from the real size, so the result is returned only if the
      // serialised report actually fits.
      if (bytes.length <= 786432) {
         return result;
      }

      Preconditions.checkFailed("Check failed.");
      return null;
   }

   /**
    * Runs once; later calls return at once, and a missing file only marks the store loaded.
    */
   public final void load() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      LinkedHashMap recordsByRef = this.recordsByRef;
      if (this.loaded) {
         return;
      }

      // Forces the recipient key to load.
      RSAPublicKey publicKey = (RSAPublicKey) this.keyProvider.lazy.getValue();
      File source = this.file;
      if (!source.isFile()) {
         this.loaded = true;
         return;
      }

      long length = source.length();
      // A store larger than 3145728 bytes is never read: it is marked truncated and overwritten
      // from memory, so its content is discarded.
      if (length > 3145728L) {
         this.truncated = true;
         this.loaded = true;
         rewriteFile(((Number) this.clock.invoke()).longValue());
         return;
      }

      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(source), Charsets.UTF_8), 8192);
      boolean migrated = false;
      try {
         // At most 2640 lines are read; the rewrite below writes only what was read, so any later
         // lines are lost.
         Iterator iterator = SequenceUtils.take(new LineSequence(new SequenceSource(2, reader)), 2640).iterator();
         while (iterator.hasNext()) {
            String line = (String) iterator.next();
            // Overlong lines are skipped without parsing and mark the store truncated.
            if (line.length() > 4096) {
               this.truncated = true;
               continue;
            }

            Object parsed;
            try {
               parsed = JsonUtils.asObject(JsonFormat.DEFAULT.parseToElement(line));
            } catch (Throwable e) {
               parsed = new Failure(e);
            }

            // Any exception from parsing or from asObject turns the line into null, and it is
            // skipped as truncated.
            if (parsed instanceof Failure) {
               parsed = null;
            }

            JsonObject record = (JsonObject) parsed;
            if (record == null) {
               this.truncated = true;
               continue;
            }

            // Header line written by rewriteFile.
            if (LangUtils.areEqual(record.members.keySet(), SetHelpers.toSet(new String[]{"storage_version", "truncated"}))) {
               // A line counts as the header only if its version is 2 and its truncated flag
               // parses; otherwise it goes on to the record checks below and, if it fails those
               // too, marks the store truncated.
               JsonElement version = (JsonElement) record.get("storage_version");
               if (version != null) {
                  Integer storageVersion = JsonUtils.asIntOrNull(JsonUtils.asPrimitive(version));
                  if (storageVersion != null && storageVersion.intValue() == 2) {
                     Boolean truncatedFlag = null;
                     JsonElement truncatedElement = (JsonElement) record.get("truncated");
                     if (truncatedElement != null) {
                        truncatedFlag = BooleanParser.parse(JsonUtils.asPrimitive(truncatedElement).asString());
                     }

                     if (truncatedFlag != null) {
                        this.truncated = this.truncated || JsonUtils.asBoolean(JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("truncated", record)));
                        continue;
                     }
                  }
               }
            }

            // A plain event record found on disk is sealed now; migrated records that the rewrite
            // below must replace its plaintext.
            if (CanvasUtils.isValidEventRecord(record)) {
               this.events.addLast(encrypt(record));
               migrated = true;
               continue;
            }

            if (ErrorMapping.isRefRecord(record)) {
               String ref = JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("ref", record)).asString();
               // A second record for the same ref with different content is dropped and the first
               // is kept; an identical repeat just puts the same record again.
               if (recordsByRef.get(ref) != null && !LangUtils.areEqual(recordsByRef.get(ref), record)) {
                  this.truncated = true;
                  continue;
               }

               recordsByRef.put(ref, record);
               continue;
            }

            // Records that isPlainRecord accepts are kept as read, without sealing.
            if (ErrorMapping.isPlainRecord(record)) {
               this.events.addLast(record);
               continue;
            }

            this.truncated = true;
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            LangUtils.closeFinally(reader, e);
         }
      }

      reader.close();
      // Pruning and then rewriting leaves the file in the current format and replaces any
      // plaintext events just sealed.
      prune(((Number) this.clock.invoke()).longValue());
      rewriteFile(((Number) this.clock.invoke()).longValue());
      this.loaded = true;
      // After plaintext events were sealed, the rewritten file must exist.
      if (migrated && !source.isFile()) {
         Preconditions.checkFailed("Check failed.");
      }
   }

   /**
    * Returns true only when the number of events changed; dropping unused key records alone does
    * not count.
    */
   public final boolean prune(long nowMs) {
      CharArrayDeque events = this.events;
      int before = events.size;
      // First drops the events that the filter lambda rejects for nowMs, then removes the oldest
      // events beyond 2000.
      FilterUtils.removeIf(events, new UpdateLoudnessLambda(1, nowMs, this));

      while (events.size > 2000) {
         events.removeFirst();
         this.truncated = true;
      }

      // Removes the oldest events until at most 128 distinct key refs remain, building the ref
      // list again on each pass; for example, 130 refs each used by one leading event take two
      // passes.
      while (true) {
         ArrayList refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
         Iterator iterator = events.iterator();
         while (iterator.hasNext()) {
            refs.add(JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("key_ref", (JsonObject) iterator.next())).asString());
         }

         if (IterableUtils.toSet(refs).size() <= 128) {
            break;
         }

         events.removeFirst();
         this.truncated = true;
      }

      ArrayList refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
      Iterator iterator = events.iterator();
      while (iterator.hasNext()) {
         refs.add(JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("key_ref", (JsonObject) iterator.next())).asString());
      }

      Set liveRefs = IterableUtils.toSet(refs);
      Iterator refIterator = this.recordsByRef.keySet().iterator();
      while (refIterator.hasNext()) {
         String ref = (String) refIterator.next();
         // The current session's key record is kept even with no events, because events sealed
         // later in the session will name it.
         boolean stale = !liveRefs.contains(ref) && !ref.equals(this.currentKeyRef);
         if (stale) {
            refIterator.remove();
         }
      }

      boolean changed = false;
      if (before != events.size) {
         changed = true;
      }

      // dirty makes the next append rewrite the file instead of appending a line.
      if (changed) {
         this.windowTracker.clear2();
         this.dirty = true;
      }

      return changed;
   }

   /**
    * Stores only events timed from 86400000 ms before now to 300000 ms after; others are ignored
    * without error. For example, at now = 100000000 the accepted range is 13600000 to 100300000.
    */
   public final synchronized void append(DiagnosticEvent event) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      load();
      long nowMs = ((Number) this.clock.invoke()).longValue();
      long atMillis = event.atMillis;
      if (nowMs - 86400000L <= atMillis && atMillis <= 300000L + nowMs) {
         JsonObject record = encrypt(event.toRecord());
         this.events.addLast(record);
         List evicted = this.windowTracker.collect(event, record);
         if (!evicted.isEmpty()) {
            // Matched by identity, so only the evicted instances are removed and not other records
            // that compare equal.
            Set evictedSet = Collections.newSetFromMap(new IdentityHashMap<>());
            evictedSet.addAll(evicted);
            FilterUtils.removeIf(this.events, new RemoveInSetLambda(6, evictedSet));
            this.truncated = true;
            // The file still holds the evicted lines, so they count toward the 128 that force a
            // rewrite.
            this.pendingWrites += evicted.size();
         }

         // prune comes first in the condition, so it always runs. One line is appended only if
         // nothing was pruned, the last full write is at most 60000 ms old, the file exists, fewer
         // than 128 writes are pending and nothing is dirty; in any other case the whole file is
         // rewritten.
         if (!prune(nowMs) && nowMs - this.lastWriteMs <= 60000L && this.file.isFile() && this.pendingWrites < 128 && !this.dirty) {
            try {
               IoUtils.appendText(this.file, record + "\n", Charsets.UTF_8);
               this.pendingWrites++;
            } catch (Exception e) {
               // After a failed append the file's state is unknown, so dirty forces a rewrite on
               // the next append.
               this.dirty = true;
               throw e;
            }
         } else {
            this.dirty = true;
            rewriteFile(nowMs);
         }
      }
   }

   /**
    * Seals a valid event record of at most 2048 UTF-8 bytes, and any other record fails the
    * requirement. The output keeps at_ms and key_ref in clear, next to base64 nonce and
    * ciphertext.
    */
   public final JsonObject encrypt(JsonObject record) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      if (CanvasUtils.isValidEventRecord(record)) {
         Charset charset = Charsets.UTF_8;
         byte[] bytes = record.toString().getBytes(charset);
         if (bytes.length <= 2048) {
            DiagnosticRecipient keyProvider = this.keyProvider;
            SecureRandom random = this.random;
            JsonObject sealed;
            try {
               if (this.sessionKey == null) {
                  // First event of the session: create a data key and store it wrapped with the recipient's RSA key.
                  KeyGenerator generator = KeyGenerator.getInstance("AES");
                  generator.init(256, random);
                  SecretKey key = generator.generateKey();
                  String ref = UUID.randomUUID().toString();
                  Cipher wrapCipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                  // Mode 1 is encryption; OAEP uses SHA-256 both as the digest and inside MGF1.
                  wrapCipher.init(1, (RSAPublicKey) keyProvider.lazy.getValue(), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT), random);
                  byte[] encoded = key.getEncoded();
                  byte[] wrapped;
                  try {
                     wrapped = wrapCipher.doFinal(encoded);
                  } finally {
                     // The raw key bytes are zeroed whether or not wrapping succeeded.
                     Arrays.fill(encoded, 0, encoded.length, (byte) 0);
                  }

                  Map keyRecord = new LinkedHashMap<>();
                  keyRecord.put("ref", JsonUtils.ofString(ref));
                  keyRecord.put("key_id", JsonUtils.ofString("dlog1_d535d4b9d748a031b20fe091"));
                  keyRecord.put("wrapped_key", JsonUtils.ofString(BitUtils.toBase64(wrapped)));
                  this.recordsByRef.put(ref, new JsonObject(keyRecord));
                  this.sessionKey = key;
                  this.currentKeyRef = ref;
                  // With lastWriteMs at 0, append's 60000 ms age check fails, so the append that
                  // triggered this rewrites the file and stores the new key record.
                  this.lastWriteMs = 0L;
               }

               String keyRef = this.currentKeyRef;
               if (keyRef == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }

               long atMs = JsonUtils.asLong(JsonUtils.asPrimitive((JsonElement) MapUtil.getValue("at_ms", record)));
               // A fresh random 12-byte nonce for each event under the session key.
               byte[] nonce = new byte[12];
               random.nextBytes(nonce);
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               SecretKey activeKey = this.sessionKey;
               if (activeKey == null) {
                  throw new IllegalArgumentException("Required value was null.");
               }

               cipher.init(1, activeKey, new GCMParameterSpec(128, nonce));
               // The AAD ties the key id, key_ref and at_ms to the ciphertext, so changing key_ref
               // or at_ms in the stored record makes GCM authentication fail when decrypting.
               byte[] aad = ("safe-access-diagnostic-event-v1\ndlog1_d535d4b9d748a031b20fe091\n" + keyRef + "\n" + atMs).getBytes(charset);
               cipher.updateAAD(aad);
               Map sealedRecord = new LinkedHashMap<>();
               sealedRecord.put("at_ms", JsonUtils.ofNumber(atMs));
               sealedRecord.put("key_ref", JsonUtils.ofString(keyRef));
               sealedRecord.put("nonce", JsonUtils.ofString(BitUtils.toBase64(nonce)));
               byte[] ciphertext = cipher.doFinal(bytes);
               sealedRecord.put("ciphertext", JsonUtils.ofString(BitUtils.toBase64(ciphertext)));
               sealed = new JsonObject(sealedRecord);
            } catch (Throwable e) {
               // Plaintext bytes are zeroed on failure here and on success below.
               Arrays.fill(bytes, 0, bytes.length, (byte) 0);
               throw e;
            }

            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
            return sealed;
         }

         Preconditions.requireFailed("Failed requirement.");
         return null;
      }

      Preconditions.requireFailed("Failed requirement.");
      return null;
   }

   /**
    * Always loads, prunes and rewrites the whole file, whatever the dirty and pending state.
    */
   public final synchronized void compact() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      load();
      long nowMs = ((Number) this.clock.invoke()).longValue();
      prune(nowMs);
      rewriteFile(nowMs);
   }

   /** The same as compact: loads, prunes and rewrites the whole file. */
   public final void flush() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      compact();
   }
}
