/*
 * Screen for composing a message and inserting it into the device's SMS store. On save the input
 * is validated, then on KitKat and later the app asks to become the default SMS app if it isn't.
 * The result of that request arrives under code 1 and triggers the insert, and after the insert
 * the app asks to hand the role back to the package recorded before. Contact picking goes through
 * a permission check and a pick result under code 2. The folder, time and date dialogs are built
 * once and edit the shared view model and its Calendar.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.navanvine.fakesms.R;

import java.util.Calendar;

public class SmsTrollFragment extends Fragment implements SmsEditActions, SmsSavedListener {

    /**
     * Posts the delayed reset of the sending flag after an insert.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupAd, which adds the banner into its container; the
        // view model is only attached later in onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms_troll, container, false);
        setupAd();
        return binding.getRoot();
    }

    public void setupAd(){
        PublisherAdView adView = new PublisherAdView(getContext());
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        binding.adsContainer.addView(adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Once an ad arrives, the binding's isLoading is set to true.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.setIsLoading(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled result is ignored, including a refused default-app request, so nothing is
        // inserted then.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1:
                String packageName = getContext().getPackageName();
                // The insert runs only if this app really is the default now. The hand-back
                // request in requestDefaultSmsChange also returns under code 1, but then the
                // default is another package, so no second insert happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Telephony.Sms.getDefaultSmsPackage(getContext()).equals(packageName))
                    sendSms();
                break;
            case 2:
                // Result of pickContact; focus then moves to the name field.
                viewModel.onContactPicked(getActivity(), data);
                binding.nameInput.requestFocus();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; a denial does nothing further.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            pickContact();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is created after the binding so both can be wired together; the dialogs
        // read it lazily when first opened.
        viewModel = new SmsMessageViewModel(getContext());
        binding.setActions(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onSmsInserted(SmsMessage message) {
        // The form is cleared but the folder and time are kept, and the sending flag stays up for
        // 10000 ms.
        viewModel.clear();
        viewModel.setSending(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.setSending(false);

            }
        }, 10000);
        // Asks to restore the default package recorded in onSaveClicked; if this app was already
        // the default, that is its own package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            requestDefaultSmsChange();
        binding.phoneInput.requestFocus();
    }

    public void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    public boolean validateInput() {
        SmsMessage message = viewModel.getMessage();
        int requestStringRes;
        // Either a name or a phone number is enough. Content must be non-blank after trimming,
        // e.g. "  " fails with request_content.
        if (message.getPhoneNumber().isEmpty() && message.getName().isEmpty())
            requestStringRes = R.string.request_name_or_phone_number;
        else if (message.getContent().trim().isEmpty())
            requestStringRes = R.string.request_content;
        else return true;
        Snackbar.make(binding.getRoot(), requestStringRes, Snackbar.LENGTH_SHORT).show();
        return false;
    }

    public void sendSms() {
        // commit must precede the insert so the picked date and time and the trimmed text reach
        // the message.
        viewModel.commit();
        // Passing this as the listener routes completion back to onSmsInserted.
        SmsInserter.insert(getContext(), viewModel.getMessage(), this);

    }

    public AlertDialog getFolderDialog() {
        // Built once and cached; the checked item is read only when the dialog is first built.
        if (folderDialog == null) {
            folderDialog = (new AlertDialog.Builder(getActivity()))
                    .setTitle(R.string.folder)
                    .setSingleChoiceItems(R.array.array_message_type, viewModel.getMessage().getFolderPosition(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.setType(which);
                            folderDialog.dismiss();
                        }
                    }).create();
        }

        return folderDialog;
    }

    public TimePickerDialog getTimeDialog() {
        if (timePicker == null) {
            // The listener writes into the Calendar held at first build, then raises id 7 so the
            // time text refreshes.
            final Calendar calendar = viewModel.calendar;
            timePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    viewModel.notifyPropertyChanged(7);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        }

        return timePicker;
    }

    public DatePickerDialog getDateDialog() {
        if (datePicker == null) {
            final Calendar calendar = viewModel.calendar;

            datePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker's month is zero-based like Calendar.MONTH, so it is stored
                    // unchanged; id 8 refreshes the date text.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    viewModel.notifyPropertyChanged(8);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        return datePicker;
    }


    public void requestDefaultSms() {
        requestDefaultSmsApp(getContext().getPackageName());
    }

    public void requestDefaultSmsChange() {
        requestDefaultSmsApp(defaultSmsPackage);
    }

    public void requestDefaultSmsApp(String packageName) {
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName);
        // Both the take-over and the hand-back requests use code 1, which onActivityResult tells
        // apart by checking the current default.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSaveClicked() {
        if (!validateInput()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The current default is recorded before switching so onSmsInserted can hand the role
            // back.
            defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(getContext());
            if (!defaultSmsPackage.equals(getContext().getPackageName())) {
                // The insert waits for the result of this request under code 1 in onActivityResult.
                requestDefaultSms();
                return;
            }
        }
        sendSms();
    }

    @Override
    public void onPickContact() {
        // The runtime check applies only above LOLLIPOP; a grant comes back through
        // onRequestPermissionsResult, which then opens the picker.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else
            pickContact();

    }

    @Override
    public void onPickFolder() {
        getFolderDialog().show();
    }

    @Override
    public void onPickTime() {
        getTimeDialog().show();
    }

    @Override
    public void onPickDate() {
        getDateDialog().show();
    }


    protected SmsMessageViewModel viewModel;
    protected SmsEditBinding binding;
    private TimePickerDialog timePicker;
    private DatePickerDialog datePicker;
    /**
     * Set only in onSaveClicked on KitKat and later.
     */
    private String defaultSmsPackage;
    private AlertDialog folderDialog;
}
