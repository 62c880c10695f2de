/*
 * Holds named int identifiers, one per field, that callers can use to ask for a dimension value by
 * number instead of by name. Most fields get their value where they are declared and so are
 * compile-time constants. Twelve are blank finals, and the static block at the end assigns their
 * values. Every value shares the upper bits 0x7f07 and the values rise in declaration order, so
 * each static assignment fills a gap between its initialized neighbours, and no two fields hold
 * the same number.
 */
package app.res;

public final class DimenIds {
	/**
	 * This value is a constant expression, so any class compiled against it copies 0x7f070006 into
	 * its own bytecode. A change made here reaches that class only after it is recompiled.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f070006;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f070007;
	public static final int abc_action_bar_default_height_material = 0x7f070008;
	public static final int abc_action_bar_default_padding_end_material = 0x7f070009;
	public static final int abc_action_bar_default_padding_start_material = 0x7f07000a;
	public static final int abc_action_bar_elevation_material = 0x7f07000b;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000c;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000d;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000e;
	/**
	 * This field is declared without a value, so it is not a compile-time constant. Callers read
	 * it from this class at run time, which makes the class's static initializer run first, and
	 * the field cannot be a switch case label. The static block sets it to 0x7f07000f, which fills
	 * the gap between 0x7f07000e above and 0x7f070011 below.
	 */
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
	public static final int abc_action_button_min_height_material = 0x7f070013;
	public static final int abc_action_button_min_width_material = 0x7f070014;
	public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
	public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
	public static final int abc_alert_dialog_button_dimen = 0x7f070017;
	public static final int abc_button_inset_horizontal_material = 0x7f070018;
	public static final int abc_button_inset_vertical_material = 0x7f070019;
	public static final int abc_button_padding_horizontal_material = 0x7f07001a;
	public static final int abc_button_padding_vertical_material = 0x7f07001b;
	/**
	 * These two are also blank finals. The static block gives them 0x7f07001c and 0x7f07001d, so
	 * the run from 0x7f07001b to 0x7f07001e has no gap.
	 */
	public static final int abc_cascading_menus_min_smallest_width;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_control_corner_material = 0x7f07001e;
	public static final int abc_control_inset_material = 0x7f07001f;
	public static final int abc_control_padding_material = 0x7f070020;
	public static final int abc_dialog_corner_radius_material = 0x7f070021;
	public static final int abc_dialog_fixed_height_major = 0x7f070022;
	public static final int abc_dialog_fixed_height_minor = 0x7f070023;
	public static final int abc_dialog_fixed_width_major = 0x7f070024;
	public static final int abc_dialog_fixed_width_minor = 0x7f070025;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070026;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f070027;
	public static final int abc_dialog_min_width_major = 0x7f070028;
	public static final int abc_dialog_min_width_minor = 0x7f070029;
	public static final int abc_dialog_padding_material = 0x7f07002a;
	public static final int abc_dialog_padding_top_material = 0x7f07002b;
	public static final int abc_dialog_title_divider_material = 0x7f07002c;
	public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
	public static final int abc_disabled_alpha_material_light = 0x7f07002e;
	/**
	 * Only the first two of these three fields are blank. They are read at run time, while the
	 * third field's 0x7f070031 is inlined wherever it is used.
	 */
	public static final int abc_dropdownitem_icon_width;
	public static final int abc_dropdownitem_text_padding_left;
	public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
	public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
	public static final int abc_edit_text_inset_top_material = 0x7f070034;
	public static final int abc_floating_window_z = 0x7f070035;
	public static final int abc_list_item_height_large_material = 0x7f070036;
	public static final int abc_list_item_height_material = 0x7f070037;
	public static final int abc_list_item_height_small_material = 0x7f070038;
	public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
	public static final int abc_panel_menu_list_width = 0x7f07003a;
	public static final int abc_progress_bar_height_material = 0x7f07003b;
	/**
	 * Both fields are assigned in the static block, to 0x7f07003c and 0x7f07003d, between
	 * 0x7f07003b above and 0x7f07003e below.
	 */
	public static final int abc_search_view_preferred_height;
	public static final int abc_search_view_preferred_width;
	public static final int abc_seekbar_track_background_height_material = 0x7f07003e;
	public static final int abc_seekbar_track_progress_height_material = 0x7f07003f;
	public static final int abc_select_dialog_padding_start_material = 0x7f070040;
	public static final int abc_switch_padding = 0x7f070041;
	public static final int abc_text_size_body_1_material = 0x7f070042;
	public static final int abc_text_size_body_2_material = 0x7f070043;
	public static final int abc_text_size_button_material = 0x7f070044;
	public static final int abc_text_size_caption_material = 0x7f070045;
	public static final int abc_text_size_display_1_material = 0x7f070046;
	public static final int abc_text_size_display_2_material = 0x7f070047;
	public static final int abc_text_size_display_3_material = 0x7f070048;
	public static final int abc_text_size_display_4_material = 0x7f070049;
	public static final int abc_text_size_headline_material = 0x7f07004a;
	public static final int abc_text_size_large_material = 0x7f07004b;
	public static final int abc_text_size_medium_material = 0x7f07004c;
	public static final int abc_text_size_menu_header_material = 0x7f07004d;
	public static final int abc_text_size_menu_material = 0x7f07004e;
	public static final int abc_text_size_small_material = 0x7f07004f;
	public static final int abc_text_size_subhead_material = 0x7f070050;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f070051;
	public static final int abc_text_size_title_material = 0x7f070052;
	public static final int abc_text_size_title_material_toolbar = 0x7f070053;
	/**
	 * The numbers jump here from 0x7f070053 to 0x7f070060, so this class uses none of the twelve
	 * values in between. The values only need to be distinct, not contiguous.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f070060;
	public static final int compat_button_inset_vertical_material = 0x7f070061;
	public static final int compat_button_padding_horizontal_material = 0x7f070062;
	public static final int compat_button_padding_vertical_material = 0x7f070063;
	public static final int compat_control_corner_material = 0x7f070064;
	public static final int compat_notification_large_icon_max_height = 0x7f070065;
	public static final int compat_notification_large_icon_max_width = 0x7f070066;
	/**
	 * Two more gaps start here, from 0x7f070066 to 0x7f070098 and from 0x7f070099 to 0x7f0700a0.
	 * The order still rises, so no value here can clash with an earlier field.
	 */
	public static final int disabled_alpha_material_dark = 0x7f070098;
	public static final int disabled_alpha_material_light = 0x7f070099;
	public static final int highlight_alpha_material_colored = 0x7f0700a0;
	public static final int highlight_alpha_material_dark = 0x7f0700a1;
	public static final int highlight_alpha_material_light = 0x7f0700a2;
	public static final int hint_alpha_material_dark = 0x7f0700a3;
	public static final int hint_alpha_material_light = 0x7f0700a4;
	public static final int hint_pressed_alpha_material_dark = 0x7f0700a5;
	public static final int hint_pressed_alpha_material_light = 0x7f0700a6;
	/**
	 * A larger jump, from 0x7f0700a6 to 0x7f070185, comes before these fields. Every field from
	 * here to the end still has the 0x7f07 upper bits.
	 */
	public static final int notification_action_icon_size = 0x7f070185;
	public static final int notification_action_text_size = 0x7f070186;
	public static final int notification_big_circle_margin = 0x7f070187;
	public static final int notification_content_margin_start = 0x7f070188;
	public static final int notification_large_icon_height = 0x7f070189;
	public static final int notification_large_icon_width = 0x7f07018a;
	public static final int notification_main_column_padding_top = 0x7f07018b;
	public static final int notification_media_narrow_margin = 0x7f07018c;
	public static final int notification_right_icon_size = 0x7f07018d;
	public static final int notification_right_side_padding_top = 0x7f07018e;
	public static final int notification_small_icon_background_padding = 0x7f07018f;
	public static final int notification_small_icon_size_as_large = 0x7f070190;
	public static final int notification_subtext_size = 0x7f070191;
	public static final int notification_top_pad = 0x7f070192;
	public static final int notification_top_pad_large_text = 0x7f070193;
	/**
	 * The numbers jump again, from 0x7f070193 to 0x7f0701a8, before the last group of fields.
	 */
	public static final int tooltip_corner_radius = 0x7f0701a8;
	public static final int tooltip_horizontal_padding = 0x7f0701a9;
	public static final int tooltip_margin = 0x7f0701aa;
	/**
	 * The static block sets these two to 0x7f0701ab and 0x7f0701ac, and the two offset fields at
	 * the end to 0x7f0701ae and 0x7f0701af. They interleave with the constant 0x7f0701ad declared
	 * between them.
	 */
	public static final int tooltip_precise_anchor_extra_offset;
	public static final int tooltip_precise_anchor_threshold;
	public static final int tooltip_vertical_padding = 0x7f0701ad;
	public static final int tooltip_y_offset_non_touch;
	public static final int tooltip_y_offset_touch;

	static {
		// Runs once, when the class is first initialized. Java requires each blank final to be
		// assigned exactly once here, or the class does not compile. These assignments follow the
		// declaration order above, but the language does not require that order.
		abc_action_bar_stacked_max_height = 0x7f07000f;
		abc_action_bar_stacked_tab_max_width = 0x7f070010;
		abc_cascading_menus_min_smallest_width = 0x7f07001c;
		abc_config_prefDialogWidth = 0x7f07001d;
		abc_dropdownitem_icon_width = 0x7f07002f;
		abc_dropdownitem_text_padding_left = 0x7f070030;
		abc_search_view_preferred_height = 0x7f07003c;
		abc_search_view_preferred_width = 0x7f07003d;
		tooltip_precise_anchor_extra_offset = 0x7f0701ab;
		tooltip_precise_anchor_threshold = 0x7f0701ac;
		tooltip_y_offset_non_touch = 0x7f0701ae;
		tooltip_y_offset_touch = 0x7f0701af;
	}
}
