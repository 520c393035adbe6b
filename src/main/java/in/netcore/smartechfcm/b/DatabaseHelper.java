/*
 * Creates and migrates the local SQLite database "smartech" at schema version 3. It holds three
 * tables: a queue of URL plus JSON payload rows with a status flag, received notifications keyed
 * by transaction id, and a current/previous token pair.
 */
package in.netcore.smartechfcm.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

	public final static String TAG = DatabaseHelper.class.getSimpleName();

	public DatabaseHelper(Context context) {
		super(context, "smartech", null, 3);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// An exception from any statement is logged and the statements after it are skipped.
		try {
			db.execSQL("CREATE TABLE storeForward (_id INTEGER PRIMARY KEY AUTOINCREMENT, Url VARCHAR(255) ,JsonData VARCHAR(500),Status INTEGER DEFAULT 0)");
			db.execSQL("CREATE TABLE smt_notification(tr_id TEXT PRIMARY KEY,message TEXT,deliver_time TEXT,status TEXT,identity TEXT DEFAULT '')");
			db.execSQL("CREATE TABLE smt_token(token TEXT,old_token TEXT)");

		} catch (Exception e) {
			Log.e(TAG, "Error: " + e.getMessage());
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Cases fall through, so a version 1 database gets both columns and a version 2 one gets
		// only Status; if the first alter fails, the method returns before trying the second.
		switch (oldVersion) {
		case 1:
			try {
				db.execSQL("ALTER TABLE smt_notification ADD COLUMN identity TEXT DEFAULT ''");
			} catch (Exception e) {
				Log.e(TAG, "Error: " + e.getMessage());
				return;
			}
		case 2:
			try {
				db.execSQL("ALTER TABLE storeForward ADD COLUMN Status INTEGER DEFAULT 0");
			} catch (Exception e) {
				Log.e(TAG, "Error: " + e.getMessage());
			}
		}

	}

}
