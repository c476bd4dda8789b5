/*
 * Groups many small behaviours in one class, chosen by the integer kind that each constructor
 * fixes. The behaviours are: checking HTTPS URLs against a host allowlist, fetching and validating
 * a public status document, saved-state registry operations, text boundary navigation, listener
 * removal and result fan-out, store and client factories, and payment token creation. Each
 * constructor fills primary and secondary (and, for kind 14, three more fields) with the
 * collaborators that its kind's methods later cast back, so a method works only on an instance
 * built for it. On the status path, fetchPublicStatus asks a Prober per endpoint. That Prober can
 * itself be an instance whose fetchStatus performs the HTTPS request. fetchPublicStatus then
 * parses the body and checks its age. The saved-state methods share one SavedStateStore in
 * primary: performRestore has to run before consumeRestoredStateForKey.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.IDN;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * Tag-dispatched handler: provide, unregister and toString switch on kind, while every other
 * method just casts the fields to the types its own constructor stored.
 */
public final class ConfigurableHandler implements Prober, ResultMapper, IntCodec, ValueProvider, OnCompleteListener, Provider {
   /**
    * Set once by every constructor; calling a method meant for another kind fails with a
    * ClassCastException or NullPointerException from the casts.
    */
   public final int kind;
   /**
    * Main collaborator, typed per kind: for example the allowlist's exact-host set for kind 0, the
    * Prober for kind 4, the request policy for kind 6 and the SavedStateStore for kinds 7 and 8.
    */
   public Object primary;
   /**
    * Second collaborator, typed per kind: for example the normalized root hosts for kind 0, the
    * clock for kind 4 and the connection factory for kind 6.
    */
   public Object secondary;
   /** Kind 14 (VpnRecoveryState.DEFAULTS): the recovery-status flow under the names the VPN service reads (= primary). */
   public Object retry;
   /**
    * Only the kind 14 constructor sets this, to the same initial value as the other four fields.
    */
   public Object status;
   public Object statusFlow;

   /**
    * Kind 20: the default branch of provide reads the context from storage and the backend from
    * clockProvider to build a LocalStore on each call.
    */
   public ConfigurableHandler(ContextSource storage, DependencyFactory clockProvider, StoreFlags events) {
      this.kind = 20;
      this.primary = storage;
      this.secondary = clockProvider;
   }

   public ConfigurableHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 3: {
            long[] sharedWords = BitWords.DEFAULT;
            // Kind 3 keeps only an empty IndexSet.
            this.primary = new IndexSet();
            return;
         }
         // Kind 5: two empty insertion-ordered maps, so iteration follows the order of first
         // insertion.
         case 5:
            this.primary = new LinkedHashMap<>();
            this.secondary = new LinkedHashMap<>();
            return;
         case 12:
            this.primary = new JsonSerializer(23);
            this.secondary = new ObjectPool(16);
            return;
         case 14:
            // Kind 14 starts all five fields as one shared wrapped null.
            Object initial = ComposeInternals.wrapNullableValue(null);
            this.primary = initial;
            this.secondary = initial;
            this.retry = initial;
            this.status = initial;
            this.statusFlow = initial;
            return;
         case 15:
            // Kind 15: a chunk list backed by a 16-slot Reference array, plus a queue that
            // references can be registered with.
            this.primary = new ChunkList(new Reference[16]);
            this.secondary = new ReferenceQueue<>();
            return;
         case 23:
            // Kind 23: notifyResults reads primary as pending results and secondary as error
            // listeners, each mapped to a Boolean flag. Weak keys let an entry disappear once its
            // key is otherwise unreachable, and the synchronized wrappers allow access from
            // several threads.
            this.primary = Collections.synchronizedMap(new WeakHashMap<>());
            this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
            return;
         default: {
            // Every kind not listed above gets a fresh lock handle and a lazy initializer.
            LockHandle sessionStore = new LockHandle();
            new SecureRandom();
            LazyInitializer initializer = new LazyInitializer(10);
            this.primary = sessionStore;
            this.secondary = initializer;
            return;
         }
      }
   }

   // Note the swapped order: the first object goes to secondary, the second to primary.
   public ConfigurableHandler(int kind, Object second, Object first, boolean marker) {
      this.kind = kind;
      this.secondary = second;
      this.primary = first;
   }

   /**
    * Leaves every field null, so only methods that need no collaborators can be used.
    */
   public ConfigurableHandler(int kind, boolean marker) {
      this.kind = kind;
   }

   public ConfigurableHandler(SavedStateStore savedStateRegistry, int kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 8 pairs the store with a kind-7 handler built over the same store, so both see the
         // same providers and restored state.
         case 8:
            this.primary = savedStateRegistry;
            this.secondary = new ConfigurableHandler(savedStateRegistry, 7);
            return;
         default:
            this.primary = savedStateRegistry;
            return;
      }
   }

   public ConfigurableHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Kind 4: fetchPublicStatus calls the prober for each endpoint and uses the clock in secondary
    * for the age check.
    */
   public ConfigurableHandler(Prober prober) {
      this.kind = 4;
      CurrentTimeFunction clock = CurrentTimeFunction.INSTANCE;
      this.primary = prober;
      this.secondary = clock;
   }

   /**
    * Kind 6: fetchStatus checks URIs with the policy and opens connections through the factory.
    */
   public ConfigurableHandler(RequestPolicy requestPolicy, ConnectionFactory connectionFactory) {
      this.kind = 6;
      this.primary = requestPolicy;
      this.secondary = connectionFactory;
   }

   /**
    * Kind 0 URL allowlist. The exact-host set in primary starts empty, and each root passes
    * through normalizeHost so that parseUrl compares lower-cased ASCII forms.
    */
   public ConfigurableHandler(Set roots) {
      this.kind = 0;
      this.primary = new LinkedHashSet<>();
      Collection normalizedHosts = new LinkedHashSet<>();
      for (String rawHost : (Iterable<String>) roots) {
         String normalizedHost = normalizeHost(rawHost);
         // A single root that is blank, ends with a dot, holds '/' or ':', or is rejected by IDN
         // makes the whole construction fail.
         if (normalizedHost == null) {
            Preconditions.illegalArgument("Invalid payment subdomain root");
            throw null;
         }
         normalizedHosts.add(normalizedHost);
      }
      this.secondary = normalizedHosts;
      // Because primary is still empty here and every root has already normalized, this fails
      // exactly when roots is empty.
      if (((LinkedHashSet) this.primary).isEmpty() && normalizedHosts.isEmpty()) {
         Preconditions.illegalArgument("Failed requirement.");
         throw null;
      }
   }

   /**
    * Kind 16 keeps the lower and upper inset bounds, which toString prints.
    */
   public ConfigurableHandler(WindowInsetsAnimation.Bounds bounds) {
      this.kind = 16;
      this.primary = InsetValues.from(bounds.getLowerBound());
      this.secondary = InsetValues.from(bounds.getUpperBound());
   }

   /** Returns the lower-cased ASCII form of a host name, or null if it is blank, ends with a dot or holds '/' or ':'. */
   public static String normalizeHost(String host) {
      // A null host returns null without touching IDN, which is how parseUrl treats a URI with no
      // server-based host.
      if (host != null) {
         try {
            // Rejecting a trailing dot stops "b." from passing as a separate spelling of "b".
            // Rejecting '/' and ':' keeps paths and ports out of what should be a bare host.
            if (StringUtils.isBlank(host) || StringUtils.endsWithChar(host, '.') || StringUtils.containsChar(host, '/') || StringUtils.containsChar(host, ':')) {
               host = null;
            }
            if (host != null) {
               // With USE_STD3_ASCII_RULES, IDN throws IllegalArgumentException for labels outside
               // letters, digits and hyphen. The catch below turns that into null.
               String asciiHost = IDN.toASCII(host, IDN.USE_STD3_ASCII_RULES);
               // Locale.ROOT makes the lower-casing the same on every device, independent of the
               // user's locale.
               return asciiHost.toLowerCase(Locale.ROOT);
            }
         } catch (IllegalArgumentException e) {
         }
      }
      return null;
   }

   @Override
   public Object get() {
      Context context = (Context) ((ApplicationHolder) ((ApplicationModule) this.primary).holder).application;
      Object options = ((Provider) this.secondary).get();
      return new ServiceClient(context, (ClientOptions) options);
   }

   /**
    * Hands out each key's restored bundle once. The key is removed, so a second call returns null.
    * When the last key goes, the whole restored bundle is dropped to null.
    */
   public Bundle consumeRestoredStateForKey(String key) {
      SavedStateStore self = (SavedStateStore) this.primary;
      if (self.restored) {
         Bundle restoredState = self.restoredState;
         if (restoredState == null) {
            return null;
         }
         Bundle parcelable = restoredState.containsKey(key) ? BundleReader.requireBundle(key, restoredState) : null;
         restoredState.remove(key);
         if (restoredState.isEmpty()) {
            self.restoredState = null;
         }
         return parcelable;
      }
      // Before performRestore has set restored, the only outcome is the illegal-state failure.
      Preconditions.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      return null;
   }

   /**
    * Linear scan under the store's lock. safeEquals matches the key, entries with a null provider
    * are skipped, and null is returned when nothing matches.
    */
   public SavedStateSource getSavedStateProvider(String key) {
      SavedStateStore self = (SavedStateStore) this.primary;
      synchronized (self.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) self.providers.entrySet()) {
            String entryKey = (String) entry.getKey();
            SavedStateSource restorer = (SavedStateSource) entry.getValue();
            if (ComposeInternals.safeEquals(entryKey, key) && restorer != null) {
               return restorer;
            }
         }
         return null;
      }
   }

   @Override
   public int previousWordStart(int offset) {
      do {
         offset = ((BoundaryIterator) this.secondary).preceding(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset)));

      return offset;
   }

   @Override
   public int nextWordEnd(int offset) {
      do {
         offset = ((BoundaryIterator) this.secondary).following(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));

      return offset;
   }

   @Override
   public Object provide() {
      // Kind 19 builds the store first, then the config, and pairs them. Every other kind (kind 20
      // in practice) builds a LocalStore with fresh flags of kind 5.
      switch (this.kind) {
         case 19: {
            DependencyFactory secondFactory = (DependencyFactory) this.secondary;
            Object store = ((DependencyFactory) this.primary).provide();
            Object config = secondFactory.provide();
            return new StoreBundle((LocalStore) store, (StoreConfig) config);
         }
         default: {
            Context context = (Context) ((ContextSource) this.primary).context;
            StoreBackend backend = (StoreBackend) ((DependencyFactory) this.secondary).provide();
            StoreFlags flags = new StoreFlags(5);
            return new LocalStore(context, backend, flags);
         }
      }
   }

   @Override
   public int indexOf(int offset) {
      CharSequence text = (CharSequence) this.primary;
      do {
         offset = ((BoundaryIterator) this.secondary).following(offset);
         if (offset == -1 || offset == text.length()) {
            return -1;
         }
      } while (Character.isWhitespace(text.charAt(offset)));

      return offset;
   }

   @Override
   public int lastIndexOf(int offset) {
      do {
         offset = ((BoundaryIterator) this.secondary).preceding(offset);
         if (offset == -1 || offset == 0) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.primary).charAt(offset - 1)));

      return offset;
   }

   @Override
   public Object evaluate(Object value) {
      return ((ActionType) this.secondary).apply(value);
   }

   @Override
   public Object map(ResultSource source, Object value) {
      return ((Applicable) this.primary).apply(source, value);
   }

   /**
    * Kind 6 single fetch. Every failure, including cancellation, is reported as a FetchFailed
    * value instead of an exception. The request goes to the endpoint from the matched policy rule,
    * not to the URI passed in.
    */
   @Override
   public FetchResult fetchStatus(URI directoryMetadataUri, CancelToken cancellationSignal) {
      try {
         PolicyDecision policy = ((RequestPolicy) this.primary).check(directoryMetadataUri, HttpMethod.GET);
         if (!(policy instanceof AllowedDecision)) {
            return new FetchFailed(FetchError.POLICY_REJECTED);
         }
         // Checked before any connection is opened, so a request that is already cancelled costs
         // no network work.
         if (cancellationSignal.isCancelled()) {
            return new FetchFailed(FetchError.CANCELLED);
         }
         EndpointRule presetData = ((AllowedDecision) policy).rule;
         URI targetUri = presetData.endpoint;
         Closeable registration = null;
         HttpsURLConnection connection = null;
         try {
            String acceptHeader = presetData.responseMediaType;
            int maxBytes = presetData.maxResponseBytes;
            connection = ((ConnectionFactory) this.secondary).open(targetUri);
            // The factory must not have switched to another address.
            if (!ComposeInternals.safeEquals(connection.getURL().toURI(), targetUri)) {
               // Returning here still runs the finally block below, which disconnects the
               // connection.
               return new FetchFailed(FetchError.POLICY_REJECTED);
            }

            connection.setRequestMethod("GET");
            // With redirects off, a 3xx status comes back as the response code and is rejected
            // below. It is never followed to a target that the policy did not check.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(presetData.connectTimeoutMillis);
            connection.setReadTimeout(presetData.readTimeoutMillis);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setRequestProperty("Accept", acceptHeader);
            connection.setRequestProperty("Cache-Control", "no-cache");
            connection.setRequestProperty("User-Agent", "GalbeMexAndroid/0.3");
            // Lets cancellation act on this connection while the request is in flight. The finally
            // block closes the registration on every path out.
            registration = cancellationSignal.onCancel(new TaskDispatcher(connection));

            // Re-checked after registering, so a cancellation that arrived between the first check
            // and the registration is not missed.
            if (cancellationSignal.isCancelled()) {
               return new FetchFailed(FetchError.CANCELLED);
            }

            // Sends the request and blocks until the status line arrives or a timeout fires.
            int responseCode = connection.getResponseCode();
            if (300 <= responseCode && responseCode < 400) {
               return new FetchFailed(FetchError.REDIRECT_REJECTED);
            }
            // 429 is tested before the general non-2xx check so that it gets its own error.
            if (responseCode == 429) {
               return new FetchFailed(FetchError.RATE_LIMITED);
            }
            if (!(200 <= responseCode && responseCode < 300)) {
               return new FetchFailed(FetchError.SERVER_UNAVAILABLE);
            }

            String contentType = connection.getContentType();
            // Drops parameters after ';', trims and lower-cases: "Application/JSON; charset=utf-8"
            // becomes "application/json". A missing header becomes "". The accept value is
            // compared as stored, so a rule has to hold it in lower case to match.
            String mimeType = contentType != null
                  ? StringUtils.trim(StringUtils.substringBefore(contentType, ';')).toString().toLowerCase(Locale.ROOT)
                  : "";
            if (!mimeType.equals(acceptHeader)) {
               return new FetchFailed(FetchError.UNEXPECTED_CONTENT_TYPE);
            }

            // getContentLengthLong is -1 when the length is unknown, so this only rejects a
            // declared oversize body early. The read loop enforces the cap in all cases.
            if (connection.getContentLengthLong() > (long) maxBytes) {
               return new FetchFailed(FetchError.RESPONSE_TOO_LARGE);
            }

            InputStream stream = connection.getInputStream();
            FetchResult result;
            try {
               ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(maxBytes, 8192));
               byte[] chunk = new byte[8192];
               int total = 0;
               while (true) {
                  if (cancellationSignal.isCancelled()) {
                     result = new FetchFailed(FetchError.CANCELLED);
                     break;
                  }
                  int read = stream.read(chunk);
                  if (read < 0) {
                     result = new FetchSuccess(buffer.toByteArray(), mimeType);
                     break;
                  }
                  // The running total is checked before writing, so bytes past the cap are never
                  // buffered. With maxBytes 10000, reads of 8192 and 1808 reach exactly 10000 and
                  // succeed, while one more byte makes 10001 and fails.
                  total += read;
                  if (total > maxBytes) {
                     result = new FetchFailed(FetchError.RESPONSE_TOO_LARGE);
                     break;
                  }
                  buffer.write(chunk, 0, read);
               }
            } catch (Throwable e) {
               ComposeInternals.closeWithSuppressed(stream, e);
               throw e;
            }
            ComposeInternals.closeWithSuppressed(stream, null);
            return result;
         } catch (SocketTimeoutException e) {
            return new FetchFailed(FetchError.TIMED_OUT);
         } catch (InterruptedIOException e) {
            // An interrupted or failed read counts as CANCELLED if the token was cancelled in the
            // meantime, and as a network failure otherwise.
            return cancellationSignal.isCancelled() ? new FetchFailed(FetchError.CANCELLED) : new FetchFailed(FetchError.NETWORK_UNAVAILABLE);
         } catch (IOException e) {
            return cancellationSignal.isCancelled() ? new FetchFailed(FetchError.CANCELLED) : new FetchFailed(FetchError.NETWORK_UNAVAILABLE);
         } catch (RuntimeException e) {
            return new FetchFailed(FetchError.NETWORK_UNAVAILABLE);
         } finally {
            if (registration != null) {
               registration.close();
            }
            if (connection != null) {
               // A failure while disconnecting is ignored so that it cannot replace the result
               // already chosen.
               try {
                  connection.disconnect();
               } catch (RuntimeException e) {
               }
            }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions that escape the inner handlers, such as one from closing the
         // registration in the finally block, leave this method undeclared.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void unregister(Task task) {
      // Kinds 21 and 27 and the default each remove the listener in secondary from their set under
      // that set's lock. Kind 22 holds the listener in primary and a kind-23 handler in secondary,
      // and removes the listener from that handler's error-listener map.
      switch (this.kind) {
         case 21: {
            ListenerSet listenerSet = (ListenerSet) this.primary;
            ErrorListener listener = (ErrorListener) this.secondary;
            synchronized (listenerSet.lock) {
               listenerSet.listeners.remove(listener);
               return;
            }
         }
         case 22:
            ((Map) ((ConfigurableHandler) this.secondary).secondary).remove((ErrorListener) this.primary);
            return;
         case 27: {
            TaskListenerSet listenerSet = (TaskListenerSet) this.primary;
            ErrorListener listener = (ErrorListener) this.secondary;
            synchronized (listenerSet.lock) {
               listenerSet.listeners.remove(listener);
               return;
            }
         }
         default: {
            ResultListenerSet listenerSet = (ResultListenerSet) this.primary;
            ErrorListener listener = (ErrorListener) this.secondary;
            synchronized (listenerSet.lock) {
               listenerSet.listeners.remove(listener);
               return;
            }
         }
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         // Kind 16 prints as "Bounds{lower=… upper=…}". Other kinds use Object's identity string.
         case 16:
            StringBuilder text = new StringBuilder("Bounds{lower=");
            text.append((InsetValues) this.primary);
            text.append(" upper=");
            text.append((InsetValues) this.secondary);
            text.append('}');
            return text.toString();
         default:
            return super.toString();
      }
   }

   public void enableSavedStateRecreation() {
      // Allowed only while the store still accepts saving, that is, not after onSaveInstanceState.
      SavedStateStore self = (SavedStateStore) this.primary;
      if (self.allowingSavingState) {
         RecreationTracker tracker = (RecreationTracker) this.secondary;
         // Reuses an existing tracker, so repeated calls share one list of class names.
         this.secondary = tracker == null ? new RecreationTracker(this) : tracker;

         try {
            // Reflection check: a class without a no-argument constructor could not be recreated
            // later, so this fails now with IllegalArgumentException.
            RecreationTarget.class.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RecreationTarget.class.getSimpleName()
                  + " must have default constructor in order to be automatically recreated", e);
         }

         RecreationTracker currentTracker = (RecreationTracker) this.secondary;
         if (currentTracker != null) {
            String className = RecreationTarget.class.getName();
            currentTracker.classNames.add(className);
         }
         return;
      }
      Preconditions.illegalState("Can not perform this action after onSaveInstanceState");
   }

   /**
    * Tries each configured endpoint in order. It returns at once on an available status or on
    * cancellation. Other failures move on to the next endpoint, and the last failure is returned
    * if none succeeds. An empty endpoint list fails with an illegal-state error.
    */
   public StatusOutcome fetchPublicStatus(CancelToken cancellationSignal) {
      StatusOutcome status = null;

      for (URI uri : (List<URI>) StatusEndpoints.URIS) {
         FetchResult result = ((Prober) this.primary).fetchStatus(uri, cancellationSignal);
         // For a body that was fetched, this stays INVALID_RESPONSE, so parse errors, rule
         // violations and stale timestamps all report the same reason.
         StatusFailure failure = StatusFailure.INVALID_RESPONSE;
         if (result instanceof FetchSuccess) {
            byte[] body = ((FetchSuccess) result).body;
            int length = body.length;
            Object parsed;
            parse: {
               // The body must be between 2 and 65536 bytes inclusive before any decoding.
               if (!(2 <= length && length < 65537)) {
                  parsed = new ParseFailed(ParseError.TOO_LARGE);
                  break parse;
               }

               String text;
               try {
                  CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                  CodingErrorAction action = CodingErrorAction.REPORT;
                  // REPORT makes malformed or unmappable bytes throw instead of being silently
                  // replaced, so invalid UTF-8 is rejected.
                  text = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .decode(ByteBuffer.wrap(body)).toString();
               } catch (Exception e) {
                  parsed = new ParseFailed(ParseError.INVALID_UTF8);
                  break parse;
               }

               StatusDocument document;
               try {
                  JsonFormat json = StatusDocuments.json;
                  DocumentSerializer serializer = StatusDocument.Companion.serializer();
                  JsonReader reader = JsonReaders.create(json, text);
                  Object decoded = new JsonObjectDecoder(json, DecodeMode.OBJ, reader, serializer.descriptor()).decode(serializer);
                  // Requires the input to end after the object, so trailing content after valid
                  // JSON is rejected.
                  reader.expectEnd();
                  document = (StatusDocument) decoded;
               } catch (JsonDecodingException e) {
                  parsed = new ParseFailed(ParseError.INVALID_JSON);
                  break parse;
               } catch (IllegalArgumentException e) {
                  parsed = new ParseFailed(ParseError.INVALID_JSON);
                  break parse;
               }

               // These limits count UTF-16 chars, not bytes. The status must hold 1–32, the
               // message 1–256 and the source 1–128, and details may hold at most 2000.
               int statusLength = document.status.length();
               int messageLength = document.message.length();
               int sourceLength = document.source.length();
               if (!(1 <= statusLength && statusLength < 33)
                     || !(1 <= messageLength && messageLength < 257)
                     || !(1 <= sourceLength && sourceLength < 129)
                     || document.details.length() > 2000
                     || !SetHelpers.toSet(new String[]{"OPEN", "LOCKED"}).contains(document.gate)) {
                  parsed = StatusDocuments.invalidDocument();
                  break parse;
               }

               Long retryDelay = document.retryDelay;
               if (retryDelay != null && retryDelay < 0L) {
                  parsed = StatusDocuments.invalidDocument();
                  break parse;
               }

               StatusNotice notice = document.notice;
               if (notice != null) {
                  int level = notice.level;
                  // Only notice levels 0 and 1 are accepted.
                  if (level < 0 || level >= 2) {
                     parsed = StatusDocuments.invalidDocument();
                     break parse;
                  }
                  String code = notice.code;
                  if ((code != null ? code.length() : 0) > 64) {
                     parsed = StatusDocuments.invalidDocument();
                     break parse;
                  }
               }

               // All six counters must be zero or more. A single negative one invalidates the
               // document.
               List counts = Lists.of(new Long[]{document.queuedCount, document.activeCount, document.completedCount,
                     document.failedCount, document.retriedCount, document.droppedCount});
               for (Object count : counts) {
                  if (((Number) count).longValue() < 0L) {
                     parsed = StatusDocuments.invalidDocument();
                     break parse;
                  }
               }

               Availability availability;
               // Exact lower-case match. Any other string, including different capitalization,
               // invalidates the document.
               switch (document.status) {
                  case "locked":
                     availability = Availability.LIMITED;
                     break;
                  case "unknown":
                     availability = Availability.UNKNOWN;
                     break;
                  case "ok":
                     availability = Availability.AVAILABLE;
                     break;
                  case "stale":
                     availability = Availability.STALE;
                     break;
                  case "maintenance":
                     availability = Availability.MAINTENANCE;
                     break;
                  default:
                     parsed = StatusDocuments.invalidDocument();
                     break parse;
               }

               // The "available" flag has to agree with the reported status.
               if ((availability == Availability.AVAILABLE) != document.available) {
                  parsed = StatusDocuments.invalidDocument();
                  break parse;
               }

               long timestampMillis;
               try {
                  // Instant.parse accepts only ISO-8601 instants such as "…T…Z". Any other form
                  // invalidates the document.
                  timestampMillis = Instant.parse(document.updatedAt).toEpochMilli();
               } catch (RuntimeException e) {
                  parsed = StatusDocuments.invalidDocument();
                  break parse;
               }
               parsed = new ParsedStatus(new StatusSnapshot(availability, timestampMillis));
            }

            if (parsed instanceof ParsedStatus) {
               long now = ((Number) ((Action) this.secondary).invoke()).longValue();
               StatusSnapshot snapshot = ((ParsedStatus) parsed).snapshot;
               // With now at 1,000,000 ms, a timestamp of 1,100,000 gives an age of -100,000 and
               // is accepted. A timestamp of 1,200,000 gives -200,000 and is reported unavailable
               // as INVALID_RESPONSE.
               long age = now - snapshot.timestampMillis;
               // Accepted only from two minutes ahead of the clock to five minutes old.
               status = age >= -120000L && age <= 300000L ? new StatusAvailable(snapshot) : new StatusUnavailable(failure);
            } else {
               if (!(parsed instanceof ParseFailed)) {
                  Preconditions.noWhenBranchMatched();
                  return null;
               }
               status = new StatusUnavailable(failure);
            }
         } else {
            if (!(result instanceof FetchFailed)) {
               Preconditions.noWhenBranchMatched();
               return null;
            }

            // Mapped by the ordinal of the fetch error; the last two stay INVALID_RESPONSE.
            switch (((FetchFailed) result).error.ordinal()) {
               case 0:
                  failure = StatusFailure.CANCELLED;
                  break;
               case 1:
                  failure = StatusFailure.POLICY_REJECTED;
                  break;
               case 2:
                  failure = StatusFailure.REDIRECT_REJECTED;
                  break;
               case 3:
                  failure = StatusFailure.TIMED_OUT;
                  break;
               case 4:
                  failure = StatusFailure.RATE_LIMITED;
                  break;
               case 5:
                  failure = StatusFailure.SERVER_UNAVAILABLE;
                  break;
               case 6:
                  failure = StatusFailure.NETWORK_UNAVAILABLE;
                  break;
               case 7:
               case 8:
                  break;
               default:
                  Preconditions.noWhenBranchMatched();
                  return null;
            }
            status = new StatusUnavailable(failure);
         }

         // Cancellation ends the loop because trying further endpoints would ignore the caller's
         // request.
         if (status instanceof StatusAvailable
               || (status instanceof StatusUnavailable && ((StatusUnavailable) status).reason == StatusFailure.CANCELLED)) {
            return status;
         }
      }

      if (status != null) {
         return status;
      }

      Preconditions.illegalState("No public status endpoints configured");
      return null;
   }

   public String requireValidUuid() {
      // The value must survive a round trip through UUID. Java's parser accepts forms such as
      // "1-1-1-1-1" or upper-case hex that print differently, so those are rejected. A null or
      // unparsable value lands in the catch and is also rejected.
      String candidate = (String) ((Action) this.secondary).invoke();
      boolean valid;
      try {
         valid = ComposeInternals.safeEquals(UUID.fromString(candidate).toString(), candidate);
      } catch (Throwable e) {
         valid = false;
      }
      if (valid) {
         return candidate;
      }
      Preconditions.illegalArgument("Failed requirement.");
      return null;
   }

   /**
    * Each failing check ends in the same "Failed requirement." argument error. The order must be
    * consistent at this time, in a payable state and not yet expired, and the generated id must be
    * well formed with a positive time.
    */
   public OrderEntry createToken(Order order, long nowEpochSeconds) {
      long expiresAtEpochSeconds = order.expiresAt;
      if (PaymentStateRules.isConsistent(order, nowEpochSeconds)) {
         if (PaymentStateRules.PAYABLE_STATES.contains(order.state)) {
            if (expiresAtEpochSeconds > nowEpochSeconds) {
               String orderIdString = requireValidUuid();
               if (TokenIds.isWellFormed(orderIdString)) {
                  if (nowEpochSeconds > 0L) {
                     if (nowEpochSeconds >= nowEpochSeconds) {
                        Long minTtl = order.minimumTtl;
                        // Adds max(30000, minimumTtl) to now, with 30000 also used when no minimum
                        // is given. For now = 1000 and no minimum, validUntil is 31000. With a
                        // minimum of 60000 it is 61000.
                        long validUntil = Math.max(30000L, minTtl != null ? minTtl.longValue() : 30000L) + nowEpochSeconds;
                        RequestMeta requestMeta = new RequestMeta(orderIdString, nowEpochSeconds, validUntil, 0);
                        // The request carries the freshly generated id, while the order's own id
                        // is stored next to it in the entry.
                        String orderId = order.id;
                        return new OrderEntry(requestMeta, orderId, expiresAtEpochSeconds);
                     }
                     Preconditions.illegalArgument("Failed requirement.");
                     return null;
                  }
                  Preconditions.illegalArgument("Failed requirement.");
                  return null;
               }
               Preconditions.illegalArgument("Failed requirement.");
               return null;
            }
            Preconditions.illegalArgument("Failed requirement.");
            return null;
         }
         Preconditions.illegalArgument("Failed requirement.");
         return null;
      }
      Preconditions.illegalArgument("Failed requirement.");
      return null;
   }

   /**
    * Kind 23 fan-out. Each map is copied under its own monitor, which is the lock its synchronized
    * wrapper uses. Callbacks then run without holding either lock and cannot disturb iteration by
    * changing the maps.
    */
   public void notifyResults(boolean success, Status status) {
      Map pendingResults;
      synchronized ((Map) this.primary) {
         pendingResults = new HashMap<>((Map) this.primary);
      }

      Map callbacks;
      synchronized ((Map) this.secondary) {
         callbacks = new HashMap<>((Map) this.secondary);
      }

      for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
         // On failure, only entries whose flag is true are notified. On success, every entry is.
         if (success || (Boolean) entry.getValue()) {
            ((BasePendingResult) entry.getKey()).c(status);
         }
      }

      for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
         if (success || (Boolean) entry.getValue()) {
            ((ErrorListener) entry.getKey()).onError(new StatusError(status));
         }
      }
   }

   public void performAttach() {
      ((SavedStateStore) this.primary).performAttach();
   }

   public void performRestore(Bundle bundle) {
      SavedStateStore self = (SavedStateStore) this.primary;
      LifecycleHolder lifecycle = self.owner;
      // Attaching first lets restore be the first call on a fresh store.
      if (!self.attached) {
         self.performAttach();
      }

      // Restoring is refused once the owner has reached STARTED or a later state.
      if (lifecycle.getLifecycle().currentState.compareTo(LifecycleStage.STARTED) >= 0) {
         String message = "performRestore cannot be called when owner is " + lifecycle.getLifecycle().currentState;
         throw new IllegalStateException(message);
      }
      if (!self.restored) {
         // A missing bundle or key still marks the store restored, with no state, so later consume
         // calls return null instead of failing.
         self.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
               ? BundleReader.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
         self.restored = true;
         return;
      }
      Preconditions.illegalState("SavedStateRegistry was already restored.");
   }

   public void saveState(Bundle bundle) {
      SavedStateStore restorer = (SavedStateStore) this.primary;
      // Starts from unconsumed restored state, then lets each provider's fresh output overwrite
      // the same key. If "a" and "b" were restored and a provider owns "b", the result holds the
      // old "a" and the new "b".
      Bundle state = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
      Bundle restoredState = restorer.restoredState;
      if (restoredState != null) {
         state.putAll(restoredState);
      }

      synchronized (restorer.lock) {
         for (Map.Entry entry : (Set<Map.Entry>) restorer.providers.entrySet()) {
            String key = (String) entry.getKey();
            Bundle providerState = ((SavedStateSource) entry.getValue()).saveState();
            state.putBundle(key, providerState);
         }
      }

      // Nothing is written when there is nothing to save, leaving the outgoing bundle untouched.
      if (!state.isEmpty()) {
         bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
      }
   }

   public void registerSavedStateProvider(String key, SavedStateSource provider) {
      SavedStateStore self = (SavedStateStore) this.primary;
      synchronized (self.lock) {
         // A duplicate key is rejected rather than replacing the existing provider.
         if (self.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
         }
         self.providers.put(key, provider);
      }
   }

   public Task createRecord(Object point) {
      // Kind 19 style: builds an already-completed Task holding a record from the bundle's source,
      // the key's id and the point, which must be a Long.
      StoreBundle storeBundle = (StoreBundle) this.primary;
      RecordKey recordKey = (RecordKey) this.secondary;
      Long value = (Long) point;
      TimedRecord record = new TimedRecord(storeBundle.source, recordKey.id, value);
      Task task = new Task();
      task.setResult(record);
      return task;
   }

   /** Kind 14: the VPN service's name for emitRetryState. */
   public void recordRetry(int attempt, boolean replaceExisting, long delayMillis, boolean fromCooldown) {
      emitRetryState(attempt, replaceExisting, delayMillis, fromCooldown);
   }

   public void emitRetryState(int attempt, boolean replaceExisting, long delayMillis, boolean fromCooldown) {
      // The attempt must be at least 1 and the delay at least 0. fromCooldown chooses the COOLDOWN
      // phase instead of RETRYING for the published error.
      if (attempt > 0 && delayMillis >= 0L) {
         ChatStateHolder chatStateHolder = (ChatStateHolder) this.primary;
         RecoveryPhase connectionState;
         if (fromCooldown) {
            connectionState = RecoveryPhase.COOLDOWN;
         } else {
            connectionState = RecoveryPhase.RETRYING;
         }

         chatStateHolder.updateState(null, new ConnectionError(connectionState, attempt, replaceExisting, delayMillis));
      } else {
         Preconditions.illegalArgument("Failed requirement.");
      }
   }

   /**
    * Kind 0 check: returns an accepted URI or a rejection reason. The length must be 1–2048 chars,
    * the scheme must be https in any case, user info is not allowed, the port must be absent or
    * 443, and fragments are not allowed.
    */
   public UrlCheckResult parseUrl(String rawUrl) {
      int length = rawUrl.length();
      UrlError malformed = UrlError.MALFORMED;
      if (1 <= length && length < 2049) {
         URI uri;
         try {
            uri = new URI(rawUrl);
         } catch (URISyntaxException e) {
            return new UrlRejected(malformed);
         }

         String scheme = uri.getScheme();
         if (scheme == null || !scheme.equalsIgnoreCase("https")) {
            return new UrlRejected(UrlError.HTTPS_REQUIRED);
         }

         if (uri.getRawUserInfo() == null) {
            String rawAuthority = uri.getRawAuthority();
            // Also rejects any '@' in the raw authority, even when the URI parser did not split
            // off user info.
            if (rawAuthority == null || !StringUtils.containsChar(rawAuthority, '@')) {
               if (!SetHelpers.toSet(new Integer[]{-1, 443}).contains(uri.getPort())) {
                  return new UrlRejected(UrlError.PORT_NOT_ALLOWED);
               }
               if (uri.getRawFragment() != null) {
                  return new UrlRejected(UrlError.FRAGMENT_NOT_ALLOWED);
               }
               // A URI without a server-based host yields null here and is reported as malformed.
               String host = normalizeHost(uri.getHost());
               if (host == null) {
                  return new UrlRejected(malformed);
               }

               if (!((LinkedHashSet) this.primary).contains(host)) {
                  // Otherwise the host has to be one of the roots or lie beneath one.
                  boolean allowed = false;
                  LinkedHashSet roots = (LinkedHashSet) this.secondary;
                  if (!roots.isEmpty()) {
                     for (String root : (LinkedHashSet<String>) roots) {
                        // The leading dot keeps matches on label boundaries: root "b" admits "b"
                        // and "a.b" but not "ab".
                        if (host.equals(root) || host.endsWith("." + root)) {
                           allowed = true;
                           break;
                        }
                     }
                  }
                  if (!allowed) {
                     return new UrlRejected(UrlError.HOST_NOT_ALLOWED);
                  }
               }
               // The original parsed URI is returned, not one rebuilt from the normalized host.
               // Path and query are not checked.
               return new UrlAccepted(uri);
            }
         }
         return new UrlRejected(UrlError.CREDENTIALS_NOT_ALLOWED);
      }
      return new UrlRejected(malformed);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
