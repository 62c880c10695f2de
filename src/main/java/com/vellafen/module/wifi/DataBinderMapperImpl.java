/*
 * Connects the wifi module's 30 data-binding layouts to their generated binding classes for the
 * androidx data binding library. getLayoutId turns a root view's tag string into a layout resource
 * id through LayoutTags. getDataBinder turns a resource id into a local number through layoutIds,
 * checks the view's tag and builds the matching binding. Both tables are filled in static
 * initialisers, and the shown methods only read them afterwards. collectDependencies returns the
 * mappers of other modules, which the library consults for layouts this class answers with null or
 * 0.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.module.wifi.WifiLayouts;
import app.sdk.module.wifi.databinding.WifiDialogCommonBindingImpl;
import app.sdk.module.wifi.databinding.WifiDialogConnectingBindingImpl;
import app.sdk.module.wifi.databinding.WifiDialogInputPasswordBindingImpl;
import app.sdk.module.wifi.databinding.WifiDialogMenuBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentConnectInfoBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentDetailBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentHomeBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentLandingNetworkCheckBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentNetworkCheckBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentNetworkCheckDetailBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentSecurityCheckBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentSignalBoostBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentWifiHeaderBindingImpl;
import app.sdk.module.wifi.databinding.WifiFragmentWifiListBindingImpl;
import app.sdk.module.wifi.databinding.WifiIncludeBtnBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemConnectingBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemDetailBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemDialogMenuBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemHeaderBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemSecurityCheckBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemWifiDeviceBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemWifiDeviceDetailBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemWifiInfoBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemWifiInfoMoreBindingImpl;
import app.sdk.module.wifi.databinding.WifiItemWifiStateBindingImpl;
import app.sdk.module.wifi.databinding.WifiLayoutApShareBindingImpl;
import app.sdk.module.wifi.databinding.WifiLayoutHeaderApBindingImpl;
import app.sdk.module.wifi.databinding.WifiLayoutSettingPerRequireBindingImpl;
import app.sdk.module.wifi.databinding.WifiLayoutTurbospeedBindingImpl;
import app.sdk.module.wifi.databinding.WifiLayoutWifiHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every lookup goes through the two static tables, so separately
 * created instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 30 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout from
   * outside this module.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;
  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;
  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;
  private static final int LAYOUT_WIFIDIALOGMENU = 4;
  private static final int LAYOUT_WIFIFRAGMENTCONNECTINFO = 5;
  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 6;
  private static final int LAYOUT_WIFIFRAGMENTHOME = 7;
  private static final int LAYOUT_WIFIFRAGMENTLANDINGNETWORKCHECK = 8;
  private static final int LAYOUT_WIFIFRAGMENTNETWORKCHECK = 9;
  private static final int LAYOUT_WIFIFRAGMENTNETWORKCHECKDETAIL = 10;
  private static final int LAYOUT_WIFIFRAGMENTSECURITYCHECK = 11;
  private static final int LAYOUT_WIFIFRAGMENTSIGNALBOOST = 12;
  private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 13;
  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 14;
  private static final int LAYOUT_WIFIINCLUDEBTN = 15;
  private static final int LAYOUT_WIFIITEMCONNECTING = 16;
  private static final int LAYOUT_WIFIITEMDETAIL = 17;
  private static final int LAYOUT_WIFIITEMDIALOGMENU = 18;
  private static final int LAYOUT_WIFIITEMHEADER = 19;
  private static final int LAYOUT_WIFIITEMSECURITYCHECK = 20;
  private static final int LAYOUT_WIFIITEMWIFIDEVICE = 21;
  private static final int LAYOUT_WIFIITEMWIFIDEVICEDETAIL = 22;
  private static final int LAYOUT_WIFIITEMWIFIINFO = 23;
  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 24;
  private static final int LAYOUT_WIFIITEMWIFISTATE = 25;
  private static final int LAYOUT_WIFILAYOUTAPSHARE = 26;
  private static final int LAYOUT_WIFILAYOUTHEADERAP = 27;
  private static final int LAYOUT_WIFILAYOUTSETTINGPERREQUIRE = 28;
  private static final int LAYOUT_WIFILAYOUTTURBOSPEED = 29;
  /**
   * Each constant needs both an entry in the static block below and a case in the switch of
   * getDataBinder; a layout missing either one is treated as unknown and yields null.
   */
  private static final int LAYOUT_WIFILAYOUTWIFIHEADER = 30;

  /**
   * Maps each WifiLayouts resource id to its local number. The capacity of 30 matches the 30 puts
   * below, so the array does not have to grow while the static block runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Runs once when the class is initialised, before any method can read layoutIds. For example,
    // WifiLayouts.wifi_dialog_common is stored with value 1, so getDataBinder later lands on the
    // first case for it.
    layoutIds.put(WifiLayouts.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    layoutIds.put(WifiLayouts.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    layoutIds.put(WifiLayouts.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    layoutIds.put(WifiLayouts.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    layoutIds.put(WifiLayouts.wifi_fragment_connect_info, LAYOUT_WIFIFRAGMENTCONNECTINFO);
    layoutIds.put(WifiLayouts.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    layoutIds.put(WifiLayouts.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
    layoutIds.put(WifiLayouts.wifi_fragment_landing_network_check, LAYOUT_WIFIFRAGMENTLANDINGNETWORKCHECK);
    layoutIds.put(WifiLayouts.wifi_fragment_network_check, LAYOUT_WIFIFRAGMENTNETWORKCHECK);
    layoutIds
        .put(WifiLayouts.wifi_fragment_network_check_detail, LAYOUT_WIFIFRAGMENTNETWORKCHECKDETAIL);
    layoutIds.put(WifiLayouts.wifi_fragment_security_check, LAYOUT_WIFIFRAGMENTSECURITYCHECK);
    layoutIds.put(WifiLayouts.wifi_fragment_signal_boost, LAYOUT_WIFIFRAGMENTSIGNALBOOST);
    layoutIds.put(WifiLayouts.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
    layoutIds.put(WifiLayouts.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
    layoutIds.put(WifiLayouts.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    layoutIds.put(WifiLayouts.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    layoutIds.put(WifiLayouts.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    layoutIds.put(WifiLayouts.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    layoutIds.put(WifiLayouts.wifi_item_header, LAYOUT_WIFIITEMHEADER);
    layoutIds.put(WifiLayouts.wifi_item_security_check, LAYOUT_WIFIITEMSECURITYCHECK);
    layoutIds.put(WifiLayouts.wifi_item_wifi_device, LAYOUT_WIFIITEMWIFIDEVICE);
    layoutIds.put(WifiLayouts.wifi_item_wifi_device_detail, LAYOUT_WIFIITEMWIFIDEVICEDETAIL);
    layoutIds.put(WifiLayouts.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    layoutIds.put(WifiLayouts.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    layoutIds.put(WifiLayouts.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    layoutIds.put(WifiLayouts.wifi_layout_ap_share, LAYOUT_WIFILAYOUTAPSHARE);
    layoutIds.put(WifiLayouts.wifi_layout_header_ap, LAYOUT_WIFILAYOUTHEADERAP);
    layoutIds.put(WifiLayouts.wifi_layout_setting_per_require, LAYOUT_WIFILAYOUTSETTINGPERREQUIRE);
    layoutIds.put(WifiLayouts.wifi_layout_turbospeed, LAYOUT_WIFILAYOUTTURBOSPEED);
    // This is the last of the 30 puts; by now each local number from 1 to 30 has been put once.
    layoutIds.put(WifiLayouts.wifi_layout_wifi_header, LAYOUT_WIFILAYOUTWIFIHEADER);
  }

  /**
   * Builds a fresh list with new mapper instances on each call, so callers never share one list;
   * the returned order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(21);
    // The androidx base-adapters mapper comes first, followed by the mappers of the other packages
    // whose layouts are bound alongside this module's.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
    arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.appsceneslib.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.baselib.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.datalib.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.opensource.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    arrayList.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
    arrayList.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
    arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
    arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    arrayList.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
    arrayList.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    arrayList.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
    arrayList.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
    return arrayList;
  }

  /**
   * Returns null for any layout id not in layoutIds, which leaves that id to the other mappers. It
   * throws for one of this module's layouts whose root view lacks the expected tag. For example,
   * WifiLayouts.wifi_item_header with a view tagged "layout/wifi_item_header_0" gives local number
   * 19 and a new WifiItemHeaderBindingImpl. The same id with tag "layout/wifi_item_header_1"
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which is how ids of foreign layouts are told apart from the numbers
    // 1 to 30.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only for this module's layouts, so views of foreign layouts pass through
    // even when they carry no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected tag, so
      // this fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value layoutIds holds, 1 to 30, has a case, and each
      // case either returns a binding or throws. Control therefore reaches the final return only
      // for ids outside the table.
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIDIALOGCOMMON: {
          // equals is called on the literal, so a tag of any type, such as an Integer, just
          // compares false and reaches the exception below.
          if ("layout/wifi_dialog_common_0".equals(tag)) {
            return new WifiDialogCommonBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a wrong suffix such as "_1" shows up directly.
          throw new IllegalArgumentException("The tag for wifi_dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if ("layout/wifi_dialog_connecting_0".equals(tag)) {
            return new WifiDialogConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if ("layout/wifi_dialog_input_password_0".equals(tag)) {
            return new WifiDialogInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if ("layout/wifi_dialog_menu_0".equals(tag)) {
            return new WifiDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTCONNECTINFO: {
          if ("layout/wifi_fragment_connect_info_0".equals(tag)) {
            return new WifiFragmentConnectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_connect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTDETAIL: {
          if ("layout/wifi_fragment_detail_0".equals(tag)) {
            return new WifiFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTHOME: {
          if ("layout/wifi_fragment_home_0".equals(tag)) {
            return new WifiFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_home is invalid. Received: " + tag);
        }
        // Same rule as every case: the tag must be the layout name with "layout/" in front and
        // "_0" after it, matching the key stored for this layout in LayoutTags.
        case  LAYOUT_WIFIFRAGMENTLANDINGNETWORKCHECK: {
          if ("layout/wifi_fragment_landing_network_check_0".equals(tag)) {
            return new WifiFragmentLandingNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_landing_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTNETWORKCHECK: {
          if ("layout/wifi_fragment_network_check_0".equals(tag)) {
            return new WifiFragmentNetworkCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTNETWORKCHECKDETAIL: {
          if ("layout/wifi_fragment_network_check_detail_0".equals(tag)) {
            return new WifiFragmentNetworkCheckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_network_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTSECURITYCHECK: {
          if ("layout/wifi_fragment_security_check_0".equals(tag)) {
            return new WifiFragmentSecurityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTSIGNALBOOST: {
          if ("layout/wifi_fragment_signal_boost_0".equals(tag)) {
            return new WifiFragmentSignalBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_signal_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
          if ("layout/wifi_fragment_wifi_header_0".equals(tag)) {
            return new WifiFragmentWifiHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_wifi_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFILIST: {
          if ("layout/wifi_fragment_wifi_list_0".equals(tag)) {
            return new WifiFragmentWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIINCLUDEBTN: {
          if ("layout/wifi_include_btn_0".equals(tag)) {
            return new WifiIncludeBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_include_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if ("layout/wifi_item_connecting_0".equals(tag)) {
            return new WifiItemConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMDETAIL: {
          if ("layout/wifi_item_detail_0".equals(tag)) {
            return new WifiItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if ("layout/wifi_item_dialog_menu_0".equals(tag)) {
            return new WifiItemDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMHEADER: {
          if ("layout/wifi_item_header_0".equals(tag)) {
            return new WifiItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMSECURITYCHECK: {
          if ("layout/wifi_item_security_check_0".equals(tag)) {
            return new WifiItemSecurityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIDEVICE: {
          if ("layout/wifi_item_wifi_device_0".equals(tag)) {
            return new WifiItemWifiDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_device is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIDEVICEDETAIL: {
          if ("layout/wifi_item_wifi_device_detail_0".equals(tag)) {
            return new WifiItemWifiDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if ("layout/wifi_item_wifi_info_0".equals(tag)) {
            return new WifiItemWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if ("layout/wifi_item_wifi_info_more_0".equals(tag)) {
            return new WifiItemWifiInfoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info_more is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if ("layout/wifi_item_wifi_state_0".equals(tag)) {
            return new WifiItemWifiStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_state is invalid. Received: " + tag);
        }
        // Cases 26 to 30 cover the wifi_layout_* layouts and follow the same layout/<name>_0 tag
        // rule.
        case  LAYOUT_WIFILAYOUTAPSHARE: {
          if ("layout/wifi_layout_ap_share_0".equals(tag)) {
            return new WifiLayoutApShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_ap_share is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFILAYOUTHEADERAP: {
          if ("layout/wifi_layout_header_ap_0".equals(tag)) {
            return new WifiLayoutHeaderApBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_header_ap is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFILAYOUTSETTINGPERREQUIRE: {
          if ("layout/wifi_layout_setting_per_require_0".equals(tag)) {
            return new WifiLayoutSettingPerRequireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_setting_per_require is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFILAYOUTTURBOSPEED: {
          if ("layout/wifi_layout_turbospeed_0".equals(tag)) {
            return new WifiLayoutTurbospeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_turbospeed is invalid. Received: " + tag);
        }
        // This is the last case, number 30. A new layout needs a constant, a layoutIds entry, a
        // LayoutTags entry and a case here, all with matching names.
        case  LAYOUT_WIFILAYOUTWIFIHEADER: {
          if ("layout/wifi_layout_wifi_header_0".equals(tag)) {
            return new WifiLayoutWifiHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_wifi_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  /**
   * Handles the multi-root form: a null or empty array gives null, and for one of this module's
   * layouts only the presence of the first view's tag is checked. No case builds a binding here,
   * so the result is null whenever nothing is thrown. For example, WifiLayouts.wifi_dialog_menu
   * with a tagged views[0] returns null, and with an untagged views[0] throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] access below never fails on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to a WifiLayouts resource id. Null tags and
   * unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked for null before unboxing, because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Being a nested class, its table is built only on first use of LayoutTags, such as the first
   * getLayoutId call with a non-null tag, not when the outer class loads.
   */
  public static class LayoutTags {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against, and values are
     * resource ids, not the local numbers 1 to 30.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(30);

    static {
      // For example, "layout/wifi_dialog_common_0" gives WifiLayouts.wifi_dialog_common, which
      // layoutIds maps to 1, so getLayoutId and getDataBinder agree for this layout.
      tagToLayoutId.put("layout/wifi_dialog_common_0", WifiLayouts.wifi_dialog_common);
      tagToLayoutId.put("layout/wifi_dialog_connecting_0", WifiLayouts.wifi_dialog_connecting);
      tagToLayoutId.put("layout/wifi_dialog_input_password_0", WifiLayouts.wifi_dialog_input_password);
      tagToLayoutId.put("layout/wifi_dialog_menu_0", WifiLayouts.wifi_dialog_menu);
      tagToLayoutId.put("layout/wifi_fragment_connect_info_0", WifiLayouts.wifi_fragment_connect_info);
      tagToLayoutId.put("layout/wifi_fragment_detail_0", WifiLayouts.wifi_fragment_detail);
      tagToLayoutId.put("layout/wifi_fragment_home_0", WifiLayouts.wifi_fragment_home);
      tagToLayoutId.put("layout/wifi_fragment_landing_network_check_0", WifiLayouts.wifi_fragment_landing_network_check);
      tagToLayoutId.put("layout/wifi_fragment_network_check_0", WifiLayouts.wifi_fragment_network_check);
      tagToLayoutId.put("layout/wifi_fragment_network_check_detail_0", WifiLayouts.wifi_fragment_network_check_detail);
      tagToLayoutId.put("layout/wifi_fragment_security_check_0", WifiLayouts.wifi_fragment_security_check);
      tagToLayoutId.put("layout/wifi_fragment_signal_boost_0", WifiLayouts.wifi_fragment_signal_boost);
      tagToLayoutId.put("layout/wifi_fragment_wifi_header_0", WifiLayouts.wifi_fragment_wifi_header);
      tagToLayoutId.put("layout/wifi_fragment_wifi_list_0", WifiLayouts.wifi_fragment_wifi_list);
      tagToLayoutId.put("layout/wifi_include_btn_0", WifiLayouts.wifi_include_btn);
      tagToLayoutId.put("layout/wifi_item_connecting_0", WifiLayouts.wifi_item_connecting);
      tagToLayoutId.put("layout/wifi_item_detail_0", WifiLayouts.wifi_item_detail);
      tagToLayoutId.put("layout/wifi_item_dialog_menu_0", WifiLayouts.wifi_item_dialog_menu);
      tagToLayoutId.put("layout/wifi_item_header_0", WifiLayouts.wifi_item_header);
      tagToLayoutId.put("layout/wifi_item_security_check_0", WifiLayouts.wifi_item_security_check);
      tagToLayoutId.put("layout/wifi_item_wifi_device_0", WifiLayouts.wifi_item_wifi_device);
      tagToLayoutId.put("layout/wifi_item_wifi_device_detail_0", WifiLayouts.wifi_item_wifi_device_detail);
      tagToLayoutId.put("layout/wifi_item_wifi_info_0", WifiLayouts.wifi_item_wifi_info);
      tagToLayoutId.put("layout/wifi_item_wifi_info_more_0", WifiLayouts.wifi_item_wifi_info_more);
      tagToLayoutId.put("layout/wifi_item_wifi_state_0", WifiLayouts.wifi_item_wifi_state);
      tagToLayoutId.put("layout/wifi_layout_ap_share_0", WifiLayouts.wifi_layout_ap_share);
      tagToLayoutId.put("layout/wifi_layout_header_ap_0", WifiLayouts.wifi_layout_header_ap);
      tagToLayoutId.put("layout/wifi_layout_setting_per_require_0", WifiLayouts.wifi_layout_setting_per_require);
      tagToLayoutId.put("layout/wifi_layout_turbospeed_0", WifiLayouts.wifi_layout_turbospeed);
      // This is the last of 30 tags, one for each entry in layoutIds. A layout added to only one
      // of the two tables resolves in only one direction.
      tagToLayoutId.put("layout/wifi_layout_wifi_header_0", WifiLayouts.wifi_layout_wifi_header);
    }
  }
}
