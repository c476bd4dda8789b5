package ru.galbemex.app;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * Robolectric's ParcelFileDescriptor shadow plus dup(FileDescriptor): the shadow's own dup makes a
 * descriptor without a file, whose getFd fails. For a descriptor the host opened on a file
 * (VpnBuilderShadow's interface), the duplicate is that file opened again.
 */
@Implements(ParcelFileDescriptor.class)
public class ParcelFileDescriptorShadow extends ShadowParcelFileDescriptor {
    /** The file behind each descriptor the host opened. */
    static final Map<FileDescriptor, File> files = new ConcurrentHashMap<>();

    @Implementation
    protected static ParcelFileDescriptor dup(FileDescriptor original) throws IOException {
        File file = files.get(original);
        if (file == null) {
            return ShadowParcelFileDescriptor.dup(original);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
