// Stand-in for the Adjust SDK's log level (name as the app's code uses it).
package com.adjust.sdk;

public enum f0 {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
