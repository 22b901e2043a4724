package com.wrq.library.helper;

import java.util.Locale;

/** Stand-in for the base library's time helper. */
public class TimeHelper {

    public static String formatTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
