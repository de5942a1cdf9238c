// Replacement for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native library cannot load
// on the JVM). Only the member the app calls: getBytes, the passphrase as UTF-8 bytes.
package net.sqlcipher.database;

import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {

    public static byte[] getBytes(char[] passphrase) {
        return new String(passphrase).getBytes(StandardCharsets.UTF_8);
    }
}
