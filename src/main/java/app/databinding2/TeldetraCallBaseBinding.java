/*
 * Holds the twenty-five views of the call dialog as public final fields. The constructor stores
 * each one once, under the same name as its parameter. A subclass passes the views in parameter
 * order, and callers read and fill them, since this type binds no data itself.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the call dialog.
 */
public abstract class TeldetraCallBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RadioButton cbfemale;
    public final android.widget.RadioButton cbmale;
    public final android.widget.RadioButton cbother;
    public final android.widget.RadioButton cbself;
    /**
     * The etbirthdate and etbirthtime parameters are typed TextView, not EditText, so any TextView
     * can be passed for them, while etbirthplace must be an EditText.
     */
    public final android.widget.TextView etbirthdate;
    public final android.widget.EditText etbirthplace;
    public final android.widget.TextView etbirthtime;
    public final android.widget.EditText etmobile;
    public final android.widget.EditText etothermobile;
    public final android.widget.EditText etothername;
    public final android.widget.EditText etotheroccupation;
    public final android.widget.FrameLayout framelayout;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg;
    /**
     * ivClose is a TextView field.
     */
    public final android.widget.TextView ivClose;
    public final android.widget.LinearLayout llCallnow;
    public final android.widget.LinearLayout llOther;
    public final android.widget.LinearLayout llself;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvCallnow;
    public final android.widget.TextView tvDemoCallPopUpText;
    public final android.widget.TextView tvFreeminute;
    public final android.widget.TextView tvLanguage;
    public final android.widget.TextView tvMaxcallduration;
    public final android.widget.TextView tvastroname;
    public final android.widget.TextView tvcallrate;

    /**
     * Parameter order is the contract with subclasses. Two views of the same type swapped by
     * mistake, such as any of the eight TextView parameters from tvBalance to tvcallrate, would
     * compile and land in the wrong fields.
     */
    public TeldetraCallBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioButton cbfemale
            , android.widget.RadioButton cbmale
            , android.widget.RadioButton cbother
            , android.widget.RadioButton cbself
            , android.widget.TextView etbirthdate
            , android.widget.EditText etbirthplace
            , android.widget.TextView etbirthtime
            , android.widget.EditText etmobile
            , android.widget.EditText etothermobile
            , android.widget.EditText etothername
            , android.widget.EditText etotheroccupation
            , android.widget.FrameLayout framelayout
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.TextView ivClose
            , android.widget.LinearLayout llCallnow
            , android.widget.LinearLayout llOther
            , android.widget.LinearLayout llself
            , android.widget.TextView tvBalance
            , android.widget.TextView tvCallnow
            , android.widget.TextView tvDemoCallPopUpText
            , android.widget.TextView tvFreeminute
            , android.widget.TextView tvLanguage
            , android.widget.TextView tvMaxcallduration
            , android.widget.TextView tvastroname
            , android.widget.TextView tvcallrate
    ) {
        // Forwards localFieldCount to ViewDataBinding unchanged; this class adds no observable
        // fields of its own.
        super(bindingComponent, root, localFieldCount);
        this.cbfemale = cbfemale;
        this.cbmale = cbmale;
        this.cbother = cbother;
        this.cbself = cbself;
        this.etbirthdate = etbirthdate;
        this.etbirthplace = etbirthplace;
        this.etbirthtime = etbirthtime;
        this.etmobile = etmobile;
        this.etothermobile = etothermobile;
        this.etothername = etothername;
        this.etotheroccupation = etotheroccupation;
        // framelayout, ivAstrologerimg and the three LinearLayouts llCallnow, llOther and llself
        // keep their parameter names as field names.
        this.framelayout = framelayout;
        this.ivAstrologerimg = ivAstrologerimg;
        this.ivClose = ivClose;
        this.llCallnow = llCallnow;
        this.llOther = llOther;
        this.llself = llself;
        this.tvBalance = tvBalance;
        this.tvCallnow = tvCallnow;
        this.tvDemoCallPopUpText = tvDemoCallPopUpText;
        this.tvFreeminute = tvFreeminute;
        this.tvLanguage = tvLanguage;
        this.tvMaxcallduration = tvMaxcallduration;
        this.tvastroname = tvastroname;
        this.tvcallrate = tvcallrate;
    }
}
