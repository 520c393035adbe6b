/*
 * Orders chat message Data objects by message id, highest first; the constructor ignores its
 * observer argument.
 */
package app.chat;

import com.galrara.api_model.ChatDetailsModel;

import java.util.Comparator;

public class MessageIdComparator implements Comparator {
    public MessageIdComparator(ChatDetailsObserver o) {

    }

    @Override
    public int compare(Object o, Object o2) {
        // Both arguments must be ChatDetailsModel.Data, or the casts throw ClassCastException.
        // Example: ids 7 and 9 give Integer.compare(9, 7) = 1, so 7 sorts after 9.
        ChatDetailsModel.Data obj1 = (ChatDetailsModel.Data) o;
        ChatDetailsModel.Data obj2 = (ChatDetailsModel.Data) o2;

        // highest message id first
        return Integer.compare(obj2.getMessage_id(), obj1.getMessage_id());
    }
}
