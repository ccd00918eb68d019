/*
 * Throws on bad arguments or state, adapts biometric crypto objects, and writes safe-parcel
 * fields. The object writers bracket their payload: beginObjectHeader writes a long-form header
 * with a zero size and returns the position after it, then the payload follows, and
 * finishObjectHeader goes back to that slot to write the size. Everything written between the two
 * calls counts toward that size. Null values write nothing at all.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.Closeable;
import java.io.IOException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Argument and state checks that throw with a message, and the safe-parcel writing helpers
 * (each field is written as a header of its id and size, then its data).
 */
public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Valid element indexes are 0..size-1, while checkPositionIndex also accepts size itself, an
     * insertion point at the end: with size 4, index 4 fails here and passes there.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    public static void checkPosition(int index, int size) {
        checkPositionIndex(index, size);
    }

    /**
     * Bounds are checked before order: fromIndex -1 with toIndex -2 throws
     * IndexOutOfBoundsException, fromIndex 3 with toIndex 2 and size 5 throws
     * IllegalArgumentException, and equal indexes are an allowed empty range.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value follows the message, so ("Bad kind: ", 7) throws with "Bad kind: 7".
     */
    public static void unexpected(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** The identity hash of value in hex, as Kotlin's debug strings show it. */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Closes source after a block; a failure to close is added to the block's own failure. */
    public static void closeFinally(Closeable source, Throwable cause) throws IOException {
        if (source == null) {
            return;
        }
        // With no earlier failure, a close exception propagates to the caller unchanged.
        if (cause == null) {
            source.close();
            return;
        }
        // Otherwise a close failure must not hide the block's failure, so it is attached to cause
        // and this method returns normally.
        try {
            source.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** A crypto object around a fresh keystore key, used to ask whether crypto-based auth works; null when the keystore cannot make one. */
    public static androidx.biometric.BiometricPrompt.CryptoObject createCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Makes an AES key for CBC with PKCS7 padding under a fixed alias and reads it back by
            // that alias; the cipher's transformation string is built from the same constants.
            generator.init(new KeyGenParameterSpec.Builder("androidxBiometric", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            generator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /** The platform form of a crypto object; null when there is none. */
    public static BiometricPrompt.CryptoObject toBiometricCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject crypto) {
        // Only a cipher is carried over; a crypto object without one gives null as well.
        if (crypto == null || crypto.getCipher() == null) {
            return null;
        }
        return new BiometricPrompt.CryptoObject(crypto.getCipher());
    }

    // Safe-parcel writing: a header is one int (size << 16 | id), or -65536 | id followed by the
    // size when the size does not fit in 16 bits.

    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the size placeholder. Example: a payload running from position 8 to 28 gets
        // 20 written at position 4, and the position goes back to 28 so later writes follow the
        // payload.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes from 0xFFFF up take the long form, as the short form has only 16 bits for the
        // size. Example: id 3 with size 12 gives the single int 0x000C0003.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // The payload is the element count, then for each element either 0 for null or the
        // element's byte size followed by its data.
        parcel.writeInt(values.length);
        for (Parcelable value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // The size is known only after writing, so a placeholder is written and later
                // overwritten with dataEnd - dataStart; the position then returns to dataEnd.
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishObjectHeader(parcel, start);
    }
}
