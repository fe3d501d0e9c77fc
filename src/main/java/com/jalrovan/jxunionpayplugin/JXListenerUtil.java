/*
 * Holds one shared JXUnionPayListener for the whole process; setListener replaces the previous
 * one, and getListener returns null until the first set.
 */
package com.jalrovan.jxunionpayplugin;

public class JXListenerUtil {
    private static final JXListenerUtil INSTANCE = new JXListenerUtil();

    protected JXUnionPayListener listener;

    public static JXListenerUtil getInstance() {
        return INSTANCE;
    }

    public JXUnionPayListener getListener() {
        return listener;
    }

    public void setListener(JXUnionPayListener listener) {
        this.listener = listener;
    }
}
