package com.info.pavitra.firebase;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each posted notification its own id, so a new notice does not replace the last one.
 */
public class NotificationID {

    private static final AtomicInteger lastId = new AtomicInteger(0);

    public static int getID() {
        return lastId.incrementAndGet();
    }
}
