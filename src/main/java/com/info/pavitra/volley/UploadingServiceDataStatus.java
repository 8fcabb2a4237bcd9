/*
 * Callbacks report, for a given position, whether a data update or image upload succeeded.
 */
package com.info.pavitra.volley;

public interface UploadingServiceDataStatus {

    void updatingDataStatus(int position, boolean status);

    void uploadingImageStatus(int position, boolean status);
}
