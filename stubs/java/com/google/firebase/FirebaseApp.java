package com.google.firebase;

import android.content.Context;

/** Firebase stand-in: the app object; nothing is set up or sent. */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
