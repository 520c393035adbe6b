/*
 * Holds five int constants with consecutive values 0x7f050000 to 0x7f050004, in the same
 * alphabetical order as their names.
 */
package payu.res;

public final class BoolRes {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_allow_stacked_button_bar = 0x7f050001;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
    public static final int cpv_default_anim_autostart = 0x7f050003;
    public static final int cpv_default_is_indeterminate = 0x7f050004;
}
