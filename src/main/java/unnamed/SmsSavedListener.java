package unnamed;

/**
 * Called by SmsInserter.insert after the provider insert, with the same message object.
 */
public interface SmsSavedListener {
    void onSmsInserted(SmsMessage message);
}
