/*
 * Keeps the views of the chat layout that a subclass constructor has found, and exposes them
 * twice: once under positional names such as layoutFirst or textThird, and again under a second
 * set of names that point at the same objects. Nothing is looked up here. Every view arrives as a
 * constructor argument and is stored by position, so the order in which a subclass passes them
 * decides which alias each view ends up under. All fields are final and set once in the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the chat layout; the relative layout passed in is not kept.
 */
public abstract class ChatBaseBinding extends ViewDataBinding  {


    public final android.widget.EditText editText;
    public final android.widget.ImageView imageLeft;
    public final android.widget.ImageView imageCenter;
    public final android.widget.ImageView imageRight;
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.LinearLayout layoutThird;
    public final android.widget.LinearLayout layoutFourth;
    public final androidx.recyclerview.widget.RecyclerView listMain;
    public final androidx.recyclerview.widget.RecyclerView listSecond;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textSixth;
    public final android.widget.TextView textSeventh;
    public final android.widget.TextView textEighth;
    // The same views under the names their users read.
    public final android.widget.ImageView arrowIcon;
    public final android.widget.LinearLayout bottomBar;
    public final android.widget.ScrollView chatScrollView;
    public final android.widget.TextView newMessageCount;
    public final android.widget.LinearLayout oldChatsLayout;
    /**
     * scrollButton has no positional twin; it is the only field that holds the layoutScrollable
     * argument.
     */
    public final android.widget.RelativeLayout scrollButton;
    public final android.widget.ImageView scrollDownIcon;
    public final android.widget.TextView switchChatText;

    /**
     * Takes twenty views after the three base arguments. layoutScrollable sits between
     * layoutFourth and listMain, so inserting or reordering a parameter here shifts every later
     * argument a subclass passes.
     */
    public ChatBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText editText
            , android.widget.ImageView imageLeft
            , android.widget.ImageView imageCenter
            , android.widget.ImageView imageRight
            , android.widget.LinearLayout layoutFirst
            , android.widget.LinearLayout layoutSecond
            , android.widget.LinearLayout layoutThird
            , android.widget.LinearLayout layoutFourth
            , android.widget.RelativeLayout layoutScrollable
            , androidx.recyclerview.widget.RecyclerView listMain
            , androidx.recyclerview.widget.RecyclerView listSecond
            , android.widget.ScrollView scrollView
            , android.widget.TextView textFirst
            , android.widget.TextView textSecond
            , android.widget.TextView textThird
            , android.widget.TextView textFourth
            , android.widget.TextView textFifth
            , android.widget.TextView textSixth
            , android.widget.TextView textSeventh
            , android.widget.TextView textEighth
    ) {
        // localFieldCount reaches the base class unchanged; the chat subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.listMain = listMain;
        this.listSecond = listSecond;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        // Each alias copies the reference already stored above, so arrowIcon and imageRight, for
        // example, name one ImageView, and hiding one hides the other. Seven of the nineteen
        // positional fields get a second name; the other twelve have only one.
        this.arrowIcon = imageRight;
        this.bottomBar = layoutFirst;
        this.chatScrollView = scrollView;
        this.newMessageCount = textThird;
        this.oldChatsLayout = layoutThird;
        this.scrollButton = layoutScrollable;
        this.scrollDownIcon = imageLeft;
        this.switchChatText = textFirst;
    }

}
