/*
 * Holds named int constants, each a compile-time constant, so its value is copied into any code
 * that reads it when that code is compiled, and changing a value means recompiling the code that
 * uses it. Every value starts with 0x7f06, and values rise in the same order as the names sorted
 * as strings.
 */
package payu.res;

/**
 * Declares no instance members, so callers read the static fields directly.
 */
public final class ColorRes {
    /**
     * Entries are kept in string order of their names with ascending values, so a new entry
     * belongs at its sorted place with a value between its neighbours.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;
    /**
     * Dark and light variants sit next to each other and differ by one, for example 0x7f06000a and
     * 0x7f06000b here.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;
    public static final int abc_btn_colored_text_material = 0x7f06000d;
    public static final int abc_color_highlight_material = 0x7f06000e;
    public static final int abc_hint_foreground_material_dark = 0x7f06000f;
    public static final int abc_hint_foreground_material_light = 0x7f060010;
    public static final int abc_input_method_navigation_guard = 0x7f060011;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060013;
    public static final int abc_primary_text_material_dark = 0x7f060014;
    public static final int abc_primary_text_material_light = 0x7f060015;
    public static final int abc_search_url_text = 0x7f060016;
    public static final int abc_search_url_text_normal = 0x7f060017;
    public static final int abc_search_url_text_pressed = 0x7f060018;
    public static final int abc_search_url_text_selected = 0x7f060019;
    public static final int abc_secondary_text_material_dark = 0x7f06001a;
    public static final int abc_secondary_text_material_light = 0x7f06001b;
    public static final int abc_tint_btn_checkable = 0x7f06001c;
    public static final int abc_tint_default = 0x7f06001d;
    public static final int abc_tint_edittext = 0x7f06001e;
    public static final int abc_tint_seek_thumb = 0x7f06001f;
    public static final int abc_tint_spinner = 0x7f060020;
    public static final int abc_tint_switch_track = 0x7f060021;
    public static final int accent_material_dark = 0x7f060022;
    public static final int accent_material_light = 0x7f060023;
    /**
     * Values are not contiguous: accent_material_light is 0x7f060023 and this entry is 0x7f060032,
     * skipping fourteen values, so no code may compute one constant from another by adding an
     * offset.
     */
    public static final int background_floating_material_dark = 0x7f060032;
    public static final int background_floating_material_light = 0x7f060033;
    /**
     * A single value, 0x7f060034, is skipped between background_floating_material_light and this
     * entry.
     */
    public static final int background_material_dark = 0x7f060035;
    public static final int background_material_light = 0x7f060036;
    public static final int bright_foreground_disabled_material_dark = 0x7f06003e;
    public static final int bright_foreground_disabled_material_light = 0x7f06003f;
    public static final int bright_foreground_inverse_material_dark = 0x7f060040;
    public static final int bright_foreground_inverse_material_light = 0x7f060041;
    public static final int bright_foreground_material_dark = 0x7f060042;
    public static final int bright_foreground_material_light = 0x7f060043;
    public static final int button_material_dark = 0x7f06004c;
    public static final int button_material_light = 0x7f06004d;
    /**
     * The cb_ entries run without gaps from 0x7f060059 to 0x7f060070, twenty-four constants,
     * sorted with capitals before lower case as in cb_otpColor before cb_otpDisabledColor.
     */
    public static final int cb_background = 0x7f060059;
    public static final int cb_blue_button = 0x7f06005a;
    public static final int cb_blue_button_light = 0x7f06005b;
    public static final int cb_border = 0x7f06005c;
    public static final int cb_border_color = 0x7f06005d;
    public static final int cb_dark_blue_button = 0x7f06005e;
    public static final int cb_dark_grey = 0x7f06005f;
    public static final int cb_divider_color = 0x7f060060;
    public static final int cb_errorRed = 0x7f060061;
    public static final int cb_grey = 0x7f060062;
    public static final int cb_heading_color = 0x7f060063;
    public static final int cb_input_gray = 0x7f060064;
    public static final int cb_item_color = 0x7f060065;
    public static final int cb_nb_background = 0x7f060066;
    public static final int cb_nb_button = 0x7f060067;
    public static final int cb_or_color = 0x7f060068;
    public static final int cb_otpColor = 0x7f060069;
    public static final int cb_otpDisabledColor = 0x7f06006a;
    public static final int cb_otpDisabledTextColor = 0x7f06006b;
    public static final int cb_otpReceivedColor = 0x7f06006c;
    public static final int cb_payu_blue = 0x7f06006d;
    public static final int cb_progress_bar_color = 0x7f06006e;
    public static final int cb_textColor = 0x7f06006f;
    public static final int cb_verify_color = 0x7f060070;
    /**
     * Jumps from 0x7f060070 to 0x7f0600ad, so the cb_ and cpv_ groups are not adjacent in value.
     */
    public static final int cpv_default_color = 0x7f0600ad;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600df;
    public static final int dim_foreground_disabled_material_light = 0x7f0600e0;
    public static final int dim_foreground_material_dark = 0x7f0600e1;
    public static final int dim_foreground_material_light = 0x7f0600e2;
    public static final int foreground_material_dark = 0x7f0600ef;
    public static final int foreground_material_light = 0x7f0600f0;
    public static final int highlighted_text_material_dark = 0x7f0600f5;
    public static final int highlighted_text_material_light = 0x7f0600f6;
    public static final int material_blue_grey_800 = 0x7f060103;
    public static final int material_blue_grey_900 = 0x7f060104;
    public static final int material_blue_grey_950 = 0x7f060105;
    public static final int material_deep_teal_200 = 0x7f060106;
    public static final int material_deep_teal_500 = 0x7f060107;
    /**
     * The grey entries are sorted as text, not as numbers, which is why grey_50 falls between
     * grey_300 and grey_600.
     */
    public static final int material_grey_100 = 0x7f060108;
    public static final int material_grey_300 = 0x7f060109;
    /**
     * 0x7f06010a sits after 0x7f060109 for grey_300 because "50" sorts after "300" as a string.
     */
    public static final int material_grey_50 = 0x7f06010a;
    public static final int material_grey_600 = 0x7f06010b;
    public static final int material_grey_800 = 0x7f06010c;
    public static final int material_grey_850 = 0x7f06010d;
    public static final int material_grey_900 = 0x7f06010e;
    public static final int notification_action_color_filter = 0x7f060152;
    public static final int notification_icon_bg_color = 0x7f060153;
    public static final int primary_dark_material_dark = 0x7f060179;
    public static final int primary_dark_material_light = 0x7f06017a;
    public static final int primary_material_dark = 0x7f06017c;
    public static final int primary_material_light = 0x7f06017d;
    public static final int primary_text_default_material_dark = 0x7f06017f;
    public static final int primary_text_default_material_light = 0x7f060180;
    public static final int primary_text_disabled_material_dark = 0x7f060181;
    public static final int primary_text_disabled_material_light = 0x7f060182;
    /**
     * The largest gap in the class: primary_text_disabled_material_light is 0x7f060182 and this
     * entry jumps to 0x7f0602dd.
     */
    public static final int ripple_material_dark = 0x7f0602dd;
    public static final int ripple_material_light = 0x7f0602de;
    public static final int secondary_text_default_material_dark = 0x7f0602df;
    public static final int secondary_text_default_material_light = 0x7f0602e0;
    public static final int secondary_text_disabled_material_dark = 0x7f0602e1;
    public static final int secondary_text_disabled_material_light = 0x7f0602e2;
    public static final int switch_thumb_disabled_material_dark = 0x7f0602e9;
    public static final int switch_thumb_disabled_material_light = 0x7f0602ea;
    public static final int switch_thumb_material_dark = 0x7f0602eb;
    public static final int switch_thumb_material_light = 0x7f0602ec;
    public static final int switch_thumb_normal_material_dark = 0x7f0602ed;
    public static final int switch_thumb_normal_material_light = 0x7f0602ee;
    /**
     * The last pair; the highest value is 0x7f0602f4.
     */
    public static final int tooltip_background_dark = 0x7f0602f3;
    public static final int tooltip_background_light = 0x7f0602f4;
}
