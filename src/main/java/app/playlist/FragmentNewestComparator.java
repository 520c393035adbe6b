/*
 * Orders video items newest first: swapping the operands turns String.compareTo's ascending order
 * into descending, so the greater createdAt string leads.
 */
package app.playlist;

import com.galrara.api_model.VideoListModel;

import java.util.Comparator;

public class FragmentNewestComparator implements Comparator {

    public FragmentNewestComparator(AllVideoListFragment fragment) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        VideoListModel.VideoListData movie1=(VideoListModel.VideoListData)o1;
        VideoListModel.VideoListData movie2=(VideoListModel.VideoListData)o2;

        // Strings compare character by character, so this follows time order only when every
        // timestamp shares one zero-padded layout; a null createdAt throws.
        String data1 = movie2.getCreatedAt();
        String data2 = movie1.getCreatedAt();
        return data1.compareTo(data2);
    }
}
