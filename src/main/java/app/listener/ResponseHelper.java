/*
 * Static helpers: one joins five strings into a StringBuilder, and two map an option from 1 to 4
 * onto a boolean.
 */
package app.listener;

import android.os.Bundle;

import androidx.arch.core.util.Function;

public final class ResponseHelper {
	public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

	public static boolean mapOptionA(int option) {
        // Options 1 and 2 give false, and 3 and 4 give true. Any other value throws
        // NullPointerException through throw null.
        if (option == 1) {
            return false;
        }
        if (option == 2) {
            return false;
        }
        if (option == 3) {
            return true;
        }
        if (option != 4) {
            throw null;
        }
        return true;
    }

	public static boolean mapOptionB(int option) {
        // Options 2 and 4 give true, and 1 and 3 give false. Any other value throws
        // NullPointerException.
        if (option == 1) {
            return false;
        }
        if (option == 2) {
            return true;
        }
        if (option == 3) {
            return false;
        }
        if (option != 4) {
            throw null;
        }
        return true;
    }
}
