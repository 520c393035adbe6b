/*
 * Runs AnalyticsBuffer.flush for its buffer, so a flush can run on another thread.
 */
package payu.sdk.analytics;

public class FlushTask implements Runnable {
   public final AnalyticsBuffer cache;

   public FlushTask(AnalyticsBuffer analyticsBuffer) {
      this.cache = analyticsBuffer;
   }

   @Override
   public void run() {
      AnalyticsBuffer.flush(this.cache);
   }
}
