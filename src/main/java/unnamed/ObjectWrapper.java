/*
 * Wraps one value in a single class whose integer type code decides what the value is and which
 * methods apply, such as a depth-ordered node set, a pending-request chunk list, a Region, a
 * count-down latch, a scope stack, preferences, a connectivity manager, spring specs or a binder
 * request. Most instance methods cast value to the class they need, so calling a method on a
 * wrapper built for another type fails with ClassCastException. The constructors are the only
 * places that pick the type and build the value; many codes go through the int or Context
 * constructors, and others go through typed constructors. Two static helpers stand apart: one
 * formats PlayCore log messages, and the other parses SVG-style path strings into path command
 * objects, using a wrapper's float array as growable scratch space.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import io.nekohasekai.libbox.ExchangeContext;
import io.nekohasekai.libbox.LocalDNSTransport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.sequences.Sequence;
import org.json.JSONException;

/** Holds one typed value whose meaning depends on {@link #type}. */
public class ObjectWrapper implements
    LocalDNSTransport,
    Interpolator2,
    CancelListener,
    Key4,
    ResultListener,
    ItemProvider,
    FailureListener,
    ValueObserver,
    CompletionListener,
    SuspendAnimator,
    Disposable {

  /** Shared instance created by {@link #getInstance(Context)}. */
  public static ObjectWrapper INSTANCE;

  /** Type of this wrapper */
  public final int type;

  /** Wrapped value; its class depends on {@link #type}. */
  public Object value;

  /**
   * Chooses the value by type code: 6 is a depth-ordered node set, 11 an item tracker, 14 a
   * long-keyed map, 16 a Region, 23 a SparseIntArray, 25 a latch with count one, and 26 a 16-slot
   * ArrayDeque used as the scope stack. Code 13 leaves value null, and every other code gets a
   * ChunkList with 16 empty PendingRequest slots.
   */
  public ObjectWrapper(int type) {
    this.type = type;

    switch (type) {
      case 6:
        value = new NodeDepthSet(NodeOrdering.DEPTH_ORDER);
        break;
      case 11:
        ItemTracker itemTracker = new ItemTracker();
        this.value = itemTracker;
        // Enters the tracker at most once. With no removals recorded, a tracker already marked as
        // inserted fails through ComposerChecks; otherwise its items are cleared and it is marked
        // inserted. A tracker that has removals is left as it is.
        if (!itemTracker.hasRemovals) {
          if (itemTracker.hasInserts) {
            ComposerChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
          }
          itemTracker.clearItems();
          itemTracker.hasInserts = true;
        }
        break;
      case 14:
        this.value = new LongKeyMap(null);
        break;
      case 16:
        value = new Region();
        break;
      case 23:
        Object unusedDefaults = SparseDefaults.EMPTY;
        value = new SparseIntArray();
        break;
      case 25:
        value = new CountDownLatch(1);
        break;
      case 26:
        value = new ArrayDeque(16);
        break;
      case 13:
        break;
      default:
        value = new ChunkList(new PendingRequest[16]);
        break;
    }
  }

  /**
   * Returns one process-wide wrapper built from the application context with type 0. That code
   * falls into the Context constructor's default branch and loads the sign-in store. Both
   * synchronized blocks lock the same class monitor, so concurrent first calls still create only
   * one instance.
   */
  public static ObjectWrapper getInstance(Context context) {
    synchronized (ObjectWrapper.class) {
      Context applicationContext = context.getApplicationContext();
      synchronized (ObjectWrapper.class) {
        if (INSTANCE == null) {
          INSTANCE = new ObjectWrapper(applicationContext, 0);
        }
        return INSTANCE;
      }
    }
  }

  /**
   * Formats the message with {@link Locale#US} and returns it with the tag prepended.
   *
   * @param tag prefix placed before the message
   * @param message message or format pattern
   * @param args format arguments
   * @return formatted message with prepended tag
   */
  public static String formatMessage(String tag, String message, Object... args) {
    // With no arguments the message is returned untouched, so a literal % in it is never read as a
    // format specifier.
    if (args.length > 0) {
      try {
        message = String.format(Locale.US, message, args);
      } catch (IllegalFormatException e) {
        // A bad pattern does not reach the caller as an exception: it is logged, and the raw
        // message is kept with the arguments listed after it, so "count %d" with argument "x"
        // becomes "count %d [x]".
        Log.e("PlayCore", "Unable to format ".concat(message), e);
        message = new StringBuilder(message).append(" [").append(TextUtils.join(", ", args)).append("]").toString();
      }
    }
    return TextJoin.concatThreeStrings(tag, " : ", message);
  }

  /** Parse path info from given string; the wrapper's value is used as the float argument buffer. */
  public static ArrayList parsePath(ObjectWrapper buffer, String str) {
    // buffer.value must already hold a float array of length at least 1. It may be replaced by a
    // larger array as arguments accumulate, and the grown array stays in the wrapper for later
    // calls.
    ArrayList list = new ArrayList();
    int length = str.length();
    int start = 0;
    // Trims characters at or below the space code from both ends before scanning.
    while (start < length && ComposeInternals.compareInts(str.charAt(start), 32) <= 0) {
      start++;
    }
    while (length > start && ComposeInternals.compareInts(str.charAt(length - 1), 32) <= 0) {
      length--;
    }
    int count = 0;
    while (start < length) {
      int next;
      char command;
      // Skip to the next command letter ('e' belongs to numbers)
      while (true) {
        next = start + 1;
        command = str.charAt(start);
        // Setting bit 0x20 lower-cases ASCII letters, and the product is at most zero only when
        // the result lies between 'a' and 'z'. Digits, signs, dots and separators therefore keep
        // the scan moving, and 'e' or 'E' is excluded because it appears inside exponents such as
        // 1e-3.
        int lower = command | 0x20;
        if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
          break;
        }
        // Reaching the end without a letter yields command '\0' with next at the string end, which
        // ends the outer loop.
        if (next >= length) {
          command = '\0';
          break;
        }
        start = next;
      }
      if (command != '\0') {
        int lower = command | 0x20;
        // Close commands take no arguments, so 'z' and 'Z' skip number parsing entirely.
        if (lower != 122) {
          while (next < length && ComposeInternals.compareInts(str.charAt(next), 32) <= 0) {
            next++;
          }
          // Arc flags are single characters and may be written without separators
          boolean isArc = lower == 97;
          // The argument count restarts for each command letter, so the groups below index from
          // the buffer's start.
          count = 0;
          float parsed;
          do {
            long packed;
            // While count is 3 or 4 on an arc, only one character is offered to the parser, so
            // flags written together such as "11" read as two separate values.
            if (isArc && 3 <= count && count < 5) {
              packed = ComposeRenderer.parseFloatPacked(next, Math.min(next + 1, length), str);
            } else {
              packed = ComposeRenderer.parseFloatPacked(next, length, str);
            }
            // parseFloatPacked returns the index after the number in the high 32 bits and the
            // float's bits in the low 32. A NaN means no number was found, and it ends the
            // argument loop.
            next = (int) (packed >>> 32);
            parsed = Float.intBitsToFloat((int) (packed & 0xffffffffL));
            if (!Float.isNaN(parsed)) {
              float[] args = (float[]) buffer.value;
              int newCount = count + 1;
              args[count] = parsed;
              // The array grows as soon as a store fills its last slot, to twice the new count; a
              // length-2 buffer that receives its second value becomes length 4, so the next store
              // always has room.
              if (newCount >= args.length) {
                float[] grown = new float[newCount * 2];
                buffer.value = grown;
                System.arraycopy(args, 0, grown, 0, args.length);
              }
              count = newCount;
            }
            // Commas and whitespace between numbers are skipped alike.
            while (next < length && (ComposeInternals.compareInts(str.charAt(next), 32) <= 0 || str.charAt(next) == ',')) {
              next++;
            }
          } while (next < length && !Float.isNaN(parsed));
        }
        float[] args = (float[]) buffer.value;
        // Arguments are consumed in fixed-size groups per command, and an incomplete trailing
        // group is dropped; 'L' with five numbers yields two line segments and ignores the fifth.
        switch (command) {
          case 'A':
            for (int index = 0; index <= count - 7; index += 7) {
              // Arc flags become true for any non-zero value.
              list.add(new PathArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0f) != 0, Float.compare(args[index + 4], 0.0f) != 0, args[index + 5], args[index + 6]));
            }
            break;
          case 'C':
            for (int index = 0; index <= count - 6; index += 6) {
              list.add(new PathCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
            }
            break;
          case 'H':
            for (int index = 0; index <= count - 1; index++) {
              list.add(new PathHorizontalTo(args[index]));
            }
            break;
          case 'L':
            for (int index = 0; index <= count - 2; index += 2) {
              list.add(new PathLineTo(args[index], args[index + 1]));
            }
            break;
          case 'M':
            // A move-to followed by extra pairs treats each later pair as a line-to, so "M 0 0 10
            // 10" gives one move and one line.
            if (count - 2 >= 0) {
              list.add(new PathMoveTo(args[0], args[1]));
              for (int index = 2; index <= count - 2; index += 2) {
                list.add(new PathLineTo(args[index], args[index + 1]));
              }
            }
            break;
          case 'Q':
            for (int index = 0; index <= count - 4; index += 4) {
              list.add(new PathQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
            break;
          case 'S':
            for (int index = 0; index <= count - 4; index += 4) {
              list.add(new PathSmoothCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
            break;
          case 'T':
            for (int index = 0; index <= count - 2; index += 2) {
              list.add(new PathSmoothQuadTo(args[index], args[index + 1]));
            }
            break;
          case 'V':
            for (int index = 0; index <= count - 1; index++) {
              list.add(new PathVerticalTo(args[index]));
            }
            break;
          case 'Z':
          case 'z':
            list.add(PathClose.INSTANCE);
            break;
          case 'a':
            for (int index = 0; index <= count - 7; index += 7) {
              list.add(new RelArcTo(args[index], args[index + 1], args[index + 2], Float.compare(args[index + 3], 0.0f) != 0, Float.compare(args[index + 4], 0.0f) != 0, args[index + 5], args[index + 6]));
            }
            break;
          case 'c':
            for (int index = 0; index <= count - 6; index += 6) {
              list.add(new RelCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]));
            }
            break;
          case 'h':
            for (int index = 0; index <= count - 1; index++) {
              list.add(new RelHorizontalTo(args[index]));
            }
            break;
          case 'l':
            for (int index = 0; index <= count - 2; index += 2) {
              list.add(new RelLineTo(args[index], args[index + 1]));
            }
            break;
          case 'm':
            // Same rule as 'M', but every command built is relative.
            if (count - 2 >= 0) {
              list.add(new RelMoveTo(args[0], args[1]));
              for (int index = 2; index <= count - 2; index += 2) {
                list.add(new RelLineTo(args[index], args[index + 1]));
              }
            }
            break;
          case 'q':
            for (int index = 0; index <= count - 4; index += 4) {
              list.add(new RelQuadTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
            break;
          case 's':
            for (int index = 0; index <= count - 4; index += 4) {
              list.add(new RelSmoothCurveTo(args[index], args[index + 1], args[index + 2], args[index + 3]));
            }
            break;
          case 't':
            for (int index = 0; index <= count - 2; index += 2) {
              list.add(new RelSmoothQuadTo(args[index], args[index + 1]));
            }
            break;
          case 'v':
            for (int index = 0; index <= count - 1; index++) {
              list.add(new RelVerticalTo(args[index]));
            }
            break;
          // Any other letter, such as 'x', throws IllegalArgumentException, and the commands
          // parsed so far are discarded with the list.
          default:
            throw new IllegalArgumentException("Unknown command for: " + command);
        }
        start = next;
      } else {
        start = next;
      }
    }
    return list;
  }

  /**
   * Replaces the type 16 Region with the rectangle's bounds.
   */
  public void setRect(PixelRect rect) { ((Region) value).set(rect.left, rect.top, rect.right, rect.bottom); }

  /**
   * The anchor itself is focused only when it is a text editor or in edit mode. Otherwise the view
   * that already has focus under its root is used, falling back to the root's android.R.id.content
   * view. ProbeTicker is posted only when the chosen view's window has focus.
   */
  public void focusView() {
    View anchor = (View) value;
    if (anchor != null) {
      View view;
      if (!anchor.isInEditMode() && !anchor.onCheckIsTextEditor()) {
        view = anchor.getRootView().findFocus();
      } else {
        anchor.requestFocus();
        view = anchor;
      }
      if (view == null) {
        view = anchor.getRootView().findViewById(android.R.id.content);
      }
      if (view != null && view.hasWindowFocus()) {
        view.post(new ProbeTicker(16, view));
      }
    }
  }

  /**
   * Writes the mode's enum name synchronously with commit, which returns false when the write
   * fails. loadProtectionMode reads the same key, so the two must change together.
   */
  public boolean saveProtectionMode(Mode mode) {
    return ((SharedPreferences) value).edit().putString("protection_mode", mode.name()).commit();
  }

  /** saveProtectionMode under the name the protection setting uses (SuspendAction 6). */
  public boolean save(Mode mode) {
    return saveProtectionMode(mode);
  }

  /** Remove all information in this map table */
  public synchronized void clearPreferences() {
    // Holds the store's own lock in addition to this object's monitor. apply clears the in-memory
    // values at once and writes to disk in the background.
    SignInStore store = (SignInStore) value;
    ReentrantLock reentrantLock = store.lock;
    reentrantLock.lock();
    try {
      store.prefs.edit().clear().apply();
    } finally {
      reentrantLock.unlock();
    }
  }

  /** Fails if a data item is still open */
  public void verifyScopeComplete() throws IOException {
    // The scope stack must be empty here; the exception reports its depth and the scope on top.
    if (!((ArrayDeque) value).isEmpty()) {
        throw new IOException("data item not completed, stackSize: " + ((ArrayDeque) value).size() + " scope: " + peekScope());
    }
  }

  /** Logs an info message when the PlayCore tag allows it. */
  public void logInfo(String message, Object... args) {
    // Level 4 is Log.INFO. value holds the tag that formatMessage puts in front of the message.
    if (Log.isLoggable("PlayCore", 4)) {
      Log.i("PlayCore", formatMessage((String) value, message, args));
    }
  }

  /** Fails if the current scope is a string scope (-1 or -2) other than the expected one */
  public void expectScope(long expected) throws IOException {
    // Only the string scopes -1 and -2 count as a mismatch. With expected 5, a -1 on top throws,
    // while a 7 on top or an empty stack (peekScope 0) passes.
    long peekScope = peekScope();
    if (peekScope != expected) {
        if (peekScope == -1 || peekScope == -2) {
            throw new IOException("expected non-string scope or scope " + expected + " but found " + peekScope);
        }
    }
  }

  /** Current data scope identifier */
  public long peekScope() {
    // ArrayDeque.peek reads the head, so scopes must be pushed at the head to be seen here. An
    // empty stack reads as 0.
    if (!((ArrayDeque) value).isEmpty()) {
        return (Long) ((ArrayDeque) value).peek();
    }
    return 0;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public void accept(Object obj, Object obj2) {
    // Every Throwable, checked ones included, leaves through rethrowUnchecked, so callers see the
    // original exception even though this method declares none.
    try {
      switch (type) {
        // Type 24 sends the stored ServiceRequest as a one-way binder call with code 1, together
        // with a callback binder built around the given CompletionSource.
        case 24: {
          com.google.android.gms.common.internal.a client = (ServiceClient) obj;
          CompletionSource completionSource = (CompletionSource) obj2;
          StatusCallbackBinder callback = new StatusCallbackBinder(completionSource, 0);
          BaseProxy proxy = (ServiceProxy) client.q();
          ServiceRequest request = (ServiceRequest) value;
          Parcel data = proxy.obtainData();
          int unusedInit = ParcelWriter.INIT;
          data.writeStrongBinder(callback);
          ParcelWriter.writeParcelable(data, request);
          proxy.transactOneWay(data, 1);
          return;
        }
        // Every type other than 24 treats value as a GetCredentialRequest. The parcel receives the
        // interface token, the callback binder, the request and then the call options, in that
        // order.
        default: {
          CompletionSource completionSource = (CompletionSource) obj2;
          GetCredentialRequest getCredentialRequest = (GetCredentialRequest) value;
          com.google.android.gms.common.internal.a client = (CredentialClient) obj;
          CredentialCallbackBinder callback = new CredentialCallbackBinder(completionSource);
          CredentialService service = (CredentialService) client.q();
          CallFlags flags = new CallFlags(-1, -1, 0, true);
          CredentialCallOptions options = new CredentialCallOptions(flags, false);
          options.enabled = false;
          CredentialServiceProxy proxy = (CredentialServiceProxy) service;
          Parcel data = Parcel.obtain();
          data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
          int unusedInit = CredentialParcels.INIT;
          data.writeStrongBinder(callback);
          CredentialParcels.writeParcelable(data, getCredentialRequest);
          CredentialParcels.writeParcelable(data, options);
          Parcel reply = Parcel.obtain();
          try {
            // A blocking transaction with code 1. readException rethrows any exception the remote
            // service reported, and both parcels are recycled even when it throws.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
          } finally {
            data.recycle();
            reply.recycle();
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * blend, interpolateAt, transformAt and combine all forward to the VectorizedSpec that the type
   * 20 constructor stores.
   */
  @Override
  public long blend(VectorValue initial, VectorValue target, VectorValue velocity) {
    return ((VectorizedSpec) value).blend(initial, target, velocity);
  }

  @Override
  public Object animateFloat(AnimationTarget animationTarget, Float initial, Float specValue, ActivityLog log, ResumeHandle continuation) {
    // Builds a spring spec from specValue and animates initial with it and value's EasingCurve.
    // The COROUTINE_SUSPENDED marker passes through unchanged; any other result is cast to
    // AnimationResult.
    Object result = FloatAnimations.animate(animationTarget, initial.floatValue(), SpecFactory.spring(0.0f, specValue.floatValue(), 28), (EasingCurve) value, log, continuation);
    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
        return result;
    }
    return (AnimationResult) result;
  }

  /** Key4.onResult (ActivityResultCallback): the permission result, as onPermissionsResult takes it. */
  @Override
  public void onResult(Object result) {
    onPermissionsResult(result);
  }

  /**
   * Disposable.dispose. Not in the source: which member it is; the stream reader (type 9) hands its
   * buffer back to the pool, as its release does, and the other types hold nothing to dispose.
   */
  @Override
  public void dispose() {
    if (type == 9) {
      releaseBuffer();
    }
  }

  /** Interpolator2.animate: the same call as animateFloat, under its interface's types. */
  @Override
  public Object animate(AnimationHandle animation, Float initial, Float specValue, ActivityLog log, CompletionHandle continuation) {
    return animateFloat((AnimationTarget) animation, initial, specValue, log, (ResumeHandle) continuation);
  }

  /**
   * For type 25, onComplete, onSuccess and onError each count the latch down. Since the latch
   * starts at one, whichever outcome arrives first releases a waiter.
   */
  @Override
  public void onComplete() {
    ((CountDownLatch) value).countDown();
  }

  @Override
  public void onPermissionsResult(Object permissions) {
    Map permissionResults = (Map) permissions;
    ViewController controller = (ViewController) value;

    String[] permissionsArr = (String[]) permissionResults.keySet().toArray(new String[0]);
    ArrayList<Boolean> boolList = new ArrayList<>(permissionResults.values());
    int[] results = new int[boolList.size()];
    // Each Boolean becomes a platform permission code: 0 for granted and -1 for denied.
    for (int i = 0; i < boolList.size(); i++) {
        results[i] = boolList.get(i) ? 0 : -1;
    }

    // Results are matched first in, first out: the oldest pending request takes this result. An
    // empty queue only logs a warning.
    LaunchedRequest request = (LaunchedRequest) controller.pendingPermissionRequests.pollFirst();
    if (request == null) {
        Log.w("FragmentManager", "No permissions were requested for " + this);
        return;
    }
    String who = request.fragmentWho;
    // A request whose fragment can no longer be found only logs a warning and is not retried.
    if (controller.fragmentStore.findFragmentByWho(who) == null) {
        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
    }
  }

  @Override
  public void exchange(ExchangeContext exchangeContext, byte[] message) {
    // raw() reports false and raw DNS messages throw here, which leaves lookup as the only way
    // this transport resolves names.
    throw new IllegalStateException("raw DNS exchange is unavailable");
  }

  @Override
  public void onSuccess(Object obj) {
    ((CountDownLatch) value).countDown();
  }

  @Override
  public ComponentSpec get(int index) {
    // Returns the spring for one vector dimension; index must be below the size given to the type
    // 19 constructor.
    return ((SpringComponent[]) value)[index];
  }

  @Override
  public void checkFragmentView(Object obj) {
    ViewOwner owner = (ViewOwner) obj;
    DialogController fragment = (DialogController) value;
    if (owner != null && fragment.showsDialog) {
        Errors.stateErrorAround("Fragment ", fragment, " did not return a View from onCreateView() or this was called before onCreateView().");
    }
  }

  @Override
  public void onError(Exception exc) {
    ((CountDownLatch) value).countDown();
  }

  /** Adds an attached node to the depth-ordered set */
  public void add(UiNode node) {
    // Only attached nodes may enter the set; NodeChecks.fail is called before the add otherwise.
    if (!node.isAttached()) {
        NodeChecks.fail("DepthSortedSet.add called on an unattached node");
    }
    ((NodeDepthSet) value).add(node);
  }

  @Override
  public VectorValue interpolateAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
    return ((VectorizedSpec) value).interpolateAt(playTime, initial, target, velocity);
  }

  public Network findActiveNetwork() {
    ConnectivityManager connectivityManager = (ConnectivityManager) value;
    android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
    // The active network wins when it is usable. Otherwise the first usable entry in
    // getAllNetworks order is returned, or null when none qualifies, for example while only a VPN
    // is up.
    if (activeNetwork != null && isUsableNetwork(activeNetwork)) {
        return activeNetwork;
    }
    android.net.Network[] allNetworks = connectivityManager.getAllNetworks();
    for (android.net.Network candidate : allNetworks) {
        if (isUsableNetwork(candidate)) {
            return candidate;
        }
    }
    return null;
  }

  @Override
  public void lookup(ExchangeContext context, String network, String domain) throws IOException {
    LibboxPlatform local = (LibboxPlatform) value;
    // Resolves through the first network that has internet access and the NOT_VPN capability and
    // lacks VPN transport, so the query goes around any VPN. Codes 12 and 15 are the platform's
    // INTERNET and NOT_VPN capabilities, and 4 is the VPN transport.
    ConnectivityManager connectivityManager = local.context.getSystemService(ConnectivityManager.class);
    android.net.Network[] allNetworks = connectivityManager.getAllNetworks();
    Network physicalNetwork = null;
    // First non-VPN network with internet access
    for (android.net.Network candidate : allNetworks) {
        // Networks that report no capabilities are skipped.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(candidate);
        if (networkCapabilities != null) {
            boolean hasInternet = networkCapabilities.hasCapability(12);
            boolean notVpn = networkCapabilities.hasCapability(15);
            boolean vpnTransport = networkCapabilities.hasTransport(4);
            if (hasInternet && notVpn && !vpnTransport) {
                physicalNetwork = candidate;
                break;
            }
        }
    }

    if (physicalNetwork != null) {
        try {
            // Network.getAllByName resolves the name on that network only; an empty answer becomes
            // an empty sequence.
            InetAddress[] allByName = physicalNetwork.getAllByName(domain);
            Sequence addresses = allByName.length == 0
                    ? EmptyValueSequence.INSTANCE
                    : new SequenceSource(0, allByName);
            // The addresses are filtered with a matcher built from the network argument and then
            // mapped. Each remaining element is appended on its own line, so two results give two
            // lines joined by one newline.
            HostMatcher matcher = new HostMatcher(0, network);
            FilteredSequence filtered = new FilteredSequence(addresses, true, matcher);
            ErrorCodeMapper mapper = new ErrorCodeMapper(7);
            DerivedSequence derived = new DerivedSequence(filtered, mapper, 3);
            KeySelector selector = new KeySelector(21);

            StringBuilder text = new StringBuilder();
            Appendable joiner = text;
            joiner.append("");
            BaseIterator iterator = new t40(new SequenceView(derived), selector);
            int count = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (++count > 1) {
                    joiner.append("\n");
                }
                StdHelpers.appendElement(text, obj, null);
            }
            joiner.append("");
            String addressList = text.toString();
            // No remaining address and UnknownHostException both report error code 3 to the
            // context instead of throwing.
            if (addressList.length() == 0) {
                context.errorCode(3);
                return;
            }
            context.success(addressList);
            return;
        } catch (UnknownHostException e) {
            context.errorCode(3);
            return;
        }
    }
    // Without a physical network, the call ends in a state error rather than a DNS error code.
    Errors.stateError("missing physical interface");
  }

  public void cancelRequests(CancellationException cancellationException) {
    ChunkList chunkList = (ChunkList) value;
    // The continuations are copied out first, so the cancel loop does not depend on the chunk list
    // staying unchanged while cancel runs. Afterwards the list must be empty, or
    // RequestChecks.fail is called.
    int size = chunkList.size;
    RequestContinuation[] continuations = new RequestContinuation[size];
    for (int i = 0; i < size; i++) {
        continuations[i] = ((PendingRequest) chunkList.items[i]).continuation;
    }
    for (int i = 0; i < size; i++) {
        continuations[i].cancel(cancellationException);
    }
    if (chunkList.size != 0) {
        RequestChecks.fail("uncancelled requests present");
    }
  }

  @Override
  public VectorValue transformAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
    return ((VectorizedSpec) value).transformAt(playTime, initial, target, velocity);
  }

  public void hideKeyboard() {
    View view = (View) value;
    // A null view is ignored. "input_method" is the input method service name, and the keyboard is
    // hidden for the view's window token with no flags.
    if (view != null) {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public VectorValue combine(VectorValue initial, VectorValue target, VectorValue velocity) {
    return ((VectorizedSpec) value).combine(initial, target, velocity);
  }

  /** True for a non-VPN network with internet access. */
  public boolean isUsableNetwork(Network network) {
    // Applies the same test as lookup: the INTERNET (12) and NOT_VPN (15) capabilities with no VPN
    // transport (4). A network the manager reports no capabilities for is rejected.
    ConnectivityManager connectivityManager = (ConnectivityManager) (value);
    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
    return (networkCapabilities != null &&
        !networkCapabilities.hasTransport(4) &&
        networkCapabilities.hasCapability(15) &&
        networkCapabilities.hasCapability(12));
  }

  @Override
  public boolean raw() { return false; }

  /**
   * Scope ordinal 0 accepts the handle's network only when some default network exists and the
   * handle's network passes isUsableNetwork. Ordinal 1 accepts only a network equal to the current
   * default. Any other ordinal reaches noMatchingBranch and returns false.
   */
  public boolean canUseNetwork(NetworkHandle handle, NetworkScope scope) {
      ConnectivityManager connectivityManager = (ConnectivityManager) (value);
      Network network = handle.network;
      int ordinal = scope.ordinal();
      if (ordinal != 0) {
          if (ordinal == 1) {
              if (!ComposeInternals.safeEquals(NetworkUtils.defaultNetwork(connectivityManager), network)) {
                  return false;
              }
          } else {
              Errors.noMatchingBranch();
              return false;
          }
      } else if (NetworkUtils.defaultNetwork(connectivityManager) == null || !isUsableNetwork(network)) {
          return false;
      }
      return true;
  }

  public AuthResult requestOrder(char[] psk, String orderId, CallContext callContext) {
      RequestExecutor executor = (RequestExecutor) value;
      URI uri;
      try {
          // A rejected order id makes buildResourceUri throw, which becomes an invalid_request
          // outcome without any network call.
          uri = ApiEndpoints.buildResourceUri("/api/mobile/v1/orders/", orderId, ApiEndpoints.TOKEN_PATTERN);
      } catch (IllegalArgumentException e) {
          return new ErrorOutcome("invalid_request");
      }
      HttpRequest httpRequest =
            new HttpRequest(
                  uri, HttpVerb.GET, null, psk, null, false, null, null, callContext, 244
            );
      // Only status 200 counts as success for the executor.
      return executor.send(httpRequest, ProtocolUtils.singletonSet(200));
  }

  @Override // java.lang.Object
  public String toString() {
    switch (type) {
      case 6:
        return ((NodeDepthSet) value).toString();
      default:
        return super.toString();
    }
  }

  public ApiHosts mergeRecords(ConfigurableHandler handler, ComposeOwner owner) {
    // value maps pointer ids to the last snapshot of each pointer that was down. Each sample is
    // paired with its previous state, and then the map is updated: a snapshot is kept while the
    // pointer stays down and dropped on release.
    LongKeyMap previous = (LongKeyMap) this.value;
    LongKeyMap current = new LongKeyMap(((ArrayList) handler.primary).size());

    for (PointerSample sample : (ArrayList<PointerSample>) handler.primary) {
        PointerSnapshot snapshot = (PointerSnapshot) previous.get(sample.id);
        long previousUptime;
        long previousPosition;
        boolean previousDown;
        // A pointer seen for the first time reports its own uptime and position as the previous
        // ones, with previousDown false. A first down at uptime 100 gives previous uptime 100, and
        // a next sample at uptime 116 then reports previous uptime 100 and previousDown true.
        if (snapshot == null) {
            previousUptime = sample.uptime;
            previousPosition = sample.position;
            previousDown = false;
        } else {
            previousUptime = snapshot.uptime;
            previousDown = snapshot.down;
            // The snapshot stores a screen position, which is converted to local coordinates
            // through the owner when this sample arrives.
            previousPosition = owner.screenToLocal(snapshot.screenPosition);
        }

        current.put(
            sample.id,
            new ContentValue(
                sample.id,
                sample.uptime,
                sample.position,
                sample.down,
                sample.pressure,
                previousUptime,
                previousPosition,
                previousDown,
                sample.type,
                sample.enterExit,
                sample.historical,
                sample.scrollDelta,
                sample.originalPosition,
                sample.classification
            )
        );

        if (sample.down) {
            previous.put(
                sample.id,
                new PointerSnapshot(sample.uptime, sample.screenPosition, sample.down)
            );
        } else {
            previous.remove(sample.id);
        }
    }

    return new ApiHosts(12, current, handler);
  }

  public Mode loadProtectionMode() {
    // A missing key, or a name that matches no Mode entry, falls back to Mode.STANDARD. Renaming
    // an enum constant therefore resets saved choices to the default.
    String modeName = ((SharedPreferences) value).getString("protection_mode", null);
    if (modeName != null) {
        EnumEntryList entries = Mode.entries;
        EntryIterator iterator = new EntryIterator(0, entries);
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (ComposeInternals.safeEquals(((Mode) candidate).name(), modeName)) {
                Mode resolved = (Mode) candidate;
                if (resolved != null) return resolved;
                break;
            }
        }
    }
    return Mode.STANDARD;
  }

  /** Returns the decoder's byte buffer to the shared pool while it has room. */
  public void releaseBuffer() {
      // The backing array goes to the shared pool only while the pool's tracked total plus this
      // array stays below PoolLimits.MAX_BYTES; otherwise it is simply dropped. The pool stays
      // locked while its total is read and updated.
      ByteStreamDecoder decoder = (ByteStreamDecoder) value;
      BytePool pool = BytePool.INSTANCE;
      byte[] bytes = decoder.byteBuffer.array();
      synchronized (pool) {
          int total = pool.totalBytes;
          if (bytes.length + total < PoolLimits.MAX_BYTES) {
              pool.totalBytes = total + bytes.length / 2;
              pool.arrays.addLast(bytes);
          }
      }
  }

  public boolean removeNode(UiNode node) {
      // Unattached nodes are rejected as in add; the result reports whether the node was in the
      // set.
      if (!node.isAttached()) {
          NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
      }
      return ((NodeDepthSet) value).remove(node);
  }

  public void cancelAll() {
    ChunkList chunkList = (ChunkList) value;
    // Resumes each pending continuation with Unit in index order, from range.first to range.last
    // inclusive, and skips the loop when first exceeds last. The list is cleared afterwards.
    IntSpan range = StdHelpers.until(0, chunkList.size);
    int first = range.first;
    int last = range.last;
    if (first <= last) {
        for (int index = first; ; index++) {
            ((PendingRequest) chunkList.items[index]).continuation.resume(Unit.INSTANCE);
            if (index == last) {
                break;
            }
        }
    }
    chunkList.clear();
  }

  /**
   * Type 12 holds the executor that requestOrder sends through.
   */
  public ObjectWrapper(RequestExecutor provider) {
    type = 12;
    value = provider;
  }

  /**
   * Type 9 reads the stream with the default text encoding; releaseBuffer and dispose later return
   * its byte buffer to the pool.
   */
  public ObjectWrapper(ByteArrayInputStream stream) {
    type = 9;
    value = new ByteStreamDecoder(stream, TextEncodings.DEFAULT);
  }

  /**
   * Type 24 keeps only the request, which accept writes into the one-way binder call.
   */
  public ObjectWrapper(ServiceApi api, ServiceRequest request) {
    type = 24;
    value = request;
  }

  /** One spring component per dimension of the vector. */
  public ObjectWrapper(VectorValue src, float dampingRatio, float stiffness) {
    type = 19;
    int size = src.size();
    SpringComponent[] components = new SpringComponent[size];
    for (int i = 0; i < size; i++) {
        components[i] = new SpringComponent(dampingRatio, stiffness, src.get(i));
    }
    this.value = components;
  }

  public ObjectWrapper(float dampingRatio, float stiffness, VectorValue threshold) {
    // A non-null threshold gives per-dimension springs built from that vector's entries; a null
    // one gives a single scalar spring. Both are wrapped in the VectorizedSpec that the spec
    // methods delegate to.
    type = 20;
    int[] unusedTable = SpringTables.VALUES;
    Object spec =
        threshold != null
            ? new ObjectWrapper(threshold, dampingRatio, stiffness)
            : new ScalarSpring(dampingRatio, stiffness);
    this.value = new VectorizedSpec(spec);
  }

  public ObjectWrapper(String str) {
    // Prefixes the text with the process ids; with uid 10123, pid 4567 and "x" the value is "UID:
    // [10123]  PID: [4567] x", with two spaces before PID.
    type = 28;
    value =
        ("UID: ["
            + android.os.Process.myUid()
            + "]  PID: ["
            + android.os.Process.myPid()
            + "] ").concat(str);
  }

  /**
   * Serves types whose value is supplied ready-made, such as a View, SharedPreferences,
   * ConnectivityManager or String tag. The caller must pass the class that the matching methods
   * cast to.
   */
  public ObjectWrapper(int type, Object value) {
    this.type = type;
    this.value = value;
  }

  public ObjectWrapper(AppSettings settings) {
    // Type 18 pairs the given settings with the shared defaults.
    type = 18;
    value =
        new SettingsHolder(
            SettingsDefaults.INSTANCE,
                settings);
  }

  /**
   * Type 15 opens the private "safe_access_ui" preferences, type 21 builds a chain of cached
   * providers around a ContextModule, and every other code loads the SignInStore instance for this
   * context.
   */
  public ObjectWrapper(Context context, int type) {
    this.type = type;

    switch (type) {
      case 15:
        this.value = context.getApplicationContext().getSharedPreferences("safe_access_ui", 0);
        break;
      case 21:
        final ContextModule contextModule = new ContextModule(context);
        CachedProvider applicationScope = CachedProvider.of(ScopeDefaults.MAIN);
        ClientModule clientModule = new ClientModule(contextModule);
        final CachedProvider coroutineExceptionHandler = CachedProvider.of(new ConfigurableHandler(contextModule, applicationScope, clientModule));
        final CachedProvider safeClientProvider = CachedProvider.of(new SuspendBody(20, coroutineExceptionHandler));
        value = CachedProvider.of(new ConfigurableHandler(19, coroutineExceptionHandler, safeClientProvider));
        break;
      default:
        final SignInStore store = SignInStore.getInstance(context);
        this.value = store;
        store.load();
        // The stored options are looked up only when a default account name is present and
        // non-empty.
        String accountName = store.getValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountName)) {
            String options = store.getValue(SignInStore.keyFor("googleSignInOptions", accountName));
            if (options != null) {
              try {
                // Parsed only to check the stored options; the result is discarded
                GoogleSignInOptions.b(options);
              } catch (JSONException unused) {
              }
            }
        }
        break;
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so at a call site where T is inferred as
    // RuntimeException any checked exception passes through. The RuntimeException return type lets
    // callers write throw, which satisfies flow analysis even though this method always throws.
    throw (T) thrown;
  }
}
