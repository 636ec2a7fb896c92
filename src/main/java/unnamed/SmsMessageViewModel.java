/*
 * Holds the SMS being composed and exposes it to data binding, with setters writing into one
 * SmsMessage and raising change notifications by numeric property id. A separate public Calendar,
 * seeded from the message time, is what the date and time pickers edit. Only commit copies that
 * calendar back into the message and trims the text, so it must run before the message is stored.
 * After reset, initCalendar has to run to bring the calendar back in line with the new message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.provider.ContactsContract;

import com.navanvine.fakesms.R;

import java.util.Calendar;

public class SmsMessageViewModel extends BaseObservable {

    public SmsMessageViewModel(Context context) {
        // Indexed by folder position in getTypeName, so positions must stay within this array.
        messageTypes = context.getResources().getStringArray(R.array.array_message_type);
        // reset must come first: initCalendar reads the message's time and would fail on a null
        // message.
        reset();
        initCalendar();
    }

    public void reset() {
        message = new SmsMessage();
        message.setName("");
        message.setPhoneNumber("");
        message.setContent("");
        message.setFolderPosition(0);
        message.setTimeDisplay(System.currentTimeMillis());
    }

    public void onContactPicked(Activity activity, Intent intent) {
        String number = null, name = null;
        // A null cursor leaves the message unchanged.
        Cursor cur =  activity.managedQuery(intent.getData(), null, null, null, null);
        if (cur == null) return;
        if (cur.moveToFirst()) {
            String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            // HAS_PHONE_NUMBER is compared as the string "1". Only then is the phone table queried
            // for this contact id, and the first row's number is taken.
            if (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase("1")) {
                Cursor pCur = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                pCur.moveToFirst();
                number = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                pCur.close();
            }
            name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }
        // Only values that were found overwrite the message, each raising the same id its own
        // setter uses (1 for phone, 5 for name).
        if (number != null) {
            message.setPhoneNumber(number);
            notifyPropertyChanged(1);
        }
        if (name != null) {
            message.setName(name);
            notifyPropertyChanged(5);
        }
    }

    public void setName(String name) {
        message.setName(name);
        notifyPropertyChanged(5);
    }

    public void setPhone(String phone) {
        message.setPhoneNumber(phone);
        notifyPropertyChanged(1);
    }

    public void setType(int type) {
        message.setFolderPosition(type);
        notifyPropertyChanged(2);
    }

    public SmsMessage getMessage() {
        return message;
    }

    /**
     * Unlike the other setters, this raises no change notification.
     */
    public void setContent(String content) {
        message.setContent(content);
    }

    public String getTypeName() {
        // The folder position picks the label, e.g. position 0 gives the first entry of
        // array_message_type.
        return messageTypes[message.getFolderPosition()];
    }

    public String getTimeText() {
        return DateFormats.formatTime(calendar.getTimeInMillis());
    }

    public String getDateText() {
        return DateFormats.formatDate(calendar.getTimeInMillis());
    }

    public String getPhone() {
        return message.getPhoneNumber();
    }

    public String getName() {
        return message.getName();
    }

    public String getContent() {
        return message.getContent();
    }

    public void setSending(boolean sending) {
        this.sending = sending;
        notifyPropertyChanged(3);
    }

    /**
     * Unlike reset, this keeps the folder position and time, so the next message reuses them; it
     * raises id 0 rather than per-field ids.
     */
    public void clear() {
        message.setName("");
        message.setPhoneNumber("");
        message.setContent("");
        notifyPropertyChanged(0);
    }

    public void commit() {
        // Name and content are trimmed here but the phone number is not; validation also checks
        // content only after trimming.
        message.setTimeDisplay(calendar.getTimeInMillis());
        message.setName(message.getName().trim());
        message.setContent(message.getContent().trim());

    }

    /**
     * Replaces the Calendar object, so anything still holding the earlier instance keeps editing
     * that one.
     */
    public void initCalendar() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(message.getTimeDisplay());
    }

    /**
     * Edited directly by the date and time pickers; the message only sees it once commit runs.
     */
    public Calendar calendar;
    public boolean sending = false;


    private SmsMessage message;
    private String[] messageTypes;
}
