/*
 * Holds named int constants with fixed numeric values, most of them initialized inline.
 */
package app.res2;

public final class StringIds {
    public static final int account_label = 2131820594;
    public static final int app_name = 2131820602;
    public static final int daemon_p_name;
    public static final int status_bar_notification_info_overflow = 2131820874;
    public static final int sync_account_name;
    public static final int sync_account_type;
    public static final int sync_authority;
    public static final int wallpaper_desc = 2131821051;

    static {
        // Fields assigned here are not compile-time constants, so Java does not inline their
        // values into callers.
        daemon_p_name = 2131820630;
        sync_account_name = 2131820877;
        sync_account_type = 2131820878;
        sync_authority = 2131820879;
    }
}
