/*
 * Robolectric tests that drive AddCriminalActivity against the stub web service. setUp starts the
 * service, logs in a station user and mounts external storage for photos. open, type, fillRequired
 * and saveAndConfirm are the shared steps: build a visible form, fill the four fields the tests
 * treat as required, then save and wait for the success alert and the form closing. The tests
 * cover validation, adding with and without a photo, editing an existing record, and a city admin
 * picking a station. Each checks the records the stub received.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.info.pavitra.R;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.CriminalDetailDto;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class AddCriminalActivityTest {
    /**
     * The exact success message, trailing space included, that the save alert must carry before
     * the tests confirm it.
     */
    static final String SAVED = "रिकॉर्ड सफलतापूर्वक अपडेट हो गया है ";
    /**
     * Its criminals hold the stub's records. The tests expect 26 at the start, and a newly saved
     * record is read back under key 27.
     */
    CriminalWebService server;

    @Before
    public void setUp() throws Exception {
        server = CriminalWebService.start();
        // Logs in with station "1"; new records in these tests are expected to be saved under that
        // station id.
        Host.loggedIn("user", "1", "Kotwali");
        // storage mounted, with the public folders under its root as on a device
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Points the external storage root at the public folders' root, so paths built under
        // storage match the ones the FileProvider serves.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    private static AddCriminalActivity open(Intent intent) {
        // visible attaches the window, so clicks on views and the dialogs they open behave as on a
        // device.
        return Robolectric.buildActivity(AddCriminalActivity.class, intent).setup().visible().get();
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    private static void fillRequired(Activity form, String name) {
        type(form, R.id.edt_criminal_name, name);
        type(form, R.id.edt_father_name, "Bhola");
        type(form, R.id.edt_CriminalAge, "31");
        type(form, R.id.edt_CriminalAddress, "7, Ward 2, Bhopal");
    }

    /** Saves and answers the success alert, which closes the form. */
    private static void saveAndConfirm(AddCriminalActivity form) {
        // btn_search is the form's save button here. Saving runs off the main thread, hence the
        // waits that follow.
        form.findViewById(R.id.btn_search).performClick();
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && SAVED.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitUntil(form::isFinishing);
    }

    @Test
    public void anEmptyRequiredFieldIsAlertedAndNothingIsSent() {
        AddCriminalActivity form = open(new Intent());
        type(form, R.id.edt_criminal_name, "Naya");
        form.findViewById(R.id.btn_search).performClick();
        // Only the name was typed, so the form stops at the next empty required field, the
        // father's name.
        assertEquals("अपराधी के पिता का नाम दर्ज करे ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Host.idle();
        // Still 26 after the main looper has idled, so the failed validation sent nothing.
        assertEquals(26, server.criminals.size());
    }

    @Test
    public void aNewCriminalWithoutAPhotoIsSavedAndFoundBySearch() {
        AddCriminalActivity form = open(new Intent());
        fillRequired(form, "Naya");
        type(form, R.id.edt_criminal_last_name, "Aadmi");
        form.findViewById(R.id.edt_criminal_record).performClick();
        // Picks the row at index 2 of the shown list; the stub later receives "6-10 अपराध" for it.
        Host.pick(2);
        form.findViewById(R.id.edt_Prevantive_action).performClick();
        // The preventive action list comes from the stub, so the test waits until it has loaded
        // before picking index 1.
        Host.waitUntil(() -> !form.preventiveActionStringList.isEmpty());
        Host.pick(1);
        form.findViewById(R.id.edt_bound_over_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 0 is January. It is saved unpadded as "1/15/2027".
        picker.updateDate(2027, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        saveAndConfirm(form);

        JsonObject saved = server.criminals.get(27);
        assertEquals("Naya", saved.get("CriminalName").getAsString());
        assertEquals("1", saved.get("PoliceStationId").getAsString());
        assertEquals("6-10 अपराध", saved.get("CriminalRecord").getAsString());
        assertEquals("110 CrPC", saved.get("PreventiveAction").getAsString());
        assertEquals("1/15/2027", saved.get("BoundOverEndDate").getAsString());
        // A lower-case search for the first and last names together finds the new record and only
        // it.
        CriminalActivity found = CriminalActivityTest.results(0, "naya aadmi", "");
        assertEquals(1, found.criminalDetailList.size());
        assertEquals(27, found.criminalDetailList.get(0).getCriminalId());
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndSavedWithTheRecord() throws Exception {
        AddCriminalActivity form = open(new Intent());
        File picked = File.createTempFile("gallery", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the camera writes through the app's FileProvider into the folder the upload reads
        form.findViewById(R.id.ImageViewProfile_edit_profile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider path encodes the space in the folder name as %20, and the file name is
        // the form's own imageName.
        assertEquals("content://com.info.pavitra.provider/pictures/Trade%20Show/" + form.imageName, photo.toString());
        // a cancelled camera took no picture: nothing is cropped or kept
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // A cancelled camera starts no crop screen and leaves s_profileImagename empty.
        assertEquals(null, shadowOf(form).peekNextStartedActivityForResult());
        assertEquals("", form.s_profileImagename);

        form.findViewById(R.id.ImageViewProfile_edit_profile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A picked gallery file makes the form start the UCrop screen next.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the crop screen writes its result where it was asked to, and hands the address back
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No crop activity actually runs, so the test writes the cropped JPEG itself at the output
        // address the form asked for.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        fillRequired(form, "Photo");
        saveAndConfirm(form);
        String imageName = new File(output.getPath()).getName();
        // The saved record's ProfileImage is the file name of the cropped output.
        assertEquals(imageName, server.criminals.get(27).get("ProfileImage").getAsString());
        // The stub serves the uploaded file at ImageUrl plus that name, so a 200 reply with a body
        // shows the upload really happened.
        HttpURLConnection image = (HttpURLConnection) new URL(UrlUtil.ImageUrl + imageName).openConnection();
        assertEquals(200, image.getResponseCode());
        assertTrue(image.getContentLength() > 0);
    }

    @Test
    public void editingUpdatesTheSameRecordAndKeepsItsPhotoStationAndDates() {
        // Extra fields are put on stub record 3 before it is converted, so the form receives them
        // through the "BUNDLE" record.
        server.criminals.get(3).addProperty("ProfileImage", "3.jpg");
        server.criminals.get(3).addProperty("AntarinBoundOverDate", "2/1/2026");
        CriminalDetailDto.CriminalDetail record = new Gson().fromJson(server.criminals.get(3), CriminalDetailDto.CriminalDetail.class);
        AddCriminalActivity form = open(new Intent(RuntimeEnvironment.getApplication(), AddCriminalActivity.class).putExtra("BUNDLE", record));
        type(form, R.id.edt_CriminalAddress, "New address, Bhopal");
        saveAndConfirm(form);
        // Still 26 records, so the edit updated record 3 instead of adding a new one.
        assertEquals(26, server.criminals.size());
        assertEquals("New address, Bhopal", server.criminals.get(3).get("Address").getAsString());
        assertEquals(record.getCriminalName(), server.criminals.get(3).get("CriminalName").getAsString());
        assertEquals("3.jpg", server.criminals.get(3).get("ProfileImage").getAsString());
        // the record's own station, interim order date and empty notice dates go back as they were
        assertEquals("2", server.criminals.get(3).get("PoliceStationId").getAsString());
        assertEquals("2/1/2026", server.criminals.get(3).get("AntarinBoundOverDate").getAsString());
        assertEquals("", server.criminals.get(3).get("FirstNoticeDate").getAsString());
    }

    @Test
    public void theCityAdminPicksTheStationFromTheCitysListAndSavesUnderIt() {
        // A login with station "0" and no station name makes the form offer its station list.
        Host.loggedIn("cityadmin", "0", "");
        AddCriminalActivity form = open(new Intent());
        form.findViewById(R.id.edt_poloce_thana).performClick();
        Host.waitUntil(() -> !form.policeStationList.isEmpty());
        assertEquals(Arrays.asList("Kotwali", "Habibganj", "TT Nagar"), Host.pickerRows());
        // Index 2 is the third row, "TT Nagar", and it is saved with station id "3".
        Host.pick(2);
        assertEquals("TT Nagar", ((EditText) form.findViewById(R.id.edt_poloce_thana)).getText().toString());
        fillRequired(form, "Naya");
        saveAndConfirm(form);
        assertEquals("3", server.criminals.get(27).get("PoliceStationId").getAsString());
    }
}
