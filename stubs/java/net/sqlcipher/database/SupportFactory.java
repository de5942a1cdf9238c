// Replacement for SQLCipher's net.sqlcipher.database.SupportFactory: SQLCipher's native library
// cannot load on the JVM, so this hands every open on to the framework SQLite open helper. The
// database file is therefore not encrypted and the passphrase is not used.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    /**
     * SQLCipher clears this array after opening; here it stays unchanged.
     */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
