/*
 * Calls SmsInserter.insert directly and checks what reaches Robolectric's recording content
 * resolver. Each insert builds an SmsMessage with content "Hi" and passes a callback that must
 * receive that same instance. It then returns the values of the latest recorded insert. Folder
 * positions 0 to 5 must map, in order, to the inbox, sent, failed, queued, draft and outbox types,
 * while position 6 stores no type. The address is the phone number, or the name when the number is
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsInserterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ContentValues insert(String name, String number, int folder) {
        SmsMessage message = new SmsMessage();
        message.setName(name);
        message.setPhoneNumber(number);
        message.setContent("Hi");
        message.setFolderPosition(folder);
        SmsMessage[] saved = new SmsMessage[1];
        // The lambda writes into an array because it may capture only effectively final locals.
        SmsInserter.insert(context, message, m -> saved[0] = m);
        assertSame(message, saved[0]);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
        // Recorded inserts pile up across calls in one test, so the last one is the call just
        // made.
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    @Test
    public void eachFolderGetsItsProviderTypeAndOthersNone() {
        int[] types = {Telephony.Sms.MESSAGE_TYPE_INBOX, Telephony.Sms.MESSAGE_TYPE_SENT, Telephony.Sms.MESSAGE_TYPE_FAILED,
                Telephony.Sms.MESSAGE_TYPE_QUEUED, Telephony.Sms.MESSAGE_TYPE_DRAFT, Telephony.Sms.MESSAGE_TYPE_OUTBOX};
        for (int folder = 0; folder < types.length; folder++) {
            assertEquals(types[folder], (int) insert("Ann", "555", folder).getAsInteger(Telephony.Sms.TYPE));
        }
        // Position 6 is one past the table, and the insert then has no TYPE key at all.
        assertFalse(insert("Ann", "555", 6).containsKey(Telephony.Sms.TYPE));
    }

    @Test
    public void theNumberIsTheAddressAndTheNameStandsInWhenThereIsNone() {
        assertEquals("555", insert("Ann", "555", 0).getAsString(Telephony.Sms.ADDRESS));
        // An empty number, not a null one, makes the name stand in as the address.
        assertEquals("Ann", insert("Ann", "", 0).getAsString(Telephony.Sms.ADDRESS));
    }
}
