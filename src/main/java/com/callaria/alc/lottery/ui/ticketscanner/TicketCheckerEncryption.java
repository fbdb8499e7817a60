/*
 * Encrypts a ticket control number for the ticket checker. A key is taken from the MD5 hex digest
 * of a fixed prefix joined to the mcloud id, and the text "ticketControlNumber," followed by the
 * number is encrypted with AES in ECB mode with PKCS5 padding. The cipher bytes are then
 * Base64-encoded. The mcloud id is read once from the DataManager at construction, so every later
 * encryption uses that value, while the cipher and key are rebuilt on each call.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.NonNull;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.signin.biometric.Base64Encoder;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class TicketCheckerEncryption {

    private Base64Encoder base64Encoder;
    private String mcloudId;

    @Inject
    public TicketCheckerEncryption(DataManager dataManager, Base64Encoder base64Encoder) {
        mcloudId = dataManager.getMcloudId();
        this.base64Encoder = base64Encoder;
    }

    String encryptTicketControlNumber(String ticketControlNumber) throws NoSuchPaddingException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
        byte[] encryptedText = getEncryptedText(ticketControlNumber);
        // Base64 output is made only of ASCII characters, so turning the bytes into a String keeps
        // the encoded text as it is.
        return new String(encryptedText);
    }

    byte[] getEncryptedText(String ticketControlNumber) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = getCipher();
        byte[] cipherText = cipher.doFinal(("ticketControlNumber," + ticketControlNumber).getBytes());
        return getBase64EncodedCipherText(cipherText);
    }

    protected byte[] getBase64EncodedCipherText(byte[] cipherText){
        return base64Encoder.encode(cipherText);
    }

    @NonNull
    Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        // The 32-character hex digest becomes 32 key bytes, which AES takes as a 256-bit key; a
        // null mcloud id is joined as the text "null".
        String secretKey = getSecureKey("TICKET_KEY_SALT_PLACEHOLDER" + mcloudId);
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher;
    }

    // Lowercase hex MD5 of the input, two digits per byte
    String getSecureKey(String key) throws NoSuchAlgorithmException {
        MessageDigest md5Digest = MessageDigest.getInstance("MD5");
        byte[] digest = md5Digest.digest(key.getBytes());
        StringBuilder hexNumbers = new StringBuilder();
        for( byte singleDigit : digest){
            // Adding 0x100 forces three hex digits, so dropping the first keeps a leading zero:
            // byte 5 gives 261, "105", "05", and byte -1 masks to 255, giving 511, "1ff", "ff".
            hexNumbers.append(Integer.toString((singleDigit & 0xff) + 0x100, 16).substring(1));
        }
        return hexNumbers.toString();
    }
}
