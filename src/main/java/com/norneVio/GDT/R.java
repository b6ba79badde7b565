package com.norneVio.GDT;

public final class R{
	public static final class style{
	    public static final int AppBaseTheme = 2131296256;
	    public static final int AppTheme = 2131296258;
	    public static final int ResourceDetailsLabel = 2131296262;
	    public static final int ResourceDetailsLabel_Large = 2131296263;
	    public static final int ResourceDetailsLabel_Small = 2131296264;
	    public static final int ResourceStateButton = 2131296267;
	    public static final int appRatingBarSmall = 2131296271;
	}
	public static final class layout{
	    public static final int gdt_resource_common_item = 2130903045;
	}

	public static final class id{
	    public static final int app_category_size = 2131492864;
	    public static final int divid_line_id = 2131492865;
	    public static final int fload_id = 2131492866;
	    public static final int h_button_state = 2131492867;
	    public static final int h_ratingbar = 2131492868;
	    public static final int img_state_id = 2131492869;
	    public static final int label_app_name = 2131492953;
	    public static final int label_detail_id = 2131492954;
	    public static final int resource_icon = 2131492955;
	    public static final int resource_icon_id = 2131492956;
	    public static final int tv_state_id = 2131492957;
	}

	public static final class drawable{
	    public static final int gdt_app_ratingbar_small_layer = 2130837532;
	    public static final int gdt_divid_line = 2130837533;
	    public static final int gdt_free_download_icon = 2130837534;
	    public static final int gdt_install_icon = 2130837535;
	    public static final int gdt_installed_icon = 2130837536;
	    public static final int gdt_list_item_selector = 2130837537;
	    public static final int gdt_rate_star_small_half = 2130837538;
	    public static final int gdt_rate_star_small_off = 2130837539;
	    public static final int gdt_rate_star_small_on = 2130837540;
	    public static final int gdt_software_icon_bg = 2130837541;
	    public static final int gdt_update_icon = 2130837542;
	}

	public static final class dimen{
	    public static final int activity_horizontal_margin = 2131361792;
	    public static final int activity_vertical_margin = 2131361793;
	}

	public static final class color{
	    public static final int color_selector = 2131427336;
	    public static final int gdt_resource_item_other_selector = 2131427445;
	    public static final int gdt_resource_item_title_selector = 2131427446;
	    public static final int resource_item_title_color = 2131427406;
	    public static final int text_small = 2131427416;
	    public static final int white = 2131427444;
	}
}
