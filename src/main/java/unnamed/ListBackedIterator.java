/*
 * An index-based iterator over a list that serves libbox as both a NetworkInterfaceIterator and a
 * StringIterator. The constructors choose the source: a DeviceList used directly, a copy of any
 * list, an existing ArrayList, or a one-null list. The one-null form starts at position 1, so
 * hasNext is false at once. next and nextString advance the same position, and len reports the
 * list size whatever the position.
 */
package unnamed;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBackedIterator implements NetworkInterfaceIterator, StringIterator {
    public final List items;
    public final int mode;
    public int position;

    public ListBackedIterator(DeviceList deviceList) {
        this.mode = 0;
        deviceList.getClass();

        this.items = deviceList;
    }

    public ListBackedIterator(List list) {
        this.mode = 1;
        this.items = CollectionUtils.copyOf(list);
    }

    public ListBackedIterator() {

        this.position = 1;
        this.mode = 2;

        this.items = Collections.singletonList(null);
    }

    public ListBackedIterator(ArrayList arrayList) {
        this.mode = 2;
        this.position = 0;

        this.items = arrayList;
    }

    @Override
    public boolean hasNext() {
        switch (this.mode) {
            case  0: {
                return position < items.size();
            }
            default: {
                if (position < items.size() )
                    return true;
                else
                    return false;
            }
        }

    }

    @Override
    public int len() {
        return items.size();
    }

    // String-valued next() of StringIterator; its name clashes with NetworkInterfaceIterator.next() in Java source
    public String nextString() {
        int index = position;
        position++;
        String object2 = "";
        // An out-of-range position yields an empty string instead of an exception, and position
        // has already advanced.
        if (index >= 0 && index < items.size() ) {
            object2 = (String) items.get(index);

        }
        return object2;

    }

    @Override
    public NetworkInterface next() {
        // The element is read at the current position, and the position then moves one step
        // forward.
        return (NetworkInterface) CollectionUtils.elementAt(position++, items);
    }
}
