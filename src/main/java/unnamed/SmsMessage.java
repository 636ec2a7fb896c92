/*
 * Mutable holder for one message: its time in milliseconds, name, phone number, body and folder
 * position. SmsInserter reads it to build the provider row, where the folder position becomes the
 * message type and an empty phone number makes the name the address.
 */
package unnamed;

public class SmsMessage {
    /**
     * Epoch milliseconds, written unchanged to the provider's DATE column.
     */
    private long timeDisplay;
    private String name;
    private String phoneNumber;
    private String content;
    /**
     * SmsInserter maps 0 to 5 to a message type; other values leave the type unset.
     */
    private int folderPosition;

    public long getTimeDisplay() {
        return timeDisplay;
    }

    public void setFolderPosition(int position) {
        folderPosition = position;
    }

    public void setTimeDisplay(long time) {
        timeDisplay = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getFolderPosition() {
        return folderPosition;
    }

    @Override
    public String toString() {
        // Quotes the string fields and the folder position; null fields print as "null".
        return "Message{" +
                "timeDisplay=" + timeDisplay +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", content='" + content + '\'' +
                ", folderPosition='" + folderPosition + '\'' +
                '}';
    }
}
