/*
 * Small static helpers: a root probe through su, a short toast, a debug log line under one tag,
 * and a bounded random number.
 */
package com.dravolin.browsercleaner.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;

public final class MiscUtils {

    private static final Random RANDOM = new Random();

    /**
     * True when a su shell opens and answers as root (uid=0).
     */
    public static boolean isRooted() {

        try {

            // Runs id under su. A missing su binary makes exec throw, and the catch turns that
            // into false.
            final Process _process = Runtime.getRuntime().exec(new String[] { "su", "-c", "id" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Only the first output line is read, since id prints its answer on one line.
            final String _answer = new BufferedReader(new InputStreamReader(_process.getInputStream())).readLine();
            // waitFor blocks until su exits, so this must not run on the UI thread.
            _process.waitFor();

            return _answer != null && _answer.contains("uid=0"); //$NON-NLS-1$

        } catch (final Exception e) {

            return false;

        }

    }

    public static void showMessage(final Context context, final String message) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    public static void log(final String message) {

        Log.d("BrowserCleaner", message); //$NON-NLS-1$

    }

    /**
     * A random int from min to max, both included.
     */
    public static int randomInt(final int min, final int max) {

        // Needs max >= min; randomInt(3, 5) calls nextInt(3), which gives 0 to 2, then adds 3.
        return min + RANDOM.nextInt(max - min + 1);

    }

}
