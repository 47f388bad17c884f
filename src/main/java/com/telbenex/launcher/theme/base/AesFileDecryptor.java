/*
 * Decrypts an input stream into a file with AES in CBC mode and PKCS5 padding, taking the key and
 * IV as hex text. decryptToFile passes the decrypt mode to cryptStream, which gets a Cipher from
 * createCipher (hex decoded by hexToBytes) and copies the deciphered bytes out. Errors are printed
 * and reported as false rather than thrown.
 */
package com.telbenex.launcher.theme.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesFileDecryptor {

    /**
     * Exceptions from decoding, lookup or init are printed and swallowed; the result stays null
     * only if the failure comes before getInstance returns.
     */
    private static Cipher createCipher(int mode, String keySpec, String ivSpec) {
        Cipher cipher = null;
        try {
            byte[] aesKey = hexToBytes(keySpec);
            byte[] aesIv = hexToBytes(ivSpec);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Only the first getBlockSize() bytes of the decoded IV are used, 16 for AES, so a
            // longer IV is cut short and a shorter one makes this call throw.
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv, 0, cipher.getBlockSize()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipher;
    }


    /**
     * Takes ownership of in: it is closed on every return path, including the early rejection of a
     * mode other than encrypt or decrypt.
     */
    private static boolean cryptStream(final int mode, InputStream in, final String dest, final String keySpec, final String ivSpec) {

        boolean result = false;

        if (mode != Cipher.ENCRYPT_MODE && mode != Cipher.DECRYPT_MODE) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        FileOutputStream out = null;
        try {
            Cipher cipher = createCipher(mode, keySpec, ivSpec);
            File destFile = new File(dest);
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }
            // The destination is opened and truncated before any byte is read, so a failure
            // mid-stream leaves a partial file while the method returns false.
            out = new FileOutputStream(destFile);
            CipherInputStream cis = new CipherInputStream(in, cipher);
            byte[] buffer = new byte[2048];
            int readed;
            while ((readed = cis.read(buffer)) >= 0) {
                out.write(buffer, 0, readed);
            }
            result = true;

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static boolean decryptToFile(InputStream in, final String dest, final String keySpec, final String ivSpec) {
        return cryptStream(Cipher.DECRYPT_MODE, in, dest, keySpec, ivSpec);
    }


    /**
     * Each pair of hex digits becomes one byte, high digit first: "1f" gives (1 << 4) + 15 = 31;
     * an odd length throws on the last charAt.
     */
    private static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    public static final String AES_KEY_HEX = "AES_KEY_HEX_PLACEHOLDER";
    public static final String AES_IV_HEX = "AES_IV_HEX_PLACEHOLDER";
}
