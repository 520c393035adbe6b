/*
 * Moves store-and-forward inserts off the calling thread. Each insertForward call attaches the
 * storage and callback to a task, appends it to a shared queue and schedules this object on a
 * single-thread executor. Each run drains whatever is queued: it inserts each entry, marks a
 * successful row with status 1, then reports the row id to the callback. One thread runs them, so
 * tasks are written in submission order, and a later run may find the queue already empty.
 */
package in.netcore.smartechfcm.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import in.netcore.smartechfcm.e.TimedEntry;

public class WriteQueue implements Runnable {

    public LinkedBlockingQueue<WriteTask> queue;
    public ExecutorService executor;


    public WriteQueue() {
        queue = new LinkedBlockingQueue<>();
        executor = Executors.newSingleThreadExecutor();
    }

    public void insertForward(TimedEntry task, StorageDao db, InsertCallback callback) {
        submit(new WriteTask(task), db, callback);
    }

    @Override
    public void run() {
        // Loop while we are able to retrieve task arguments from the queue
        WriteTask args;
        // poll returns null instead of blocking, so the loop ends as soon as the queue is empty.
        while ((args = queue.poll()) != null) {
            InsertCallback original_callback = args.callback;
            StorageDao storageDao = args.storage;
            // A task with no storage is dropped without calling its callback.
            if (storageDao != null) {
                TimedEntry taskArgs = args.entry;
                long rowId = storageDao.insertForward(taskArgs.name, taskArgs.value);
                if (rowId != -1) {
                    // Rows written through this queue end with Status 1 instead of the column
                    // default 0.
                    storageDao.updateForwardStatus(String.valueOf(rowId), 1);
                }
                // The callback runs on the executor thread and receives -1 when the insert failed.
                if (original_callback != null)
                    original_callback.onInserted(rowId);
            }

        }
    }


    // Add args to queue and prepare executor if needed
    private void submit(WriteTask args, StorageDao storageDao, InsertCallback callback) {
        // add args to queue
        args.setCallback(callback);
        args.setStorage(storageDao);
        queue.add(args);
        // start execution
        executor.execute(this);
    }


    // Inner class
    public class WriteTask {
        /**
         * The entry's name is written as the URL and its value as the JSON payload.
         */
        public TimedEntry entry;
        public StorageDao storage;
        public InsertCallback callback;


        public WriteTask(TimedEntry entry) {
            this.entry = entry;
        }

        public void setCallback(InsertCallback callback) {
            this.callback = callback;
        }

        public void setStorage(StorageDao storage) {
            this.storage = storage;
        }


    }
}
