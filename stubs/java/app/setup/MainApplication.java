// TEMPORARY stand-in for the app's own src/main/java/app/setup/MainApplication.kt, which issue 4
// brings into the build: only what the database needs (the Application as MainApplication.instance).
// Delete this file when MainApplication.kt's exclude line in pom.xml goes.
package app.setup;

import android.app.Application;

public class MainApplication extends Application {

    public static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
