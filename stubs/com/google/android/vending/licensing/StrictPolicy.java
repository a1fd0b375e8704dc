// Stand-in for the licence verification library's strict policy: allows only a server's
// LICENSED answer; no licence server is reachable here, so it never does.
package com.google.android.vending.licensing;

public class StrictPolicy implements Policy {
}
