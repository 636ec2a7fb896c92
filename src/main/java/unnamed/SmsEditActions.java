/*
 * Callbacks that SmsEditBindingImpl dispatches from the edit form. onPickTime and onPickDate can
 * each be reached from two different views.
 */
package unnamed;

public interface SmsEditActions {
    void onSaveClicked();

    void onPickContact();

    void onPickFolder();

    void onPickTime();

    void onPickDate();
}
