/*
 * Builds a VectorKeyframes timeline from the AnimationScheduler's pending table of keyframes keyed
 * by time in milliseconds. It walks the open-addressing table group by group. For each occupied
 * slot it records the time, and it stores that slot's value, converted with the given
 * VectorConverter, under the same time. It then makes sure time 0 and the scheduler's duration are
 * on the time list and sorts that list. Only the pending times get keyframe entries; an added 0 or
 * duration gets a time and no entry.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMapBuilder implements ResultFactory {
   public final AnimationScheduler source;

   public IntObjectMapBuilder(AnimationScheduler source) {
      this.source = source;
   }

   @Override
   public final VectorKeyframes create(VectorConverter context) {
      AnimationScheduler source = this.source;
      IntObjectTable pending = source.pending;
      // The two spare places leave room for the time 0 and duration entries that may be added
      // below.
      IntArrayBuilder timesMs = new IntArrayBuilder(pending.size + 2);
      IntObjectTable destination = new IntObjectTable(pending.size);
      int[] keys = pending.keys;
      Object[] values = pending.values;
      long[] metadata = pending.metadata;
      // There is one metadata word per group of eight slots, and the last word is not scanned, so
      // a table with fewer than two words is skipped entirely.
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         // Scan every occupied slot of the hash table, eight slots per metadata word.
         while (true) {
            long slots = metadata[group];
            // Skips a group at once when all eight of its slots are empty or deleted.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // Gives 8 for every group before the last and 7 for the last one. For example, with
               // lastIndex 2, group 2 gives ~0 >>> 31 = 1, so it scans 7 slots.
               int count = 8 - (~(group - lastIndex) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  // The low byte is the current slot's metadata, and a value below 0x80 marks a
                  // full slot.
                  if ((0xffL & slots) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     kt0 it = (kt0) values[index];
                     timesMs.add(key);
                     destination.put(key, new VectorKeyframeInfo((VectorValue) context.toVector.invoke(it.value), it.key));
                  }
                  slots >>= 8;
               }
               if (count != 8) {
                  break;
               }
            }
            if (group == lastIndex) {
               break;
            }
            group++;
         }
      }

      // Make sure a keyframe at time 0 exists at the front of the list.
      if (!pending.containsKey(0)) {
         int size = timesMs.size;
         if (size < 0) {
            Preconditions.indexOutOfBounds("Index must be between 0 and size");
            return null;
         }
         timesMs.ensureCapacity(size + 1);
         int[] content = timesMs.content;
         int currentSize = timesMs.size;
         if (currentSize != 0) {
            // Shifts every time one place right so that index 0 is free for the inserted 0.
            ArrayUtil.copyInto(content, content, 1, 0, currentSize);
         }
         content[0] = 0;
         timesMs.size++;
      }

      if (!pending.containsKey(source.durationMs)) {
         timesMs.add(source.durationMs);
      }

      int size = timesMs.size;
      if (size != 0) {
         int[] content = timesMs.content;
         // Sorting makes the order of the hash scan irrelevant. For example, pending times {500,
         // 200} with duration 1000 become [0, 500, 200, 1000] and then [0, 200, 500, 1000].
         Arrays.sort(content, 0, size);
      }

      return new VectorKeyframes(timesMs, destination, source.durationMs, KeyframeDefaults.DEFAULT);
   }
}
