/*
 * Runs one of many unrelated zero-argument behaviours, picked by the integer selector given at
 * construction, against a source object and an argument whose types depend on that selector.
 * Callers create an instance with matching objects and later call invoke, which casts both fields
 * to what the chosen branch expects and returns either Unit.INSTANCE or a branch-specific result.
 * The branches cover several areas: consent and diagnostic state, support-chat attachment upload,
 * composer slot-table search, serial-name mapping, lazy-range snapshots, hash-table key iteration,
 * and small state setters. Any throwable raised inside a branch, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Zero-argument action whose behaviour is chosen by {@code selector}.
 */
public final class DispatchingAction implements ClickAction {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own cases and every other value
     * falls to the default branch.
     */
    public final int selector;
    /**
     * Receiver of the action; its runtime type must match what the selected branch casts it to, or
     * invoke fails with ClassCastException.
     */
    public final Object source;
    /**
     * Second operand of the action, cast per branch just like source; some branches also reach
     * into its fields or call it.
     */
    public final Object argument;

    /**
     * Stores the three values with no checks, so a wrong pairing of selector and object types
     * shows up only when invoke runs.
     */
    public DispatchingAction(int selector, Object source, Object argument) {
        this.selector = selector;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Dispatches on selector, runs that branch on the casted fields and returns its result; the
     * outer catch sends every throwable through sneakyThrow, so checked I/O and JSON exceptions
     * reach the caller unwrapped.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.selector) {
                case 0: {
                    Object target = this.source;
                    DiagnosticRequest diagnosticRequest = (DiagnosticRequest) this.argument;
                    ConsentState consentState = (ConsentState) target;
                    // Clears any stored approval before the decline is recorded, so the
                    // preferences never hold both an approval and the decline written next.
                    consentState.preferences.edit().remove("approve_id").commit();
                    consentState.preferences.edit().putString("decline_id", diagnosticRequest.id).putLong("decline_expiry", diagnosticRequest.expiresAt).commit();
                    File file = consentState.file;
                    if (file.isFile()) {
                        Object matches;
                        try {
                            String text = IoUtils.readFileText(file);
                            // Reads the JSON file and compares body.request_id with the declined
                            // id; any read or parse error becomes a Failure instead of escaping.
                            matches = ComposeInternals.safeEquals(new JSONObject(text).getJSONObject("body").optString("request_id"), diagnosticRequest.id);
                        } catch (Throwable th) {
                            matches = new Failure(th);
                        }
                        // A Failure counts as "no match", so an unreadable or malformed file is
                        // kept and only a file naming this exact request is deleted.
                        if ((Boolean) (matches instanceof Failure ? Boolean.FALSE : matches)) {
                            file.delete();
                        }
                    }
                    // Flush runs whether or not a file was deleted, after the preference writes
                    // have been committed.
                    consentState.flush();
                    return Unit.INSTANCE;
                }
                case 1: {
                    Object target = this.source;
                    DiagnosticEvent diagnosticEvent = (DiagnosticEvent) this.argument;
                    ConsentState consentState = (ConsentState) target;
                    consentState.journal.append(diagnosticEvent);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object target = this.source;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    ConsentState consentState = (ConsentState) target;
                    // The latch is counted down in finally, so a thread waiting on it is released
                    // even when flush throws; the exception still propagates.
                    try {
                        consentState.flush();
                    } finally {
                        countDownLatch.countDown();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object target = this.source;
                    List<Uri> list = (List<Uri>) this.argument;
                    SupportChatClient supportChatClient = (SupportChatClient) target;
                    JSONObject pendingReport = supportChatClient.pendingReport;
                    Context context = supportChatClient.context;
                    ChatStateHolder chatStateHolder = supportChatClient.stateFlow;
                    // New attachments are refused while an earlier report is still waiting to be
                    // resent.
                    if (pendingReport != null) {
                        throw new CodedException("Сначала повторите отправку предыдущего сообщения.");
                    }
                    int size = ((ChatState) chatStateHolder.getValue()).attachments.size();
                    // Counts the whole batch up front: with 3 attachments already present and 3
                    // picked, 6 exceeds 5 and nothing is read or uploaded.
                    if (list.size() + size > 5) {
                        throw new CodedException("К сообщению можно прикрепить до 5 файлов.");
                    }
                    for (Uri uri : list) {
                        // Only content URIs are accepted, because the name and bytes are fetched
                        // through the content resolver.
                        if (!ComposeInternals.safeEquals(uri.getScheme(), "content")) {
                            throw new CodedException("Выберите фото или файл через системное меню.");
                        }
                        // Asks only for the display-name column; a null cursor or an empty result
                        // leaves the default name "attachment".
                        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        String displayName;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    String string = cursor.getString(0);
                                    // Keeps the text after the last '/' and then after the last
                                    // backslash, so a path-like name reduces to its final part,
                                    // and caps it at 120 characters.
                                    displayName = string != null ? StringUtils.truncate(120, StringUtils.substringAfterLast(StringUtils.substringAfterLast(string, '/'), '\\')) : null;
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable th) {
                                // Closes the cursor with the original error attached as
                                // suppressed, then rethrows that error.
                                ComposeInternals.closeWithSuppressed(cursor, th);
                                throw th;
                            }
                            cursor.close();
                            if (displayName == null) {
                                displayName = "attachment";
                            }
                        } else {
                            displayName = "attachment";
                        }
                        // The extension is the text after the last dot, lowercased with
                        // Locale.ROOT so "PNG" matches "png" whatever the device locale; anything
                        // outside this set rejects the whole call.
                        Set set = SetHelpers.toSet(new String[]{"png", "jpg", "jpeg", "webp", "gif", "pdf", "txt", "log", "zip"});
                        String lowerCase = StringUtils.substringAfterLast(displayName, '.').toLowerCase(Locale.ROOT);
                        if (!set.contains(lowerCase)) {
                            throw new CodedException("Выберите фото, PDF, TXT, LOG или ZIP. Журнал отправляется отдельной кнопкой.");
                        }
                        // A null stream skips reading and reaches the "could not read" error at
                        // the end of the loop body.
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            byte[] bytes;
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[16384];
                                try {
                                    while (true) {
                                        int read = stream.read(buffer);
                                        if (read < 0) {
                                            bytes = byteArrayOutputStream.toByteArray();
                                            break;
                                        }
                                        // The limit is checked before writing, so the copy never
                                        // grows past 10485760 bytes (10 × 1024 × 1024): 10,480,000
                                        // already copied plus a 16384-byte chunk gives 10,496,384
                                        // and throws.
                                        if (byteArrayOutputStream.size() + read > 10485760) {
                                            throw new CodedException("Файл больше 10 МБ. Выберите файл поменьше.");
                                        }
                                        byteArrayOutputStream.write(buffer, 0, read);
                                    }
                                } finally {
                                    // Wipe the copy buffer.
                                    Arrays.fill(buffer, 0, 16384, (byte) 0);
                                }
                            } catch (Throwable th) {
                                // Closes the stream with the failure suppressed onto it and
                                // rethrows; the normal path closes it right after.
                                ComposeInternals.closeWithSuppressed(stream, th);
                                throw th;
                            }
                            stream.close();
                            if (bytes != null) {
                                // Kept outside the inner try so the catch can tell whether the
                                // server already registered an attachment that must be removed.
                                String attachmentId = null;
                                try {
                                    try {
                                        long totalSize = 0L;
                                        // Sums the sizes of attachments already in the chat state;
                                        // an empty file skips the sum because it is rejected
                                        // anyway.
                                        if (bytes.length != 0) {
                                            Iterator iterator = ((ChatState) chatStateHolder.getValue()).attachments.iterator();
                                            while (iterator.hasNext()) {
                                                totalSize += ((AttachmentItem) iterator.next()).size;
                                            }
                                        }
                                        // Per-message cap of 26214400 bytes (25 × 1024 × 1024): 20
                                        // MB of existing attachments plus a 6 MB file exceeds it,
                                        // and a zero-length file always fails here.
                                        if (bytes.length == 0 || totalSize + bytes.length > 26214400L) {
                                            throw new CodedException("До 25 МБ вложений в одном сообщении; пустой файл отправить нельзя.");
                                        }
                                        // First registers the name and size with the server, which
                                        // returns the id used for the upload and for any cleanup.
                                        attachmentId = SupportChatClient.request(supportChatClient, ApiEndpoints.ATTACHMENT_INIT_URI, new JSONObject().put("name", displayName).put("size", bytes.length), null, 12).getString("id");
                                        // The id must look like a UUID before it is built into the
                                        // upload URL; otherwise the catch below rethrows without a
                                        // delete.
                                        if (!SupportChatClient.isUuid(attachmentId)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // Sends the raw bytes to the id-specific upload endpoint
                                        // and takes the "file" object from the reply to describe
                                        // the stored attachment.
                                        JSONObject jSONObject = supportChatClient.sendRequest(ApiEndpoints.attachmentUploadUri(attachmentId), bytes, /* isRawRequest = */ false, null, /* isBinaryRequest = */ false).getJSONObject("file");
                                        ChatState chatState = (ChatState) chatStateHolder.getValue();
                                        List attachments = ((ChatState) chatStateHolder.getValue()).attachments;
                                        // Appends the parsed attachment to the current list in the
                                        // chat state, so later files in the same batch count it
                                        // toward the 25 MB total.
                                        chatStateHolder.compareAndSet(null, ChatState.copy(chatState, null, CollectionUtils.plus(attachments, SupportChatClient.parseAttachment(jSONObject)), false, null, null, false, false, 125));
                                    } catch (Exception failure) {
                                        // Best-effort removal of an attachment that was registered but not completed.
                                        if (attachmentId != null && SupportChatClient.isUuid(attachmentId)) {
                                            try {
                                                // Errors from the delete call are swallowed so that
                                                // the failure that caused the cleanup is the one
                                                // rethrown.
                                                SupportChatClient.request(supportChatClient, ApiEndpoints.attachmentDeleteUri(attachmentId), new JSONObject(), null, 12);
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                        throw failure;
                                    }
                                } catch (Throwable error) {
                                    // The file bytes are zeroed on the failure path too, so the
                                    // copy in memory is wiped however the upload ends.
                                    Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                                    throw error;
                                }
                                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                                // Moves on to the next URI after a successful upload; files before
                                // a failing one stay attached.
                                continue;
                            }
                        }
                        // Reached when the content resolver returned no stream for the URI.
                        throw new CodedException("Не удалось прочитать выбранный файл.");
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object target = this.source;
                    Action action = (Action) this.argument;
                    ((RequestState) target).value = action.invoke();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object target = this.source;
                    Object obj = this.argument;
                    Subscriber subscriber = (Subscriber) target;
                    subscriber.onEvent(obj);
                    return Unit.INSTANCE;
                }
                case 6: {
                    Object target = this.source;
                    MeasureScope measureScope = (MeasureScope) this.argument;
                    LayoutContainer layoutContainer = (LayoutContainer) target;
                    LayoutNode layoutNode = measureScope.node;
                    long constraints = layoutNode.getConstraints();
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    // Measures with the node's current constraints and the scope's layout
                    // direction and keeps the result on the container.
                    layoutContainer.result = layoutContainer.measurer.measure(constraints, layoutDirection, measureScope);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Object target = this.source;
                    ValueSetter valueSetter = (ValueSetter) this.argument;
                    TextInputValue textInputValue = (TextInputValue) target;
                    // Writes the new value only when text or selection differ from the setter's
                    // current value, avoiding writes that change nothing.
                    if (!ComparisonUtils.sameText(textInputValue.text, ((TextInputValue) valueSetter.getValue()).text) || !ComposeInternals.safeEquals(textInputValue.selection, ((TextInputValue) valueSetter.getValue()).selection)) {
                        valueSetter.setValue(textInputValue);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object target = this.source;
                    SubmitRequest submitRequest = (SubmitRequest) this.argument;
                    // Starts the submit block on the provider's coroutine scope and reports the
                    // event as handled by returning TRUE.
                    ComposeRenderer.launch((ContextProvider) target, null, new LaunchBlock(submitRequest, null, 0), 3);
                    return Boolean.TRUE;
                }
                case 9: {
                    Object target = this.source;
                    Object searched = this.argument;
                    Composer composer = ((SnapshotHolder2) target).composer;
                    SlotTable slotTable = composer.slotTable;
                    GroupLocation location = null;
                    // The reader is opened only for the search and closed in finally, so an
                    // exception thrown while scanning still releases it.
                    SlotReader openReader = slotTable.openReader();
                    try {
                        search:
                        for (int group = 0; group < slotTable.groupCount; group++) {
                            if (openReader.isNodeAt(group)) {
                                Object nodeAt = openReader.nodeAt(group);
                                ScopeRef nodeRef = nodeAt instanceof ScopeRef ? (ScopeRef) nodeAt : null;
                                // A node matches when it is the searched object itself or a
                                // ScopeRef whose composer is that object.
                                if (nodeAt == searched || (nodeRef != null ? nodeRef.composer : null) == searched) {
                                    location = new GroupLocation(group, null);
                                    break;
                                }
                            }
                            int slotStart = SlotTableKt.getSlotCount(openReader.groups, group);
                            int nextGroup = group + 1;
                            // The slot count is the next group's slot start, read from field 4 of
                            // its 5-int record, minus this group's start; the final group uses the
                            // reader's slotsSize instead. A start of 9 with the next at 12 gives 3
                            // slots.
                            int groupSize = (nextGroup < openReader.groupCount ? openReader.groups[nextGroup * 5 + 4] : openReader.slotsSize) - slotStart;
                            for (int slot = 0; slot < groupSize; slot++) {
                                Object slotAt = openReader.slotAt(group, slot);
                                ScopeRef slotRef = slotAt instanceof ScopeRef ? (ScopeRef) slotAt : null;
                                if (slotAt == searched || (slotRef != null ? slotRef.composer : null) == searched) {
                                    location = new GroupLocation(group, Integer.valueOf(slot));
                                    // Leaves both loops at once, recording the slot index
                                    // alongside the group index.
                                    break search;
                                }
                            }
                        }
                    } finally {
                        openReader.close();
                    }
                    List result;
                    if (location != null) {
                        int groupIndex = location.groupIndex;
                        Integer slotIndex = location.slotIndex;
                        // A fresh reader is opened because the first was already closed; it too is
                        // closed in finally.
                        SlotReader openReader2 = slotTable.openReader();
                        List collectSlots;
                        try {
                            collectSlots = ImageUtils.collectSlots(openReader2, groupIndex, slotIndex);
                        } finally {
                            openReader2.close();
                        }
                        // The collected slots are combined with the composer's pending items; with
                        // no match the result is the shared empty list.
                        result = CollectionUtils.withExtras(collectSlots, composer.getPendingItems());
                    } else {
                        result = EmptyListHolder.EMPTY_LIST;
                    }
                    boolean hasMore = composer.hasMore;
                    return new ListResult(result, hasMore);
                }
                case 10: {
                    Object target = this.source;
                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                    CancellationSignal cancellationSignal = (CancellationSignal) target;
                    // Cancels first and then releases the latch, so a waiter that wakes already
                    // sees the signal cancelled.
                    cancellationSignal.cancel();
                    countDownLatch.countDown();
                    return Unit.INSTANCE;
                }
                case 11: {
                    Object target = this.source;
                    RequestState requestState = (RequestState) this.argument;
                    ((ActivityLog) target).apply(requestState.value);
                    return Unit.INSTANCE;
                }
                case 12: {
                    Action action2 = (Action) this.argument;
                    TimeSource timeSource = (TimeSource) this.source;
                    TimeMark mark = (TimeMark) action2.invoke();
                    // Calls the action for a time mark and wraps the elapsed time since that mark
                    // as a long.
                    return new FloatEquality(CacheFactory.toLongValue(timeSource.elapsedSince(mark)));
                }
                case 13: {
                    Object target = this.source;
                    SignalChannelHolder signalChannelHolder = (SignalChannelHolder) this.argument;
                    EventQueue eventQueue = (EventQueue) target;
                    // Sends the holder itself to the queue's channel.
                    eventQueue.channel.send(signalChannelHolder);
                    return Unit.INSTANCE;
                }
                case 14: {
                    Object target = this.source;
                    ObservableSource observableSource = (ObservableSource) this.argument;
                    ((RequestState) target).value = ContainerNode.observe(observableSource, Dispatchers.DEFAULT);
                    return Unit.INSTANCE;
                }
                case 15: {
                    Object target = this.source;
                    Configuration2 configuration2 = (Configuration2) this.argument;
                    ClassDescriptor classDescriptor = (ClassDescriptor) target;
                    Map emptyMap = EmptyMapHolder.EMPTY_MAP;
                    Map linkedHashMap = new LinkedHashMap();
                    // Runs preparation for this descriptor and configuration before any element
                    // annotations are read.
                    Closer.prepare(classDescriptor, configuration2);
                    int elementCount = classDescriptor.getElementCount();
                    for (int index = 0; index < elementCount; index = index + 1) {
                        Iterable elementAnnotations = classDescriptor.getElementAnnotations(index);
                        ArrayList arrayList = new ArrayList();
                        Iterator annotationIterator = elementAnnotations.iterator();
                        while (annotationIterator.hasNext()) {
                            Object annotation = annotationIterator.next();
                            // Only the first SerialNameAnnotation on each element is used; any
                            // further ones are ignored.
                            if (annotation instanceof SerialNameAnnotation) {
                                arrayList.add(annotation);
                            }
                        }
                        Object firstOrNull = CollectionUtils.firstOrNull(arrayList);
                        SerialNameAnnotation serialNameAnnotation = (SerialNameAnnotation) firstOrNull;
                        if (serialNameAnnotation != null) {
                            String[] names = serialNameAnnotation.names();
                            if (names != null) {
                                for (String suggestedName : names) {
                                    // Chooses the wording for the error: "enum value" for enum
                                    // descriptors, "property" otherwise.
                                    String elementKind = ComposeInternals.safeEquals(classDescriptor.getKind(), DescriptorKind.ENUM) ? "enum value" : "property";
                                    // A name already claimed by any element, or repeated within
                                    // the same annotation, throws; the message names both elements
                                    // and the descriptor.
                                    if (linkedHashMap.containsKey(suggestedName)) {
                                        String message = BitUtils.formatMessage(-1, "The suggested name '" + suggestedName + "' for " + elementKind + " " + classDescriptor.getElementName(index) + " is already one of the names for " + elementKind + " " + classDescriptor.getElementName(((Number) MapUtil.getValue(suggestedName, linkedHashMap)).intValue()) + " in " + classDescriptor, null, null, null);
                                        throw new StringException(message);
                                    }
                                    // Maps each alternative name to its element index; the
                                    // LinkedHashMap keeps the order of elements and names.
                                    linkedHashMap.put(suggestedName, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                    // Returns the shared empty map when no element offers alternative names, so
                    // callers can expect the same instance in that case.
                    return !linkedHashMap.isEmpty() ? linkedHashMap : emptyMap;
                }
                case 16: {
                    Object target = this.source;
                    AnimatedDimension animatedDimension = (AnimatedDimension) this.argument;
                    DerivedState derivedState = (DerivedState) target;
                    Snapshot snapshot = (Snapshot) derivedState.getValue();
                    IndexProgression range = (IndexRange) ((LazyRangeValue) animatedDimension.source.nearestRange).getValue();
                    ArrayBuilder arrayBuilder = new ArrayBuilder();
                    ArrayBuilder arrayBuilder2 = snapshot.builder;
                    int first = range.first;
                    // A negative start is reported through Preconditions2.fail rather than being
                    // clamped.
                    if (first < 0) {
                        Preconditions2.fail("negative nearestRange.first");
                    }
                    // Clamps the end of the range to the last index of the snapshot's builder:
                    // range 3..10 over 6 items gives last = 5.
                    int last = Math.min(range.last, arrayBuilder2.size - 1);
                    // An empty overlap, for example a range starting past the end of the builder,
                    // gives an empty array and the empty factory.
                    if (last < first) {
                        ArrayFactory arrayFactory = EmptyArrays.EMPTY;
                        arrayBuilder.factory = arrayFactory;
                        arrayBuilder.array = new Object[0];
                        arrayBuilder.size = 0;
                    } else {
                        // For range 3..5 the count is 3, and size holds the first index so that
                        // position minus size maps positions 3, 4, 5 to array slots 0, 1, 2.
                        int count = last - first + 1;
                        arrayBuilder.array = new Object[count];
                        arrayBuilder.size = first;
                        ArrayFactory arrayFactory2 = new ArrayFactory(count);
                        ChunkList row = (ChunkList) arrayBuilder2.factory;
                        if (first < 0 || first >= arrayBuilder2.size) {
                            Preconditions2.failIndex(ResourceUtils.newBuilderIntString(first, "Index ", ", size ").append(arrayBuilder2.size).toString());
                        }
                        if (last < 0 || last >= arrayBuilder2.size) {
                            Preconditions2.failIndex(ResourceUtils.newBuilderIntString(last, "Index ", ", size ").append(arrayBuilder2.size).toString());
                        }
                        if (last < first) {
                            Preconditions2.failRange("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                        }
                        // Starts at the segment containing the first index and walks following
                        // segments until their start passes last.
                        int segmentIndex = IoUtils.findSegment(first, row);
                        int segmentPosition = ((Segment) row.segments[segmentIndex]).start;
                        while (segmentPosition <= last) {
                            Segment segment = (Segment) row.segments[segmentIndex];
                            ActivityLog holder = (ActivityLog) segment.holder.value;
                            int segmentStart = segment.start;
                            // Limits the segment to the requested window: a segment starting at 2
                            // with length 4 covers 2..5, and with first 3 and last 4 the loop
                            // fills 3..4.
                            int position = Math.max(first, segmentStart);
                            int end = Math.min(last, segment.length + segmentStart - 1);
                            if (position <= end) {
                                while (true) {
                                    Object item;
                                    // A missing holder or a null entry yields a Placeholder tagged
                                    // with its absolute position, so every index in the window
                                    // gets a value.
                                    if (holder == null || (item = holder.apply(position - segmentStart)) == null) {
                                        item = new Placeholder(position);
                                    }
                                    // Each item is written both to the new factory under its
                                    // absolute position and to the array under its offset from
                                    // first.
                                    arrayFactory2.set(position, item);
                                    ((Object[]) arrayBuilder.array)[position - arrayBuilder.size] = item;
                                    if (position == end) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                            // Moves to the next segment by adding this segment's length to the
                            // running position.
                            segmentPosition += segment.length;
                            segmentIndex++;
                        }
                        arrayBuilder.factory = arrayFactory2;
                    }
                    // The holder bundles the dimension, the snapshot the items came from, and the
                    // builder just filled.
                    Holder holder2 = new Holder(animatedDimension, snapshot, arrayBuilder);
                    return holder2;
                }
                case 17: {
                    Object target = this.source;
                    Descriptor descriptor = (Descriptor) this.argument;
                    // Pairs the store with the shared empty map and the descriptor.
                    return new PairResult((SettingsStore) target, EmptyMapHolder.EMPTY_MAP, descriptor);
                }
                case 18: {
                    Object target = this.source;
                    DeviceInfo deviceInfo = (DeviceInfo) this.argument;
                    ActivityLog logger = (ActivityLog) target;
                    logger.apply(deviceInfo.value);
                    return Unit.INSTANCE;
                }
                case 19: {
                    Info info = (Info) this.source;
                    ((ValueSetter) this.argument).setValue(info.value);
                    return Unit.INSTANCE;
                }
                case 20: {
                    Object target = this.source;
                    Info info2 = (Info) this.argument;
                    ActivityLog activityLog = (ActivityLog) target;
                    activityLog.apply(info2.label);
                    return Unit.INSTANCE;
                }
                case 21: {
                    Object target = this.source;
                    ValueSetter valueSetter2 = (ValueSetter) this.argument;
                    BinaryOperator binaryOperator = (BinaryOperator) target;
                    String text = (String) valueSetter2.getValue();
                    // Applies the operator to the setter's current text, tagged as plain text
                    // content.
                    binaryOperator.apply(ContentType.TEXT, text);
                    return Unit.INSTANCE;
                }
                case 22: {
                    Object target = this.source;
                    NotificationEvent notificationEvent = (NotificationEvent) this.argument;
                    ActivityLog activityLog2 = (ActivityLog) target;
                    activityLog2.apply(notificationEvent);
                    return Unit.INSTANCE;
                }
                case 23: {
                    Object target = this.source;
                    ContextProvider coroutineContextProvider = (ContextProvider) this.argument;
                    SheetState sheetState = (SheetState) target;
                    // The follow-up coroutine is launched only when animateTo returns true; the
                    // handler returns TRUE either way.
                    if (((Boolean) sheetState.anchored.state.animateTo(SheetValue.PartiallyExpanded)).booleanValue()) {
                        ComposeRenderer.launch(coroutineContextProvider, null, new SheetAction(sheetState, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 24: {
                    Object target = this.source;
                    Runnable0 runnable0 = (Runnable0) this.argument;
                    // The action runs only while the counter stored as the builder's payload reads
                    // zero.
                    if (((Counter) ((CompatBuilder) target).payload).get() == 0) {
                        runnable0.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Object target = this.source;
                    Collector collector = (Collector) this.argument;
                    HashMapTable hashMapTable = (HashMapTable) target;
                    Object[] keys = hashMapTable.keys;
                    long[] metadata = hashMapTable.metadata;
                    // The last metadata word handled is length - 2; a metadata array shorter than
                    // 2 words means there is nothing to visit.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long word = metadata[groupIndex];
                            // Each metadata word covers 8 slots; a full slot has its high bit clear.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last: for
                                // groupIndex 0 with lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0; for
                                // groupIndex 2, ~0 is -1 and -1 >>> 31 is 1.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The key index is the group index times 8 plus the slot,
                                        // so slot 3 of group 2 reads keys[19].
                                        collector.collect(keys[(groupIndex << 3) + slot]);
                                    }
                                    // Shifts the next slot's byte into the low 8 bits for the
                                    // following test.
                                    word >>= 8;
                                }
                                // A group read with fewer than 8 slots is the last one, so
                                // iteration ends there.
                                if (slotCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // Also ends after the last group when its slots were skipped by the
                            // test above.
                            if (groupIndex == lastGroup) {
                                return Unit.INSTANCE;
                            }
                            groupIndex++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    Object target = this.source;
                    String input = (String) this.argument;
                    Pattern2 pattern2 = (Pattern2) target;
                    Matcher matcher = pattern2.pattern.matcher(input);
                    // Searches the input from index 0 with the pattern's matcher and returns what
                    // findMatch produces for it.
                    return MapUtil.findMatch(matcher, 0, input);
                }
                case 27: {
                    Object target = this.source;
                    ValueSetter valueSetter3 = (ValueSetter) this.argument;
                    ActivityLog activityLog3 = (ActivityLog) target;
                    // Clears the flag before the log is switched to maximum mode.
                    valueSetter3.setValue(Boolean.FALSE);
                    activityLog3.apply(Mode.MAXIMUM);
                    return Unit.INSTANCE;
                }
                case 28: {
                    Object target = this.source;
                    Option option = (Option) this.argument;
                    ActivityLog activityLog4 = (ActivityLog) target;
                    activityLog4.apply(option);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any selector outside 0..28 lands here: it sets the source setter to false
                    // and then the argument setter to true.
                    ValueSetter valueSetter4 = (ValueSetter) this.source;
                    ValueSetter valueSetter5 = (ValueSetter) this.argument;
                    valueSetter4.setValue(Boolean.FALSE);
                    valueSetter5.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw keeps the compiler satisfied that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
