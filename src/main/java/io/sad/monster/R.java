package io.sad.monster;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int App_open_test = 2132017152;
        public static final int admob_rewarded_id_test = 2132017188;
        public static final int app_open_test = 2132017222;
        public static final int interstitial_ad_test = 2132017415;
        public static final int native_test = 2132017545;
        public static final int ads_admob_open_open_with_notify = 2132017208;
        public static final int ads_admob_open_splash = 2132017209;
        public static final int ads_admob_open_on_resume = 2132017207;
        public static final int ads_admob_inter_open_with_notify = 2132017195;
        public static final int ads_admob_inter_splash = 2132017196;
        public static final int ads_admob_inter_money = 2132017194;
        public static final int ads_admob_inter_tools = 2132017198;
        public static final int ads_admob_inter_todo_list = 2132017197;
        public static final int ads_admob_banner_money = 2132017190;
        public static final int ads_admob_banner_calculator = 2132017189;
        public static final int ads_admob_banner_todo_list = 2132017191;
        public static final int ads_admob_banner_unit_convert = 2132017192;
        public static final int ads_admob_banner_water = 2132017193;
        public static final int ads_admob_native_list_file = 2132017201;
        public static final int ads_admob_native_todo_list = 2132017203;
        public static final int ads_admob_native_language= 2132017200;
        public static final int ads_admob_native_money = 2132017202;
        public static final int ads_admob_native_unit = 2132017204;
        public static final int ads_admob_native_unit_convert = 2132017205;
        public static final int ads_admob_native_water = 2132017206;
        public static final int ads_admob_native_calculator = 2132017199;
        public static final int app_id = 2132017214;
        public static final int id_ads_reward = 2132017411;
        public static final int loading_ads = 2132017422;
        public static final int cancel = 2132017257;
        public static final int exit = 2132017376;
        public static final int remove_all_anoying_ads_forever_by_just = 2132017588;
        public static final int remove_ads = 2132017587;
        public static final int buy_now = 2132017255;
        public static final int loading_banner_ads = 2132017423;
        public static final int close = 2132017269;
        public static final int are_you_sure_you_want_to_exit = 2132017230;
        public static final int well_comeback = 2132017678;
    }

    public static final class array {
        private array() {}
        public static final int list_id_test = 2130903043;
    }

    public static final class id {
        private id() {}
        public static final int banner_container = 2131361940;
        public static final int ad_app_icon = 2131361890;
        public static final int ad_body = 2131361891;
        public static final int ad_call_to_action = 2131361892;
        public static final int ad_choices_container = 2131361893;
        public static final int ad_choices_container_load = 2131361894;
        public static final int ad_headline = 2131361895;
        public static final int ad_icon = 2131361896;
        public static final int ad_media = 2131361897;
        public static final int ad_stars = 2131361898;
        public static final int ad_unit = 2131361899;
        public static final int ad_unit_content = 2131361900;
        public static final int ad_view = 2131361901;
        public static final int ad_advertiser = 2131361889;
        public static final int btnCancel = 2131361974;
        public static final int btnExit = 2131361979;
        public static final int cv = 2131362078;
        public static final int cvAds = 2131362079;
        public static final int fl_adplaceholder = 2131362159;
        public static final int fl_shimemr = 2131362160;
        public static final int frAds = 2131362165;
        public static final int iv_close = 2131362262;
        public static final int layout_top = 2131362288;
        public static final int line1 = 2131362294;
        public static final int linearLayout = 2131362298;
        public static final int ll_ads = 2131362302;
        public static final int load_text = 2131362304;
        public static final int menu_rate = 2131362339;
        public static final int native_ad_body = 2131362380;
        public static final int native_ad_call_to_action = 2131362381;
        public static final int native_ad_icon = 2131362382;
        public static final int native_ad_icon_load = 2131362383;
        public static final int native_ad_media = 2131362384;
        public static final int native_ad_social_context = 2131362385;
        public static final int native_ad_sponsored_label = 2131362386;
        public static final int native_ad_sponsored_label_load = 2131362387;
        public static final int native_ad_title = 2131362388;
        public static final int native_icon_view = 2131362389;
        public static final int pb_team2 = 2131362439;
        public static final int progress = 2131362453;
        public static final int shimmer_container_banner = 2131362534;
        public static final int shimmer_container_native = 2131362535;
        public static final int shimmer_container_small_native = 2131362536;
        public static final int shimmer_layout = 2131362537;
        public static final int tv_ad = 2131362688;
        public static final int textAd = 2131362612;
        public static final int textView = 2131362618;
        public static final int textView2 = 2131362619;
        public static final int textView3 = 2131362620;
        public static final int tv_ads = 2131362689;
        public static final int tv_old_price = 2131362698;
        public static final int tv_price = 2131362699;
        public static final int tv_pucharse = 2131362700;
        public static final int view = 2131362719;
        public static final int view_split = 2131362725;
    }

    public static final class layout {
        private layout() {}
        public static final int native_admob_ad = 2131558576;
        public static final int fb_native_ad = 2131558486;
        public static final int fb_native_ad_small = 2131558487;
        public static final int small_native_admod_ad = 2131558624;
        public static final int activity_splash = 2131558438;
        public static final int admob_native_home_big = 2131558447;
        public static final int layout_banner_control = 2131558506;
        public static final int layout_native_control = 2131558509;
        public static final int layout_native_fan = 2131558510;
        public static final int layout_small_native_control = 2131558511;
        public static final int load_fb_banner = 2131558513;
        public static final int load_fb_inline_banner = 2131558514;
        public static final int load_fb_native = 2131558515;
        public static final int load_fb_small_native = 2131558516;
        public static final int load_normal_native = 2131558518;
        public static final int load_big_native = 2131558512;
        public static final int load_native_fan = 2131558517;
        public static final int item_load_native = 2131558504;
        public static final int shimmer_banner = 2131558619;
        public static final int shimmer_banner_scale = 2131558620;
        public static final int item_native = 2131558505;
        public static final int native_view_custom_normal_size = 2131558580;
        public static final int native_view_custom_big_size = 2131558579;
        public static final int shimmer_native_big = 2131558621;
        public static final int view_dialog_exit1 = 2131558633;
        public static final int view_dialog_exit2 = 2131558634;
        public static final int view_dialog_exit3 = 2131558635;
        public static final int dialog_prepair_loading_ads = 2131558481;
        public static final int dialog_prepair_loading_ads_2 = 2131558482;
        public static final int dialog_inapp = 2131558480;


        public static final int native_exit1 = 2131558577;
        public static final int native_exit3 = 2131558578;

        public static final int layout_inline_banner_control = 2131558508;
        public static final int custom_native = 2131558460;
    }

    public static final class drawable {
        private drawable() {}
        public static final int ads = 2131230870;
        public static final int ads_bg_lib = 2131230871;
        public static final int ads_icon = 2131230872;
        public static final int ads_icon2 = 2131230873;
        public static final int background_bor = 2131230876;
        public static final int gnt_rounded_corners_shape = 2131231037;
        public static final int gnt_outline_shape = 2131231036;
        public static final int bg_ads_item_native = 2131230886;
        public static final int bg_ads_text = 2131230887;
        public static final int bg_native_home = 2131230908;
        public static final int bg_native_main = 2131230909;
        public static final int bg_purcharse = 2131230911;

        public static final int bg_card_ads = 2131230897;
        public static final int ic_close = 2131231072;
        public static final int ic_inapp = 2131231110;
        public static final int ic_warning = 2131231156;
        public static final int bg_border_ad = 2131230888;
        public static final int bg_ads_item = 2131230885;
        public static final int bg_ads = 2131230884;
        public static final int bg_text_ad = 2131230915;
        public static final int bg_text_ad_2 = 2131230916;
        public static final int bg_button_ad_call_language = 2131230891;
        public static final int bg_button_ad_call = 2131230890;

        public static final int selector_bg_button_ads = 2131231255;
        public static final int selector_btn_oki = 2131231256;
        public static final int selector_button_exit = 2131231257;
        public static final int selector_button_exit_ok = 2131231258;
        public static final int selector_button_exit_transfer = 2131231259;
        public static final int shape_bg_exit_dialog = 2131231260;
        public static final int shape_bg_exit_dialog3 = 2131231261;
        public static final int shape_bg_native = 2131231262;

    }


    public static final class style {
        private style() {}
        public static final int AppTheme = 2132082699;
        public static final int NoTitleDialog = 2132083017;
        public static final int AppTheme_Ads = 2132082700;
        public static final int AdsAppTheme = 2132082688;
    }

    public static final class raw {
        private raw() {}
        public static final int resume_loading = 2131951617;
    }
    public static final class color {
        private color() {}
        public static final int colorAccent = 2131099724;
        public static final int colorAds = 2131099725;
        public static final int colorGrayAds = 2131099726;
        public static final int textColor = 2131100405;
        public static final int colorWhite = 2131099729;

        public static final int colorPrimary = 2131099727;
        public static final int colorPrimaryDark = 2131099728;
        public static final int whiteBlur = 2131100415;
        public static final int gray_ = 2131099840;


        public static final int bg_center = 2131099695;
        public static final int blue_main = 2131099698;
        public static final int text_exit = 2131100407;
        public static final int black = 2131099697;
        public static final int white= 2131100413;
        public static final int gntTestBackgroundColor = 2131099837;
        public static final int gntTestBackgroundColor2 = 2131099838;
        public static final int gntGreen = 2131099834;
        public static final int gntRed = 2131099836;
        public static final int gntBlue = 2131099832;
        public static final int gntBlack = 2131099831;
        public static final int gntGray = 2131099833;
        public static final int gntWhite = 2131099839;
        public static final int gntOutline = 2131099835;
        public static final int gntAdGreen = 2131099830;
        public static final int colorindicator = 2131099753;

        public static final int lightTransparent = 2131099846;
        public static final int stockeCard = 2131100395;
        public static final int color_end_button_app = 2131099748;
        public static final int color_start_button_app = 2131099750;
        public static final int button_ads_color = 2131099709;
        public static final int color_bg_fail = 2131099743;
        public static final int color_black_15 = 2131099744;
        public static final int color_black_50 = 2131099745;
        public static final int color_button = 2131099746;
        public static final int color_center_button_app = 2131099747;
        public static final int color_press_button_app = 2131099749;
        public static final int color_text_title = 2131099751;
        public static final int color_bg_ads_native = 2131099742;
    }

    public static final class dimen {
        private dimen() {}
        public static final int button_size = 2131166030;
        public static final int gnt_ad_indicator_bar_height = 2131166118;
        public static final int gnt_ad_indicator_bottom_margin = 2131166119;
        public static final int gnt_ad_indicator_height = 2131166120;
        public static final int gnt_ad_indicator_text_size = 2131166121;
        public static final int gnt_ad_indicator_top_margin = 2131166122;
        public static final int gnt_ad_indicator_width = 2131166123;
        public static final int gnt_default_margin = 2131166124;
        public static final int gnt_media_view_weight = 2131166125;
        public static final int gnt_medium_cta_button_height = 2131166126;
        public static final int gnt_medium_template_bottom_weight = 2131166127;
        public static final int gnt_medium_template_top_weight = 2131166128;
        public static final int gnt_no_margin = 2131166129;
        public static final int gnt_no_size = 2131166130;
        public static final int gnt_small_cta_button_height = 2131166131;
        public static final int gnt_text_row_weight = 2131166132;
        public static final int gnt_text_size_large = 2131166133;
        public static final int gnt_text_size_small = 2131166134;
        public static final int height_full_ads = 2131166135;
        public static final int height_native_ads = 2131166136;
        public static final int height_native_small_ads = 2131166137;
    }

    public static final class xml {
        private xml() {}
        public static final int network_security_config = 2132213763;
    }
}
