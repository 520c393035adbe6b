/*
 * Pairs an integer id with a string value; both fields are mutable.
 */
package in.netcore.smartechfcm.h;

public class IdValue {

    public  int id;
    public String value;

    public IdValue(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
