/*
 * Receives the row id of a queued insert, or -1 when that insert failed.
 */
package in.netcore.smartechfcm.b;

public interface InsertCallback {

    void onInserted(long rowId);

}
