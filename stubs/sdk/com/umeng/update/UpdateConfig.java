// Stand-in for the Umeng update SDK's UpdateConfig: does nothing.
package com.umeng.update;

public class UpdateConfig {
    public static void setDebug(boolean debug) {}
}
