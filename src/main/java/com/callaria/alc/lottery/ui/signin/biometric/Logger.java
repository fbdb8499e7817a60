/*
 * Single-method contract for writing a log message under a tag.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

public interface Logger {
    void log(String tag, String message);
}
