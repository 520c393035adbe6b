/*
 * Orders video items by ascending popular_index: a negative difference puts the first item
 * earlier, e.g. indexes 3 and 7 give -4, so the item with 3 leads.
 */
package app.playlist;

import com.galrara.api_model.VideoListModel;

import java.util.Comparator;

public class FragmentPopularComparator implements Comparator {

    public FragmentPopularComparator(AllVideoListFragment fragment) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        VideoListModel.VideoListData movie1=(VideoListModel.VideoListData)o1;
        VideoListModel.VideoListData movie2=(VideoListModel.VideoListData)o2;

        int data1 = movie1.getPopular_index();
        int data2 = movie2.getPopular_index();
        return data1-data2;
    }
}
