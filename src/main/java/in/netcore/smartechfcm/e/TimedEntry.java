/*
 * Name and value with an optional timestamp and priority; the two-argument constructor leaves both
 * at -1.
 */
package in.netcore.smartechfcm.e;

public class TimedEntry {
    public String name, value;
    public Long timestamp = -1L;
    public int priority = -1;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public TimedEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
    /**
     * The Integer argument is unboxed into an int, so passing null throws NullPointerException.
     */
    public TimedEntry(String name, String value, long millis ,Integer sequence) {
        this.name = name;
        this.value = value;
        this.timestamp = millis;
        this.priority = sequence;
    }
}
