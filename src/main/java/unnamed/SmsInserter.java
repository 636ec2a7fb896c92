/*
 * Turns an SmsMessage into ContentValues for the Telephony.Sms provider, inserts it at
 * Telephony.Sms.CONTENT_URI and then calls the listener with the same message. buildValues fills
 * the address, date, body and, for folder positions 0 to 5, the message type.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;

public class SmsInserter {

    /**
     * The phone number must be non-null. An empty one makes the name the address instead, for
     * example an empty number with the name "Mom" gives the address "Mom".
     */
    private static ContentValues buildValues(SmsMessage message) {
        ContentValues values = new ContentValues();
        String address = message.getPhoneNumber();
        if (message.getPhoneNumber().isEmpty())
            address = message.getName();
        values.put(Telephony.Sms.ADDRESS, address);
        // Stored as the provider's date in milliseconds.
        values.put(Telephony.Sms.DATE, message.getTimeDisplay());
        values.put(Telephony.Sms.BODY, message.getContent());

        // Maps the folder position to the SMS provider's message type
        int type;
        // Order is 0 inbox, 1 sent, 2 failed, 3 queued, 4 draft, 5 outbox.
        switch (message.getFolderPosition()) {
            case 0:
                type = Telephony.Sms.Inbox.MESSAGE_TYPE_INBOX;
                break;
            case 1:
                type = Telephony.Sms.Sent.MESSAGE_TYPE_SENT;
                break;
            case 4:
                type = Telephony.Sms.MESSAGE_TYPE_DRAFT;
                break;
            case 5:
                type = Telephony.Sms.MESSAGE_TYPE_OUTBOX;
                break;
            case 2:
                type = Telephony.Sms.MESSAGE_TYPE_FAILED;
                break;
            case 3:
                type = Telephony.Sms.MESSAGE_TYPE_QUEUED;
                break;
            default:
                // Any other position returns the values without a TYPE column.
                return values;
        }
        values.put(Telephony.Sms.TYPE, type);
        return values;
    }

    /**
     * The listener must be non-null. An exception thrown by insert propagates, and the listener is
     * then not called.
     */
    public static void insert(Context context, SmsMessage message, SmsSavedListener listener) {
        ContentValues values = buildValues(message);
        // The returned Uri is not checked; the listener runs as soon as insert returns.
        context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        listener.onSmsInserted(message);
    }
}
