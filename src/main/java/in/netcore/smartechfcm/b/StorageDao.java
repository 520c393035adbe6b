/*
 * Performs every read and write on the local SQLite database through one process-wide instance
 * made by getInstance, which must run first since it sets the shared helper. Each method opens the
 * writable database through getDatabase and runs one query or change; most methods close it again
 * in a finally block. All instance methods are synchronized on the instance, so one thread's open,
 * work and close do not interleave with another's. Errors inside the methods are logged and turned
 * into defaults such as an empty string, -1 or an empty list. Three areas are covered: the token
 * pair, the store-and-forward queue, and the notification inbox filtered by the current identity.
 */
package in.netcore.smartechfcm.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import in.netcore.smartechfcm.e.TimedEntry;
import in.netcore.smartechfcm.h.PrefsStore;
import in.netcore.smartechfcm.h.SdkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StorageDao {

	public static final String TAG = "d";
	public static StorageDao instance;
	public static DatabaseHelper dbHelper;
	public SQLiteDatabase database;
	
	/**
	 * The context is used only on the first call, to build the helper; later calls return the
	 * existing instance and ignore the argument.
	 */
	public static synchronized StorageDao getInstance(Context context) {
		if (instance == null) {
			instance = new StorageDao();
			dbHelper = new DatabaseHelper(context);
		}
		return instance;
	}

	/**
	 * Get DB
	 */
	private synchronized SQLiteDatabase getDatabase() {
		// While the helper's connection is open, getWritableDatabase hands back that same
		// connection, so nested calls such as saveToken into insertToken share it.
		database  = dbHelper.getWritableDatabase();
		return database;
	}

	/**
	 * Close DB
	 */
	private synchronized void closeDatabase() {
		database.close();
	}

	/**
	 *
	 * OLD TOKEN
	 */
	public synchronized String getOldToken(){
		// Returns old_token from the first row of smt_token, or an empty string when the table is
		// empty or the query fails.
		String oldToken= "";
		Cursor c = null;
		try{
			c = getDatabase().query("smt_token",
					new String[] { "token",
							"old_token",
					},null, null, null, null, null);
			if (c != null && c.getCount() > 0) {
				c.moveToFirst();
				oldToken = c.getString(c.getColumnIndex("old_token"));
			}
		}catch(SQLiteException e){
			Log.e(TAG,"Error: "+ e.getMessage());
		}catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		}finally {
			if (c != null) {
				c.close();
			}
			closeDatabase();
		}
		return oldToken;
	}
	
	/**
	 * INSERT TOKEN
	 */
	private synchronized void insertToken(String currentToken) {
		try {
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			// A first token is stored as both current and previous, so getOldToken returns it
			// until a different token is saved.
			values.put("token", currentToken);
			values.put("old_token", currentToken);
			database.insert("smt_token",null, values);
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			closeDatabase();
		}

	}

	/**
	 * Reads the Status of the queue row with this id as text, e.g. "1" once WriteQueue has marked
	 * it; returns an empty string when no row matches or the read fails.
	 */
	public synchronized String getForwardStatus(long id) {
		Cursor c = null;
		try {
			String[] columns = { "Status" };
			String idd = String.valueOf(id);
			c = getDatabase().query("storeForward", columns, "_id=?",
					new String[] { idd }, null, null, null);
			// _id is the primary key, so at most one row matches and moveToLast lands on it.
			if (c.getCount() > 0 && c.moveToLast())
				return c.getString(c.getColumnIndex("Status"));
			else
				return "";
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			if (c != null)
				c.close();
		}
		return "";
	}

	/**
	 * Adds a queue row whose Status takes the column default 0; returns the new _id, or -1 when
	 * the insert or the database open fails.
	 */
	public synchronized long insertForward(String url, String data) {
		try {
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			values.put("Url", url);
			values.put("JsonData", data);
			return database.insert("storeForward", null, values);
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		}
		return -1;
	}
	/**
	 * Reads at most 50 queue rows, limited by the last query argument, and wraps each as a
	 * TimedEntry of URL, payload, id and status. There is no ORDER BY, so SQLite decides which 50
	 * come back.
	 */
	public synchronized ArrayList<TimedEntry> getPendingForwards() {
		Cursor c = null;
		ArrayList<TimedEntry> entryList = new ArrayList<>();
		try {
			c = getDatabase().query("storeForward",
					new String[] {

							"_id",
							"Url",
							"JsonData",
							"Status" },
					null, null, null, null, null,"50");
			if (c != null && c.getCount() > 0) {
				// moveToNext starts from position -1, so the first call lands on the first row and
				// every row is visited.
				while (c.moveToNext()) {
					int id = c.getInt(c.getColumnIndex("_id"));
					String url = c.getString(c.getColumnIndex("Url"));
					String jsonData = c.getString(c.getColumnIndex("JsonData"));
					Integer types = c.getInt(c.getColumnIndex("Status"));
					TimedEntry entity = new TimedEntry(url, jsonData,id,types);
					entryList.add(entity);
				}

			}
		}catch(SQLiteException e){
			Log.e(TAG,"Error: "+ e.getMessage());
			closeDatabase();
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		}finally {
			if (c != null) {
				c.close();
			}
			closeDatabase();
		}
		return entryList;
	}

	/**
	 * Looks up one notification's status by transaction id; since tr_id is the primary key, the
	 * newest-first order chooses among at most one row. Returns an empty string when none is
	 * found.
	 */
	public synchronized String getNotificationStatus(String trId) {
		Cursor cursor = null;
		String status = "";
		try {
			SQLiteDatabase database = getDatabase();
			cursor = database.query("smt_notification",
					new String[] { "tr_id",
							"message",
							"deliver_time",
							"status",
					}, "tr_id = ?",
					new String[]{trId}, null, null,
					"deliver_time DESC");

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					status = cursor.getString(cursor.getColumnIndex("status"));
				}
			}
		}catch(SQLiteException e){
			Log.e(TAG,"Error: "+ e.getMessage());
		}catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		}finally {
			if (cursor != null) {
				cursor.close();
			}
			closeDatabase();
		}
		return status;
	}

	/**
	 * Same lookup as getForwardStatus, but returns the stored JSON payload text.
	 */
	public synchronized String getForwardJsonData(long id) {
		Cursor c = null;
		try {
			String[] columns = { "JsonData" };
			String idd = String.valueOf(id);
			c = getDatabase().query("storeForward", columns, "_id=?",
					new String[] { idd }, null, null, null);
			if (c.getCount() > 0 && c.moveToLast())
				return c.getString(c.getColumnIndex("JsonData"));
			else
				return "";
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			if (c != null)
				c.close();
		}
		return "";
	}

	/**
	 * Returns the number of deleted rows, 0 for an unknown id, or -1 on error.
	 */
	public synchronized int deleteForward(long id) {
		try {
			String myid = String.valueOf(id);
			return getDatabase().delete("storeForward", "_id = ?", new String[] { myid });
		}catch(SQLiteException e){
			Log.e(TAG,"Error: "+ e.getMessage());
		}catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		}finally {
			closeDatabase();
		}
		return -1;
	}

	/**
	 *
	 * UPDATE IDENTITY
	 */

	public synchronized void updateIdentity(String identity) {
		// Assigns the given identity to every notification still holding the empty default
		// identity; rows with any other identity are untouched.
		try {
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			values.put("identity", identity);
			database.update("smt_notification", values,
					"identity = ?",	new String[]{""});
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			closeDatabase();
		}
	}

	/**
	 * Despite the parameter name, the string is matched against the queue row's _id, as WriteQueue
	 * passes String.valueOf(rowId).
	 */
	public synchronized void updateForwardStatus(String trId, int status) {
		try {
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			values.put("Status", status);
			database.update("storeForward", values, "_id = ?",
					new String[]{trId});
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			closeDatabase();
		}
	}
	/**
	 * SAVE TOKEN
	 */
	public synchronized  void saveToken(String currentToken) {
		Cursor c =null;
		// Keeps smt_token to one row. If no row exists, the token is inserted as both values;
		// otherwise, when the token differs, the stored token moves to old_token. Example: row (A,
		// A) plus new token B becomes (B, A); saving B again changes nothing.
		try {
			SQLiteDatabase database = getDatabase();
			c = database.query("smt_token",
					new String[] { "token",
							"old_token",
					},null, null, null, null, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				String token = c.getString(c.getColumnIndex("token"));
				String oldToken = c.getString(c.getColumnIndex("old_token"));

				if (!currentToken.equals(token)) {
					ContentValues values = new ContentValues();
					values.put("old_token", token);
					values.put("token", currentToken);
					// The WHERE clause matches the row just read on both of its values, so only
					// that row changes.
					database.update("smt_token", values, "old_token = ? AND " +
									"token = ? ",
							new String[]{oldToken,
							token});
				}
			} else {
				// insertToken runs its own insert and closes the database in its own finally
				// block.
				insertToken(currentToken);
			}
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
			closeDatabase();
		}
	}


	
	public synchronized long insertNotification(Context context, String trId, JSONObject jsonObject) {
		
		long unique = -1;
		try {
			// The current millisecond time divided by 1000, stored as text; e.g. 12345678 becomes
			// "12345".
			String deliverTime= String.valueOf(SdkUtils.getCurrentTimeMillis()/1000);
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			values.put("tr_id", trId);
			values.put("message", jsonObject.toString());
			values.put("deliver_time", deliverTime);
			values.put("status", "unread");
			// Each row takes the identity stored in preferences at delivery time; getNotifications
			// and countNotifications later filter on it.
			values.put("identity",
					PrefsStore.getInstance(context).getIdentity());
			// insertOrThrow raises a constraint error when tr_id already exists; that error
			// becomes the -999 return, so callers can tell a duplicate from other failures (-1).
			unique = database.insertOrThrow("smt_notification", null, values);
		} catch ( SQLiteConstraintException e) {
			Log.w(TAG, "Unique ID!");
			unique = -999;
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			closeDatabase();
		}
		return unique;
	} 
	
	/**
	 * Builds a JSON array of up to limit notifications for the current identity, newest
	 * deliver_time first, each with tr_id, message, deliver_time and status. Returns an empty
	 * array when there are no rows or on error.
	 */
	public synchronized JSONArray getNotifications(Context context,int limit) {
		Cursor cursor = null;
		JSONArray jsonArray = new JSONArray();
		try {

			SQLiteDatabase database = getDatabase();
			cursor = database.query("smt_notification",
					new String[] { "tr_id",
					"message",
					"deliver_time",
					"status",
			}, "identity"
							+ "=?",
					new String[]{PrefsStore.getInstance(context)
							.getIdentity()
							},
					null, null, "deliver_time DESC",String.valueOf(limit));

			if(cursor == null || !cursor.moveToFirst()) {
				Log.e(TAG,"empty cursor");
				jsonArray = new JSONArray();
			} else {

				jsonArray = new JSONArray();
				do {
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.put("tr_id",
								cursor.getString(cursor.getColumnIndex("tr_id")));
						jsonObject.put("message", cursor.getString(cursor
								.getColumnIndex("message")));
						jsonObject.put("deliver_time",
								cursor.getString(cursor.getColumnIndex("deliver_time")));
						jsonObject.put("status",
								cursor.getString(cursor.getColumnIndex("status")));

						// Rows with status "delete" in any letter case are read but dropped after
						// the SQL limit is applied, so the array can hold fewer than limit entries
						// even when more undeleted rows exist.
						if(!cursor.getString(cursor.getColumnIndex("status")).equalsIgnoreCase("delete")) {
							jsonArray.put(jsonObject);
						}

					} catch (Exception je) {
						// A failure on one row is logged and the loop moves on to the next row.
						Log.d(TAG,"Failed to put notification data in Json: " + je.getMessage());
					}
				} while (cursor.moveToNext());
			}

		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			closeDatabase();
		}

		return jsonArray;
	}
	
	
	/**
	 * Counts rows for the current identity whose status equals the given value, e.g. "unread";
	 * returns -1 if the query fails.
	 */
	public synchronized int countNotifications(Context context, String status) {
		Cursor cursor = null;
		int count = -1;
		try {
			SQLiteDatabase database =  getDatabase();
			cursor = database.query("smt_notification", null, "identity"
							+ " = ? AND " + "status" + " = ?",
					new String[]{PrefsStore.getInstance(context).getIdentity(),
							status}, null, null, null);
			count = cursor.getCount();
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			closeDatabase();
		}
		return count;
	}
	
	public synchronized void updateNotificationStatuses(List<String> trIds, String status) {
		// A null or empty list returns before the database is opened.
		if (trIds == null || trIds.isEmpty()) return;
		try {
			SQLiteDatabase database = getDatabase();
			ContentValues values = new ContentValues();
			values.put("status", status);

			// Each id gets its own update on the one open connection; an exception ends the loop,
			// and ids already updated keep the new status.
			for (int i = 0; i < trIds.size(); i++) {
				database.update("smt_notification", values, "tr_id = ?",
						new String[]{trIds.get(i)});
			}
		} catch (SQLiteException e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} catch (Exception e) {
			Log.e(TAG,"Error: "+ e.getMessage());
		} finally {
			closeDatabase();
		}
	}
}
