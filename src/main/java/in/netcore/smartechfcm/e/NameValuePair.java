/*
 * Mutable pair of two strings; the fields are public, so the getters only read them and nothing
 * rejects null.
 */
package in.netcore.smartechfcm.e;

/**
 * Represents a name-value pair.
 */
public class NameValuePair {
    public String name, value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }


    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
