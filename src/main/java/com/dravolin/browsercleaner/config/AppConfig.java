/*
 * A compile-time constant switch for debug logging.
 */
package com.dravolin.browsercleaner.config;

public final class AppConfig {

    // Gates the debug log.
    public static final boolean DEBUG = true;

}
