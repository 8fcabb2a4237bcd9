/*
 * Callback delivering a boolean outcome through either of two separate success methods.
 */
package com.info.pavitra.volley;

public interface VolleyCallback {

    void onSuccess(boolean success);
    void customOnSuccess(boolean success);

}
