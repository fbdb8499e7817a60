/*
 * Abstracts Base64 so Cryptography needs no direct android.util.Base64 dependency.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

public interface Base64Encoder {

    byte[] encode(byte[] value);

    byte[] decode(String value);

}
