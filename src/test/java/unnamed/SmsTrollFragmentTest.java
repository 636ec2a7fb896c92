package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.navanvine.fakesms.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsTrollFragmentTest {
    private MainActivity activity;
    private SmsEditBinding form;

    @Before
    public void startForm() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        form = ((SmsTrollFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)).binding;
    }

    private void settle() {
        // Runs posted work such as snackbar display and delayed UI updates that is due now.
        // executePendingBindings then pushes model changes into the views at once instead of on
        // the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        form.executePendingBindings();
    }

    private List<ShadowContentResolver.InsertStatement> inserts() {
        // These are the inserts recorded by Robolectric's resolver, in call order. Nothing is
        // written to a real provider.
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    private void fill(String name, String number, String text) {
        form.nameInput.setText(name);
        form.phoneInput.setText(number);
        form.contentInput.setText(text);
        settle();
    }

    private ContentValues saveAsTheDefaultSmsApp() {
        // Making this app the default first lets save insert at once, with no role request. The
        // empty number makes "Ann" the address. The first insert is the only one in a fresh test.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(activity.getPackageName());
        fill("Ann", "", "Hello");
        form.saveButton.performClick();
        return inserts().get(0).getContentValues();
    }

    @Test
    public void typedTextReachesTheMessageAndModelValuesShowInTheFields() {
        // This checks both directions. Typed text must reach the SmsMessage, and setters on the
        // view model must reach the inputs after settle.
        fill("Ann", "555 01", "Hello");
        SmsMessage message = form.mViewModel.getMessage();
        assertEquals("Ann", message.getName());
        assertEquals("555 01", message.getPhoneNumber());
        assertEquals("Hello", message.getContent());
        assertEquals("Ann", form.nameInput.getText().toString());

        form.mViewModel.setName("Bob");
        form.mViewModel.setPhone("777");
        settle();
        assertEquals("Bob", form.nameInput.getText().toString());
        assertEquals("777", form.phoneInput.getText().toString());
    }

    /** Answers every query with one contact, Ann, who has two numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // query ignores the uri, selection and projection. One cursor with all four columns
            // therefore answers both the contact lookup and the phone-number lookup.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Both rows carry _ID 7, the id in the picked URI below. The form must take the first
            // number, "555 01".
            cursor.addRow(new Object[]{7, "1", "Ann", "555 01"});
            cursor.addRow(new Object[]{7, "1", "Ann", "555 02"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactIconAsksForContactsThenFillsNameAndFirstNumber() {
        // Registering under ContactsContract.AUTHORITY routes the fragment's contacts queries to
        // the provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        form.contactButton.performClick();
        // The first click only requests READ_CONTACTS. No pick intent is started until the
        // permission result grants it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);

        // The grant is made on the shadow application as well as in the result codes, so a later
        // permission check agrees with the result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The returned data is the contacts URI ending in 7, matching the provider rows.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        settle();
        assertEquals("Ann", form.nameInput.getText().toString());
        assertEquals("555 01", form.phoneInput.getText().toString());
    }

    @Test
    public void folderDialogChoiceShowsOnTheLabelAndIsTheSavedType() {
        form.folderCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.folder), ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        // Position 4, with id 4, must be Draft. It matches the fifth type in SmsInserterTest's
        // table.
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        settle();
        // Child 2 of the folder layout is the label that shows the chosen folder name.
        assertEquals("Draft", ((TextView) form.folderLayout.getChildAt(2)).getText().toString());

        // The chosen folder carries through to the insert as MESSAGE_TYPE_DRAFT.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_DRAFT, (int) saveAsTheDefaultSmsApp().getAsInteger(Telephony.Sms.TYPE));
    }

    /**
     * The dialog is dismissed before returning, so the next click can show it again. The caller
     * compares instances to see whether the same dialog is reused.
     */
    private Dialog clickAndGetDialog(View view) {
        view.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        return dialog;
    }

    @Test
    public void timeAndDateDialogsSetTheirLabelsAndTheSavedDate() {
        View timeCard = form.clockCard, dateCard = form.dateCard;
        TimePickerDialog time = (TimePickerDialog) clickAndGetDialog(timeCard);
        // Clicking the card or its third child must give the same dialog instance, so each picker
        // keeps one dialog.
        assertSame(time, clickAndGetDialog(((ViewGroup) timeCard).getChildAt(2)));
        DatePickerDialog date = (DatePickerDialog) clickAndGetDialog(dateCard);
        assertSame(date, clickAndGetDialog(((ViewGroup) dateCard).getChildAt(2)));

        // It must be shown again because clickAndGetDialog dismissed it. The positive button
        // exists only on a shown dialog.
        time.show();
        time.updateTime(13, 45);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        date.show();
        date.updateDate(2020, Calendar.MARCH, 5);
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        // Under the test's default locale, 13:45 shows as "01:45 PM" and 5 March 2020 as
        // "03/05/2020". Child 1 of each card is the value label.
        assertEquals("01:45 PM", ((TextView) ((ViewGroup) timeCard).getChildAt(1)).getText().toString());
        assertEquals("03/05/2020", ((TextView) ((ViewGroup) dateCard).getChildAt(1)).getText().toString());

        // The saved millis are read back in the default time zone, so the local fields match what
        // the dialogs set.
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(saveAsTheDefaultSmsApp().getAsLong(Telephony.Sms.DATE));
        assertEquals(2020, saved.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, saved.get(Calendar.MONTH));
        assertEquals(5, saved.get(Calendar.DAY_OF_MONTH));
        assertEquals(13, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, saved.get(Calendar.MINUTE));
    }

    private String snackbarText() {
        // Settling first lets the posted snackbar attach its text view.
        settle();
        return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void saveAsksForWhatIsMissing() {
        // With an empty form, the name-or-number message comes before any content check.
        form.saveButton.performClick();
        assertEquals(activity.getString(R.string.request_name_or_phone_number), snackbarText());

        // The number alone passes the first check. Content of only spaces counts as missing.
        fill("", "555 01", "   ");
        form.saveButton.performClick();
        assertEquals(activity.getString(R.string.request_content), snackbarText());
        // Neither failed save inserted anything.
        assertTrue(inserts().isEmpty());
    }

    private Intent saveWhileAnotherAppIsTheDefault() {
        // Another package holds the default role, and the content has surrounding spaces that must
        // be trimmed from the saved body.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        fill("Ann", "555 01", " Hello ");
        form.saveButton.performClick();
        // Save starts the role request for a result instead of inserting.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void saveBecomesTheDefaultSmsAppInsertsAndHandsTheRoleBack() {
        Intent ask = saveWhileAnotherAppIsTheDefault();
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, ask.getAction());
        assertEquals(activity.getPackageName(), ask.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));

        // The role is switched in the shadow before the result arrives, as approval would do. The
        // insert then runs on the RESULT_OK.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(activity.getPackageName());
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        settle();
        assertEquals(1, inserts().size());
        assertEquals(Uri.parse("content://sms"), inserts().get(0).getUri());
        ContentValues values = inserts().get(0).getContentValues();
        assertEquals("555 01", values.getAsString(Telephony.Sms.ADDRESS));
        assertEquals("Hello", values.getAsString(Telephony.Sms.BODY));
        // The folder was never chosen, so position 0, the inbox, is saved.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, (int) values.getAsInteger(Telephony.Sms.TYPE));
        assertEquals("", form.nameInput.getText().toString());
        assertEquals("", form.phoneInput.getText().toString());
        assertEquals("", form.contentInput.getText().toString());
        // After the insert the inputs are emptied and the hint label shows.
        assertEquals(View.VISIBLE, form.hintLabel.getVisibility());

        // The follow-up request names the previous default package, so the role goes back to it.
        Intent handBack = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.example.sms", handBack.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));
        // The hand-back's own result inserts nothing more.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        shadowOf(activity).receiveResult(handBack, Activity.RESULT_OK, null);
        assertEquals(1, inserts().size());
        // The hint is hidden by delayed work. Idling ten seconds runs it, and
        // executePendingBindings shows the change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        form.executePendingBindings();
        assertEquals(View.GONE, form.hintLabel.getVisibility());
    }

    @Test
    public void aDeclinedDefaultSmsChangeInsertsNothing() {
        // On RESULT_CANCELED there is no insert and no hand-back request.
        shadowOf(activity).receiveResult(saveWhileAnotherAppIsTheDefault(), Activity.RESULT_CANCELED, null);
        assertTrue(inserts().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
