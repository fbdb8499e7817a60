/*
 * Encrypts and decrypts strings with AES in CBC mode, returning ciphertext as Base64 text. The
 * constructor loads a 128-bit key and a 16-byte IV from DataManager or, when either is absent,
 * generates both and saves them there, with bytes carried as ISO-8859-1 strings. encryptData
 * replaces the IV on each call and decryptData uses whichever IV is currently held, so a
 * ciphertext decrypts only until a later encryption has run.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import com.callaria.alc.lottery.data.DataManager;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class Cryptography {

    public static final String TAG = Cryptography.class.getName();
    private String keyAlgorithm = "AES";
    /**
     * Cipher transformation: AES block cipher, CBC chaining, and PKCS5 padding to a multiple of 16
     * bytes.
     */
    private String cryptographicAlgorithm = "AES/CBC/PKCS5PADDING";
    private byte[] keySeed;
    private byte[] initVector;
    private SecretKeySpec key;
    private IvParameterSpec initializationVector;
    private DataManager dataManager;
    private Logger logger;
    private Base64Encoder base64Encoder;

    @Inject
    public Cryptography(DataManager dataManager, Logger logger, Base64Encoder base64Encoder) {
        this.dataManager = dataManager;
        this.logger = logger;
        this.base64Encoder = base64Encoder;
        createKeyAndIV();
    }

    public String encryptData(String credentials) {
        String encryptedData;
        try {
            // Each encryption gets a fresh IV, stored for decryptData in place of the last one.
            generateInitialisationVectorSeed();
            initializationVector = new IvParameterSpec(initVector);
            Cipher cipher = Cipher.getInstance(cryptographicAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key, initializationVector);
            // PKCS5 pads to the next 16-byte multiple: a 9-byte input becomes 16 bytes, which
            // NO_WRAP Base64 writes as 24 characters.
            byte[] encryptedValueBytes = cipher.doFinal(credentials.getBytes());
            encryptedData = new String(base64Encoder.encode(encryptedValueBytes));
        } catch (GeneralSecurityException exception) {
            logger.log(TAG, "encryptData: failed to encrypt data " + exception.getMessage());
            // On failure the caller gets an empty string, not null, and the reason is only logged.
            encryptedData = "";
        }
        return encryptedData;
    }

    public String decryptData(String encryptedValue) {
        String decryptedData;
        try {
            Cipher cipher = Cipher.getInstance(cryptographicAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, key, initializationVector);
            // Only GeneralSecurityException is caught, so any other exception from decoding the
            // input reaches the caller.
            byte[] plaintext = cipher.doFinal(base64Encoder.decode(encryptedValue));
            decryptedData = new String(plaintext);
        } catch (GeneralSecurityException exception) {
            logger.log(TAG, "decryptData: failed to decrypt data " + exception.getMessage());
            decryptedData = "";
        }
        return decryptedData;
    }

    private void createKeyAndIV() {
        if (areSeedsSaved()) {
            // ISO-8859-1 maps each of the 256 byte values to one character, so the stored strings
            // convert back to the exact bytes.
            keySeed = dataManager.getKey().getBytes(StandardCharsets.ISO_8859_1);
            initVector = dataManager.getInitialisationVector().getBytes(StandardCharsets.ISO_8859_1);
        } else {
            generateKeySeed();
            generateInitialisationVectorSeed();
        }
        key = new SecretKeySpec(keySeed, keyAlgorithm);
        initializationVector = new IvParameterSpec(initVector);
    }

    private boolean areSeedsSaved() {
        // Both values must be present; if either is empty, a new key and IV replace both, and text
        // encrypted under the old key no longer decrypts.
        return !dataManager.getKey().isEmpty() && !dataManager.getInitialisationVector().isEmpty();
    }

    private void generateKeySeed() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(keyAlgorithm);
            // 128 bits yields a 16-byte key for SecretKeySpec.
            keyGenerator.init(128);
            keySeed = keyGenerator.generateKey().getEncoded();
            dataManager.setKey(new String(keySeed, StandardCharsets.ISO_8859_1));
        } catch (NoSuchAlgorithmException e) {
            logger.log(TAG, "generateKeySeed: failed to generate key " + e.getMessage());
        }
    }

    private void generateInitialisationVectorSeed() {
        SecureRandom randomBytes = new SecureRandom();
        initVector = new byte[16];
        randomBytes.nextBytes(initVector);
        dataManager.setInitializationVector(new String(initVector, StandardCharsets.ISO_8859_1));
    }
}
