/*
 * Holds named int constants with fixed numeric values. Most use inline constant initializers,
 * which Java copies into any code that reads them at compile time.
 */
package app.res2;

public final class DrawableIds {
    public static final int account_icon = 2131230812;
    public static final int ic_notify;
    public static final int notification_action_background = 2131231495;
    public static final int notification_bg = 2131231496;
    public static final int notification_bg_low = 2131231497;
    public static final int notification_bg_low_normal = 2131231498;
    public static final int notification_bg_low_pressed = 2131231499;
    public static final int notification_bg_normal = 2131231500;
    public static final int notification_bg_normal_pressed = 2131231501;
    public static final int notification_icon_background = 2131231502;
    public static final int notification_template_icon_bg = 2131231503;
    public static final int notification_template_icon_low_bg = 2131231504;
    public static final int notification_tile_bg = 2131231505;
    public static final int notify_panel_notification_icon_bg = 2131231506;
    public static final int wallpaper_thumb = 2131231832;

    static {
        // Because ic_notify is assigned in the static block, it is not a compile-time constant,
        // and reads load the field at run time.
        ic_notify = 2131231012;
    }
}
