/*
 * Reads memory figures from ActivityManager and data-partition figures from StatFs on the data
 * directory. Every getter queries afresh, with no caching.
 */
package com.dravolin.browsercleaner.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Memory and data partition figures, in bytes.
 */
public final class StorageInfo {

    public static long getAvailableMemory(final Context context) {
        // Each memory getter fills its own MemoryInfo, so two calls can reflect different moments.
        return memoryInfo(context).availMem;
    }

    public static long getTotalMemory(final Context context) {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableStorage() {
        // StatFs is built on each call, so the figure is the partition's state at that moment.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getTotalStorage() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    private static ActivityManager.MemoryInfo memoryInfo(final Context context) {

        final ActivityManager.MemoryInfo _info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(_info);

        return _info;

    }

}
