/*
 * Mirrors the wifi module's R.layout ids under the same lower-case names, 30 constants in
 * alphabetical order, each holding the id of its same-named layout. The class holds only these
 * constants and cannot be instantiated.
 */
package app.sdk.module.wifi;

import app.module.feature.wifi.R;

/** The layout ids of the wifi module, as its data-binding mapper names them. */
public final class WifiLayouts {
    /**
     * Where R.layout fields are not compile-time constants, as in an Android library module, these
     * fields are set when the class loads instead of being inlined into the code that reads them.
     * The four dialog layouts come first.
     */
    public static final int wifi_dialog_common = R.layout.wifi_dialog_common;
    public static final int wifi_dialog_connecting = R.layout.wifi_dialog_connecting;
    public static final int wifi_dialog_input_password = R.layout.wifi_dialog_input_password;
    public static final int wifi_dialog_menu = R.layout.wifi_dialog_menu;
    public static final int wifi_fragment_connect_info = R.layout.wifi_fragment_connect_info;
    public static final int wifi_fragment_detail = R.layout.wifi_fragment_detail;
    public static final int wifi_fragment_home = R.layout.wifi_fragment_home;
    public static final int wifi_fragment_landing_network_check = R.layout.wifi_fragment_landing_network_check;
    public static final int wifi_fragment_network_check = R.layout.wifi_fragment_network_check;
    public static final int wifi_fragment_network_check_detail = R.layout.wifi_fragment_network_check_detail;
    public static final int wifi_fragment_security_check = R.layout.wifi_fragment_security_check;
    public static final int wifi_fragment_signal_boost = R.layout.wifi_fragment_signal_boost;
    /**
     * wifi_fragment_wifi_header and wifi_layout_wifi_header are two separate layouts with separate
     * ids.
     */
    public static final int wifi_fragment_wifi_header = R.layout.wifi_fragment_wifi_header;
    public static final int wifi_fragment_wifi_list = R.layout.wifi_fragment_wifi_list;
    /**
     * wifi_include_btn sits between the fragment and item layouts only because of the alphabetical
     * order.
     */
    public static final int wifi_include_btn = R.layout.wifi_include_btn;
    public static final int wifi_item_connecting = R.layout.wifi_item_connecting;
    public static final int wifi_item_detail = R.layout.wifi_item_detail;
    public static final int wifi_item_dialog_menu = R.layout.wifi_item_dialog_menu;
    public static final int wifi_item_header = R.layout.wifi_item_header;
    public static final int wifi_item_security_check = R.layout.wifi_item_security_check;
    public static final int wifi_item_wifi_device = R.layout.wifi_item_wifi_device;
    public static final int wifi_item_wifi_device_detail = R.layout.wifi_item_wifi_device_detail;
    public static final int wifi_item_wifi_info = R.layout.wifi_item_wifi_info;
    public static final int wifi_item_wifi_info_more = R.layout.wifi_item_wifi_info_more;
    public static final int wifi_item_wifi_state = R.layout.wifi_item_wifi_state;
    public static final int wifi_layout_ap_share = R.layout.wifi_layout_ap_share;
    public static final int wifi_layout_header_ap = R.layout.wifi_layout_header_ap;
    public static final int wifi_layout_setting_per_require = R.layout.wifi_layout_setting_per_require;
    public static final int wifi_layout_turbospeed = R.layout.wifi_layout_turbospeed;
    public static final int wifi_layout_wifi_header = R.layout.wifi_layout_wifi_header;

    /**
     * The private constructor exists because the class is only a holder for its constants.
     */
    private WifiLayouts() {
    }
}
