package com.selberen.module_bookreader;

public final class R {
  private R() {}

  public static final class anim {
    public static int fadein = 2130772032;

    public static int fadeout = 2130772033;

    public static int login_dismiss = 2130772035;

    public static int login_show = 2130772036;

    public static int roate_0_180 = 2130772056;

    public static int roate_180_360 = 2130772057;

    public static int scale_down = 2130772058;

    public static int scale_up = 2130772059;

    private anim() {}
  }

  public static final class array {
    public static int bookdetail_community_tabs = 2130903040;

    public static int home_tabs = 2130903041;

    public static int my_book_list_item_long_click_choice = 2130903042;

    public static int recommend_item_long_click_choice = 2130903043;

    public static int recommend_item_long_click_choice_local = 2130903044;

    public static int recommend_item_long_click_choice_recommend = 2130903045;

    public static int setting_dialog_sort_choice = 2130903046;

    public static int setting_dialog_style_choice = 2130903047;

    public static int sub_rank_tabs = 2130903048;

    public static int sub_tabs = 2130903049;

    public static int subject_tabs = 2130903050;

    private array() {}
  }

  public static final class attr {
    public static int atg_backgroundColor = 2130968642;

    public static int atg_borderColor = 2130968643;

    public static int atg_borderStrokeWidth = 2130968644;

    public static int atg_checkedBackgroundColor = 2130968645;

    public static int atg_checkedBorderColor = 2130968646;

    public static int atg_checkedMarkerColor = 2130968647;

    public static int atg_checkedTextColor = 2130968648;

    public static int atg_dashBorderColor = 2130968649;

    public static int atg_horizontalPadding = 2130968650;

    public static int atg_horizontalSpacing = 2130968651;

    public static int atg_inputHint = 2130968652;

    public static int atg_inputHintColor = 2130968653;

    public static int atg_inputTextColor = 2130968654;

    public static int atg_isAppendMode = 2130968655;

    public static int atg_pressedBackgroundColor = 2130968656;

    public static int atg_textColor = 2130968657;

    public static int atg_textSize = 2130968658;

    public static int atg_verticalPadding = 2130968659;

    public static int atg_verticalSpacing = 2130968660;

    public static int canEdit = 2130968777;

    public static int countSelected = 2130968936;

    public static int differentSize = 2130968972;

    public static int direction = 2130968973;

    public static int dividerWidth = 2130968982;

    public static int indicator_color = 2130969140;

    public static int indicator_src = 2130969145;

    public static int indicator_style = 2130969146;

    public static int item_count = 2130969180;

    public static int layout_empty = 2130969249;

    public static int layout_error = 2130969250;

    public static int layout_progress = 2130969270;

    public static int loadding_color = 2130969305;

    public static int progress_style = 2130969477;

    public static int recyclerClipToPadding = 2130969506;

    public static int recyclerPadding = 2130969507;

    public static int recyclerPaddingBottom = 2130969508;

    public static int recyclerPaddingLeft = 2130969509;

    public static int recyclerPaddingRight = 2130969510;

    public static int recyclerPaddingTop = 2130969511;

    public static int ring_radius = 2130969520;

    public static int ring_style = 2130969521;

    public static int ring_width = 2130969522;

    public static int scrollbarStyle = 2130969535;

    public static int scrollbars = 2130969536;

    public static int starCount = 2130969661;

    public static int stateResId = 2130969668;

    public static int tagGroupStyle = 2130969731;

    public static int text_color_hightlight = 2130969776;

    public static int text_color_normal = 2130969777;

    public static int text_size = 2130969778;

    public static int widthAndHeight = 2130969899;

    private attr() {}
  }

  public static final class color {
    public static int battery_progress = 2131099685;

    public static int black = 2131099686;

    /**
     * 阅读器底部字体颜色
     */
    public static int book_read_bottom_text = 2131099688;

    /**
     * 阅读器顶部栏字体颜色
     */
    public static int book_read_top_text = 2131099690;

    public static int chapter_content_day = 2131099715;

    public static int chapter_content_night = 2131099716;

    public static int chapter_title_day = 2131099717;

    public static int chapter_title_night = 2131099718;

    public static int colorAccent = 2131099720;

    public static int colorPrimary = 2131099721;

    public static int colorPrimaryDark = 2131099722;

    public static int common_bg = 2131099723;

    public static int common_divider_narrow = 2131099724;

    public static int common_divider_wide = 2131099725;

    public static int common_gray_bg = 2131099726;

    public static int common_h1 = 2131099727;

    public static int common_h2 = 2131099728;

    public static int common_h3 = 2131099729;

    public static int common_touch_bg = 2131099730;

    public static int dark_red = 2131099731;

    public static int gender_select_female_normal = 2131099779;

    public static int gender_select_female_pressed = 2131099780;

    public static int gender_select_male_normal = 2131099781;

    public static int gender_select_male_pressed = 2131099782;

    public static int gray = 2131099786;

    public static int green = 2131099791;

    public static int light_black = 2131099801;

    public static int light_blue = 2131099802;

    public static int light_coffee = 2131099803;

    public static int light_gray = 2131099804;

    public static int light_pink = 2131099805;

    public static int light_red = 2131099806;

    public static int light_white = 2131099807;

    public static int orange = 2131099898;

    public static int purple_200 = 2131099952;

    public static int purple_500 = 2131099953;

    public static int purple_700 = 2131099954;

    public static int read_background_color1 = 2131099956;

    public static int read_background_color2 = 2131099957;

    public static int read_background_color3 = 2131099958;

    public static int read_background_color4 = 2131099959;

    public static int read_background_color_dark = 2131099960;

    public static int read_theme_gray = 2131099961;

    public static int read_theme_green = 2131099962;

    public static int read_theme_night = 2131099963;

    public static int read_theme_white = 2131099964;

    public static int read_theme_yellow = 2131099965;

    /**
     * 菜单背景--阅读页
     */
    public static int reader_menu_bg_color = 2131099966;

    public static int red = 2131099967;

    public static int teal_200 = 2131099987;

    public static int teal_700 = 2131099988;

    public static int tip = 2131099994;

    public static int transparent = 2131099998;

    public static int white = 2131100038;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165266;

    public static int activity_vertical_margin = 2131165267;

    /**
     * 阅读器底部字体大小
     */
    public static int book_read_bottom_text = 2131165269;

    /**
     * 阅读器顶部栏字体大小
     */
    public static int book_read_top_text = 2131165270;

    private dimen() {}
  }

  public static final class drawable {
    public static int ab_back = 2131230727;

    public static int abc_ic_search_api_mtrl_alpha = 2131230761;

    /**
     * 应用内菜单空布局图片
     */
    public static int app_no_data_icon = 2131230808;

    public static int avatar_default = 2131230813;

    public static int battery_bg9 = 2131230816;

    public static int bg_female_button_selector = 2131230817;

    public static int bg_ip_shape = 2131230818;

    public static int bg_male_button_selector = 2131230819;

    public static int bg_wifi_name_shape = 2131230820;

    public static int book_detail_info_add_img = 2131230821;

    public static int book_detail_info_del_img = 2131230822;

    public static int book_detail_info_search_img = 2131230823;

    public static int book_review_rating_bar_selector = 2131230824;

    public static int book_topic_top_arrow_down = 2131230825;

    public static int book_topic_top_arrow_up = 2131230826;

    public static int bookreader_icon_magic_normal = 2131230827;

    public static int bookreader_icon_magic_star = 2131230828;

    public static int bookreader_seekbar_bg = 2131230829;

    public static int bookreader_seekbar_bg_dark = 2131230830;

    public static int bookreader_seekbar_slider = 2131230831;

    public static int bookshelf_empty_icon = 2131230832;

    public static int btn_join_collection_pressed = 2131230837;

    public static int comment_section = 2131230842;

    public static int cover_default = 2131230848;

    public static int delete_disable_light = 2131230849;

    public static int delete_enable_light = 2131230850;

    public static int delete_selector = 2131230851;

    public static int delete_text_selector = 2131230852;

    public static int discuss_section = 2131230858;

    public static int drawable_webview_progress = 2131230859;

    public static int game_right_arrow = 2131230860;

    public static int girl_section = 2131230863;

    public static int gray_rect = 2131230864;

    public static int heart_love = 2131230865;

    public static int helper_section = 2131230866;

    public static int home_find_category = 2131230867;

    public static int home_find_listen = 2131230868;

    public static int home_find_rank = 2131230869;

    public static int home_find_topic = 2131230870;

    public static int home_menu_0 = 2131230871;

    public static int home_menu_1 = 2131230872;

    public static int home_menu_2 = 2131230873;

    public static int home_menu_3 = 2131230874;

    public static int home_menu_4 = 2131230875;

    public static int home_menu_5 = 2131230876;

    public static int home_menu_6 = 2131230877;

    public static int hot_review_rating_bar_selector = 2131230878;

    public static int ic_action_post_sort = 2131230879;

    public static int ic_battery_bg_brown = 2131230880;

    public static int ic_book_review_like = 2131230881;

    public static int ic_book_shelf_add = 2131230882;

    public static int ic_brightness_add = 2131230883;

    public static int ic_brightness_minus = 2131230884;

    public static int ic_checkbox_normal = 2131230885;

    public static int ic_checkbox_selected = 2131230886;

    public static int ic_copy_right = 2131230888;

    public static int ic_done = 2131230889;

    public static int ic_gender_logo = 2131230890;

    public static int ic_launcher_background = 2131230893;

    public static int ic_launcher_foreground = 2131230894;

    public static int ic_menu_add_mark = 2131230895;

    public static int ic_menu_bookmark = 2131230896;

    public static int ic_menu_clear = 2131230897;

    public static int ic_menu_mamager = 2131230898;

    public static int ic_menu_manage = 2131230899;

    public static int ic_menu_mode_day_manual = 2131230900;

    public static int ic_menu_mode_night_manual = 2131230901;

    public static int ic_menu_mode_night_normal = 2131230902;

    public static int ic_menu_settings_normal = 2131230903;

    public static int ic_menu_toc = 2131230904;

    public static int ic_menu_toc_normal = 2131230905;

    public static int ic_moreoverflow_mtrl_alpha = 2131230906;

    public static int ic_next = 2131230911;

    public static int ic_notif_post = 2131230912;

    public static int ic_notif_vote = 2131230913;

    public static int ic_rank_collapse = 2131230914;

    public static int ic_reader_ab_download = 2131230915;

    public static int ic_shelf_chm = 2131230916;

    public static int ic_shelf_epub = 2131230917;

    public static int ic_shelf_pdf = 2131230918;

    public static int ic_shelf_txt = 2131230919;

    public static int ic_theme_selected = 2131230920;

    public static int ic_toc_item_activated = 2131230921;

    public static int ic_toc_item_download = 2131230922;

    public static int ic_toc_item_normal = 2131230923;

    public static int ic_topic_distillate = 2131230924;

    public static int ic_topic_hot = 2131230925;

    public static int icon_error = 2131230927;

    public static int ios_arrow = 2131230928;

    public static int label_book_top = 2131230929;

    public static int like_normal = 2131230930;

    public static int login_qq = 2131230931;

    public static int login_wechat = 2131230932;

    public static int login_weibo = 2131230933;

    public static int notification_red_dot = 2131230963;

    public static int pc_and_phone = 2131230968;

    public static int post_detail_more = 2131230969;

    public static int post_detail_share = 2131230970;

    public static int post_item_like = 2131230971;

    public static int rank_arrow_down = 2131231034;

    public static int rank_arrow_up = 2131231035;

    public static int rating_no = 2131231036;

    public static int rating_star_nor = 2131231037;

    public static int rating_star_sel = 2131231038;

    public static int rating_yes = 2131231039;

    public static int reader_ad_quote = 2131231040;

    public static int refresh = 2131231041;

    public static int review_useful_no_nor = 2131231042;

    public static int review_useful_no_pre = 2131231043;

    public static int review_useful_yes_nor = 2131231044;

    public static int review_useful_yes_pre = 2131231045;

    public static int search_history_mark_dark = 2131231046;

    public static int seekbar_battery_bg = 2131231047;

    public static int seekbar_battery_night_bg = 2131231048;

    public static int seekbar_thumb_normal = 2131231049;

    public static int seekbar_thumb_selected = 2131231050;

    public static int shape_common_btn_normal = 2131231051;

    public static int shape_common_btn_pressed = 2131231052;

    public static int shape_common_btn_selector = 2131231053;

    public static int shape_common_btn_solid_normal = 2131231054;

    /**
     * 带背景色的按钮
     */
    public static int shape_common_btn_solid_pressed = 2131231055;

    public static int shape_common_btn_solid_selector = 2131231056;

    public static int shape_common_dash_divide = 2131231057;

    /**
     * 带背景色，带圆角
     */
    public static int shape_common_gray_bg = 2131231058;

    public static int shape_common_green_bg = 2131231059;

    public static int shape_common_light_white_bg = 2131231060;

    public static int shape_common_selector = 2131231061;

    public static int shape_common_white_bg = 2131231062;

    /**
     * 精华
     */
    public static int shape_distillate_bg = 2131231063;

    /**
     * 热门
     */
    public static int shape_hot_bg = 2131231064;

    public static int theme_gray_bg = 2131231072;

    public static int theme_green_bg = 2131231073;

    public static int theme_leather_bg = 2131231074;

    public static int theme_night = 2131231075;

    public static int theme_night_bg = 2131231076;

    public static int theme_white_bg = 2131231077;

    public static int theme_yellow_bg = 2131231078;

    public static int thumb = 2131231079;

    public static int toc_item_icon_selector = 2131231080;

    public static int touch_bg = 2131231083;

    public static int ugcbook_delete = 2131231123;

    public static int volume_checkbox_selector = 2131231126;

    public static int vote_edit_tips_icon = 2131231127;

    public static int wifi_icon = 2131231128;

    public static int yuanchuang = 2131231129;

    private drawable() {}
  }

  public static final class id {
    public static int action_feedback = 2131296335;

    public static int action_login = 2131296337;

    public static int action_my_message = 2131296343;

    public static int action_night_mode = 2131296344;

    public static int action_scan_local_book = 2131296345;

    public static int action_search = 2131296346;

    public static int action_settings = 2131296347;

    public static int action_sort = 2131296348;

    public static int action_sync_bookshelf = 2131296349;

    public static int action_wifi_book = 2131296351;

    public static int bitmap = 2131296379;

    public static int bookreader_btn = 2131296437;

    public static int bookreader_btn_add_fontSize = 2131296438;

    public static int bookreader_btn_sub_fontSize = 2131296439;

    public static int bookreader_catalog_top = 2131296440;

    public static int bookreader_ccl_addto_shelf = 2131296441;

    public static int bookreader_ccl_bottombar_progress = 2131296442;

    public static int bookreader_ccl_brightness_system = 2131296443;

    public static int bookreader_ccl_default_fontSize = 2131296444;

    /**
     * 下载书籍
     */
    public static int bookreader_ccl_download_book = 2131296445;

    /**
     * 翻页样式 - 3D效果
     */
    public static int bookreader_ccl_flip_style_3d = 2131296446;

    /**
     * 翻页样式 - 覆盖
     */
    public static int bookreader_ccl_flip_style_overlap = 2131296447;

    /**
     * 翻页样式 - 平移
     */
    public static int bookreader_ccl_flip_style_translate = 2131296448;

    public static int bookreader_ccl_line_space2 = 2131296449;

    public static int bookreader_ccl_line_space3 = 2131296450;

    public static int bookreader_ccl_line_space4 = 2131296451;

    public static int bookreader_ccl_line_space5 = 2131296452;

    /**
     * 背景颜色1
     */
    public static int bookreader_ccl_reader_background_color1 = 2131296453;

    /**
     * 背景颜色2
     */
    public static int bookreader_ccl_reader_background_color2 = 2131296454;

    public static int bookreader_ccl_reader_background_color3 = 2131296455;

    public static int bookreader_ccl_reader_background_color4 = 2131296456;

    public static int bookreader_ccl_reader_background_color_dark = 2131296457;

    public static int bookreader_ccl_thumb = 2131296458;

    public static int bookreader_cpb = 2131296459;

    public static int bookreader_drawer_rcv = 2131296460;

    public static int bookreader_fl_advert = 2131296461;

    public static int bookreader_fl_advert_parent = 2131296462;

    public static int bookreader_fl_bottombar = 2131296463;

    public static int bookreader_fl_bottombar_setting = 2131296464;

    public static int bookreader_fl_reader = 2131296465;

    public static int bookreader_fl_root = 2131296466;

    public static int bookreader_fl_slide = 2131296467;

    public static int bookreader_fl_slide_parent = 2131296468;

    public static int bookreader_flv = 2131296469;

    public static int bookreader_iv_author = 2131296470;

    public static int bookreader_iv_back = 2131296471;

    public static int bookreader_iv_catalog = 2131296472;

    public static int bookreader_iv_close = 2131296473;

    public static int bookreader_iv_error = 2131296474;

    public static int bookreader_iv_menu = 2131296475;

    public static int bookreader_iv_order = 2131296476;

    public static int bookreader_iv_setting = 2131296477;

    public static int bookreader_iv_star = 2131296478;

    public static int bookreader_iv_switchMode = 2131296479;

    public static int bookreader_iv_thumb = 2131296480;

    public static int bookreader_line = 2131296481;

    public static int bookreader_line1 = 2131296482;

    public static int bookreader_line2 = 2131296483;

    public static int bookreader_ll_addto_shelf = 2131296484;

    public static int bookreader_ll_author = 2131296485;

    public static int bookreader_ll_bottombar = 2131296486;

    public static int bookreader_ll_bottombar_menu = 2131296487;

    public static int bookreader_ll_bottombar_setting = 2131296488;

    public static int bookreader_ll_catalog = 2131296489;

    public static int bookreader_ll_menu = 2131296490;

    public static int bookreader_ll_setting = 2131296491;

    public static int bookreader_ll_switch_dayNight = 2131296492;

    public static int bookreader_ll_topbar = 2131296493;

    public static int bookreader_seekbar_brightness = 2131296494;

    public static int bookreader_slide_ll_parent = 2131296495;

    public static int bookreader_tv = 2131296496;

    public static int bookreader_tv_add_to_shelf = 2131296497;

    public static int bookreader_tv_addto_shelf = 2131296498;

    public static int bookreader_tv_author = 2131296499;

    public static int bookreader_tv_beijin = 2131296500;

    public static int bookreader_tv_bookname = 2131296501;

    public static int bookreader_tv_catalog = 2131296502;

    public static int bookreader_tv_chapter = 2131296503;

    public static int bookreader_tv_download_book = 2131296504;

    public static int bookreader_tv_fangzheng = 2131296505;

    public static int bookreader_tv_fanye = 2131296506;

    public static int bookreader_tv_fontSize = 2131296507;

    public static int bookreader_tv_fugai = 2131296508;

    public static int bookreader_tv_hangju = 2131296509;

    public static int bookreader_tv_liandu = 2131296510;

    public static int bookreader_tv_moren = 2131296511;

    public static int bookreader_tv_nextPage = 2131296512;

    public static int bookreader_tv_pingyi = 2131296513;

    public static int bookreader_tv_prePage = 2131296514;

    public static int bookreader_tv_setting = 2131296515;

    public static int bookreader_tv_switchMode = 2131296516;

    public static int bookreader_tv_textCount = 2131296517;

    public static int bookreader_tv_title = 2131296518;

    public static int bookreader_tv_xitong = 2131296519;

    public static int bookreader_tv_ziti = 2131296520;

    public static int cbAutoBrightness = 2131296635;

    public static int cbVolume = 2131296636;

    public static int common_toolbar = 2131296670;

    public static int empty = 2131296730;

    public static int error = 2131296736;

    public static int gvTheme = 2131296767;

    public static int horizontal = 2131296819;

    public static int imageView = 2131296828;

    public static int include_setting = 2131296835;

    public static int insideInset = 2131296839;

    public static int insideOverlay = 2131296840;

    public static int ivBrightnessMinus = 2131296847;

    public static int ivBrightnessPlus = 2131296848;

    public static int ivEmptyView = 2131296850;

    public static int ivIconSeach = 2131296851;

    public static int ivMinorChecked = 2131296853;

    public static int ivSelArrow = 2131296856;

    public static int ivSelected = 2131296857;

    /**
     * 主题背景
     */
    public static int ivThemeBg = 2131296858;

    public static int line = 2131296878;

    public static int linear = 2131296882;

    public static int llBookReadBottom = 2131296885;

    public static int lvMark = 2131296907;

    public static int material = 2131296921;

    public static int menu_collect = 2131296942;

    public static int menu_major = 2131296945;

    public static int menu_my_book_list = 2131296946;

    public static int menu_search = 2131296947;

    public static int menu_tags = 2131296948;

    public static int none = 2131297117;

    public static int outsideInset = 2131297131;

    public static int outsideOverlay = 2131297132;

    public static int pdf_page_container = 2131297144;

    public static int progreebar_battery = 2131297154;

    public static int progress = 2131297155;

    public static int progress_bar = 2131297156;

    public static int ptr_layout = 2131297175;

    public static int rlReadAaSet = 2131297188;

    public static int rlReadMark = 2131297189;

    /**
     * 空布局容器
     */
    public static int rl_empty_view = 2131297190;

    public static int round = 2131297195;

    public static int seekbarFontSize = 2131297224;

    public static int seekbarLightness = 2131297225;

    public static int square = 2131297264;

    public static int triangle = 2131297367;

    /**
     * 阅读器-标记
     */
    public static int tvAddMark = 2131297381;

    public static int tvAutoCompleteItem = 2131297382;

    /**
     * 阅读器-清空
     */
    public static int tvClear = 2131297385;

    /**
     * 空布局文本
     */
    public static int tvEmptyView = 2131297386;

    public static int tvFontsizeMinus = 2131297387;

    /**
     * 阅读器-增大字号
     */
    public static int tvFontsizePlus = 2131297388;

    public static int tvMarkItem = 2131297389;

    public static int tvMinorItem = 2131297390;

    public static int tvSelTitle = 2131297391;

    public static int tvTip = 2131297392;

    public static int tvTocItem = 2131297394;

    public static int vertical = 2131297428;

    public static int web_view = 2131297472;

    private id() {}
  }

  public static final class layout {
    public static int bookreader_activity_main = 2131492913;

    public static int bookreader_activity_read2 = 2131492914;

    public static int bookreader_activity_setting = 2131492915;

    public static int bookreader_activity_test = 2131492916;

    public static int bookreader_dialog_query_word = 2131492917;

    public static int bookreader_empty_view = 2131492918;

    public static int bookreader_error_view = 2131492919;

    public static int bookreader_fragment_slide = 2131492920;

    public static int bookreader_include_read_setting = 2131492921;

    public static int bookreader_item_slide_catalog = 2131492922;

    public static int bookreader_more_view = 2131492923;

    public static int bookreader_net_error_view = 2131492924;

    public static int bookreader_nomore_view = 2131492925;

    public static int bookreader_progress_view = 2131492926;

    public static int bookreader_recyclerview = 2131492927;

    public static int bookreader_toolbar = 2131492928;

    public static int foot_view_shelf = 2131492968;

    public static int item_auto_complete_list = 2131492987;

    public static int item_book_read_toc_list = 2131492988;

    public static int item_minor_list = 2131492989;

    public static int item_read_mark = 2131492990;

    public static int item_read_theme = 2131492991;

    public static int layout_battery_progress = 2131492992;

    public static int layout_read_aa_set = 2131492993;

    public static int layout_read_mark = 2131492994;

    public static int layout_web_progress = 2131492995;

    public static int view_pdf_page = 2131493153;

    public static int view_selection = 2131493154;

    private layout() {}
  }

  public static final class menu {
    public static int menu_chm_reader = 2131558400;

    public static int menu_community = 2131558401;

    public static int menu_main = 2131558402;

    public static int menu_search = 2131558403;

    public static int menu_sub_category = 2131558404;

    public static int menu_subject = 2131558405;

    public static int menu_subject_detail = 2131558406;

    private menu() {}
  }

  public static final class mipmap {
    public static int bg_splash = 2131623938;

    public static int bookreader_icon_battery = 2131623949;

    public static int bookreader_icon_bg_dark = 2131623950;

    public static int bookreader_icon_book_catalog = 2131623951;

    public static int bookreader_icon_catalog = 2131623952;

    public static int bookreader_icon_catalog_dark = 2131623953;

    public static int bookreader_icon_line_ratio2 = 2131623954;

    public static int bookreader_icon_line_ratio3 = 2131623955;

    public static int bookreader_icon_line_ratio4 = 2131623956;

    public static int bookreader_icon_line_ratio5 = 2131623957;

    public static int bookreader_icon_setting = 2131623958;

    public static int bookreader_icon_setting_dark = 2131623959;

    public static int bookreader_icon_todark = 2131623960;

    public static int bookreader_icon_tolight = 2131623961;

    public static int ic_launcher = 2131624015;

    public static int ic_launcher_round = 2131624016;

    public static int icon = 2131624017;

    public static int logo = 2131624018;

    private mipmap() {}
  }

  public static final class string {
    public static int add_bookmark = 2131820571;

    public static int add_tag = 2131820572;

    public static int add_the_book_you_like = 2131820573;

    public static int advert_appid = 2131820574;

    public static int advert_reader_banner_codeid = 2131820575;

    public static int app_name = 2131820606;

    public static int book_detail = 2131820621;

    public static int book_detail_author = 2131820622;

    public static int book_detail_category = 2131820623;

    public static int book_detail_community = 2131820624;

    public static int book_detail_has_joined_the_book_shelf = 2131820625;

    public static int book_detail_has_remove_the_book_shelf = 2131820626;

    public static int book_detail_hot_reviews = 2131820627;

    public static int book_detail_is_joined_the_book_shelf = 2131820628;

    public static int book_detail_join_collection = 2131820629;

    public static int book_detail_post_count = 2131820630;

    public static int book_detail_recommend_book_list = 2131820631;

    public static int book_detail_recommend_book_list_book_count = 2131820632;

    public static int book_detail_recommend_book_list_collector_count = 2131820633;

    public static int book_detail_remove_collection = 2131820634;

    public static int book_detail_retention_ratio = 2131820635;

    public static int book_detail_user_lv = 2131820636;

    public static int book_read_add_book = 2131820637;

    public static int book_read_alreday_download = 2131820638;

    public static int book_read_change_source = 2131820639;

    public static int book_read_community = 2131820640;

    public static int book_read_down = 2131820641;

    public static int book_read_download = 2131820642;

    public static int book_read_download_complete = 2131820643;

    public static int book_read_download_error = 2131820644;

    public static int book_read_download_progress = 2131820645;

    public static int book_read_feedback = 2131820646;

    public static int book_read_introduce = 2131820647;

    public static int book_read_join_the_book_shelf = 2131820648;

    public static int book_read_mark = 2131820649;

    public static int book_read_mode_day = 2131820650;

    public static int book_read_mode_day_manual_setting = 2131820651;

    public static int book_read_mode_night_manual_setting = 2131820652;

    public static int book_read_not = 2131820653;

    public static int book_read_reading = 2131820654;

    public static int book_read_settings = 2131820655;

    public static int book_read_toc = 2131820656;

    public static int book_read_would_you_like_to_add_this_to_the_book_shelf = 2131820657;

    public static int book_review_book_type = 2131820658;

    public static int book_review_detail_helpful_no = 2131820659;

    public static int book_review_detail_helpful_yes = 2131820660;

    public static int book_review_detail_score = 2131820661;

    public static int book_review_detail_to_review_the_scoring = 2131820662;

    public static int book_review_helpful_yes = 2131820663;

    public static int cancel = 2131820671;

    public static int cancel_selected_all = 2131820672;

    public static int cancle_top = 2131820673;

    public static int category = 2131820674;

    public static int category_book_count = 2131820675;

    public static int category_book_msg = 2131820676;

    public static int clear_bookmark = 2131820681;

    public static int comment_best_comment = 2131820686;

    public static int comment_comment_count = 2131820687;

    public static int comment_floor = 2131820688;

    public static int comment_like_count = 2131820689;

    public static int comment_reply_floor = 2131820690;

    public static int comment_reply_nickname = 2131820691;

    public static int confirm = 2131820692;

    public static int delete_local_cache = 2131820695;

    public static int exit_tips = 2131820699;

    public static int female = 2131820704;

    public static int has_not_selected_delete_book = 2131820705;

    public static int male = 2131820722;

    public static int manage_bookmark = 2131820723;

    public static int menu_main_feedback = 2131820744;

    public static int menu_main_my_message = 2131820745;

    public static int menu_main_night_mode = 2131820746;

    public static int menu_main_please_login = 2131820747;

    public static int menu_main_scan_local_book = 2131820748;

    public static int menu_main_settings = 2131820749;

    public static int menu_main_sync_bookshelf = 2131820750;

    public static int menu_main_wifi_book = 2131820751;

    /**
     * 网络错误提示语
     */
    public static int net_error = 2131820793;

    public static int network_error_tips = 2131820796;

    public static int remove_selected_book = 2131820884;

    public static int search = 2131820885;

    public static int search_change_a_lot = 2131820886;

    public static int search_hot_search = 2131820887;

    public static int search_result_author = 2131820889;

    public static int search_result_lately_follower = 2131820890;

    public static int search_result_retention_ratio = 2131820891;

    public static int selected_all = 2131820893;

    public static int subject_book_list = 2131820913;

    public static int subject_book_list_detail = 2131820914;

    public static int subject_book_list_detail_book_lately_follower = 2131820915;

    public static int subject_book_list_detail_book_word_count = 2131820916;

    public static int subject_book_list_my_book_list = 2131820917;

    public static int subject_book_msg = 2131820918;

    public static int to_add = 2131820922;

    private string() {}
  }

  public static final class style {
    public static int ActionButton_Overflow_Menu = 2131886080;

    public static int AppTheme = 2131886090;

    public static int AppTheme_NoActionBar = 2131886091;

    public static int AppTheme_NoActionBar_FullScreen = 2131886092;

    public static int CustomSeekbarStyle = 2131886330;

    public static int LoginPopup = 2131886347;

    public static int OverflowMenuStyle = 2131886358;

    public static int TagGroup = 2131886423;

    public static int TagGroup_Beauty_Red = 2131886424;

    public static int TagGroup_Beauty_Red_Inverse = 2131886425;

    public static int TagGroup_Large = 2131886426;

    public static int TagGroup_Small = 2131886427;

    public static int Theme_TestBookReader = 2131886611;

    public static int Theme_ToolBar_Menu = 2131886612;

    public static int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131886867;

    public static int dropDownStyle = 2131886877;

    public static int loading_dialog = 2131886880;

    private style() {}
  }

  public static final class styleable {
    public static int[] DirectionalViewpager = { 2130968973 };

    public static int DirectionalViewpager_direction = 0;

    public static int[] LoadingView = { 2130969305, 2130969477, 2130969520, 2130969521, 2130969522 };

    public static int LoadingView_loadding_color = 0;

    public static int LoadingView_progress_style = 1;

    public static int LoadingView_ring_radius = 2;

    public static int LoadingView_ring_style = 3;

    public static int LoadingView_ring_width = 4;

    public static int[] RVPIndicator = { 2130969140, 2130969145, 2130969146, 2130969180, 2130969776, 2130969777, 2130969778 };

    public static int RVPIndicator_indicator_color = 0;

    public static int RVPIndicator_indicator_src = 1;

    public static int RVPIndicator_indicator_style = 2;

    public static int RVPIndicator_item_count = 3;

    public static int RVPIndicator_text_color_hightlight = 4;

    public static int RVPIndicator_text_color_normal = 5;

    public static int RVPIndicator_text_size = 6;

    public static int[] TagGroup = { 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660 };

    public static int TagGroup_atg_backgroundColor = 0;

    public static int TagGroup_atg_borderColor = 1;

    public static int TagGroup_atg_borderStrokeWidth = 2;

    public static int TagGroup_atg_checkedBackgroundColor = 3;

    public static int TagGroup_atg_checkedBorderColor = 4;

    public static int TagGroup_atg_checkedMarkerColor = 5;

    public static int TagGroup_atg_checkedTextColor = 6;

    public static int TagGroup_atg_dashBorderColor = 7;

    public static int TagGroup_atg_horizontalPadding = 8;

    public static int TagGroup_atg_horizontalSpacing = 9;

    public static int TagGroup_atg_inputHint = 10;

    public static int TagGroup_atg_inputHintColor = 11;

    public static int TagGroup_atg_inputTextColor = 12;

    public static int TagGroup_atg_isAppendMode = 13;

    public static int TagGroup_atg_pressedBackgroundColor = 14;

    public static int TagGroup_atg_textColor = 15;

    public static int TagGroup_atg_textSize = 16;

    public static int TagGroup_atg_verticalPadding = 17;

    public static int TagGroup_atg_verticalSpacing = 18;

    public static int[] Themes = { 2130969731 };

    public static int Themes_tagGroupStyle = 0;

    public static int[] XlHRatingBar = { 2130968777, 2130968936, 2130968972, 2130968982, 2130969661, 2130969668, 2130969899 };

    public static int XlHRatingBar_canEdit = 0;

    public static int XlHRatingBar_countSelected = 1;

    public static int XlHRatingBar_differentSize = 2;

    public static int XlHRatingBar_dividerWidth = 3;

    public static int XlHRatingBar_starCount = 4;

    public static int XlHRatingBar_stateResId = 5;

    public static int XlHRatingBar_widthAndHeight = 6;

    public static int[] superrecyclerview = { 2130969249, 2130969250, 2130969270, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969535, 2130969536 };

    public static int superrecyclerview_layout_empty = 0;

    public static int superrecyclerview_layout_error = 1;

    public static int superrecyclerview_layout_progress = 2;

    public static int superrecyclerview_recyclerClipToPadding = 3;

    public static int superrecyclerview_recyclerPadding = 4;

    public static int superrecyclerview_recyclerPaddingBottom = 5;

    public static int superrecyclerview_recyclerPaddingLeft = 6;

    public static int superrecyclerview_recyclerPaddingRight = 7;

    public static int superrecyclerview_recyclerPaddingTop = 8;

    public static int superrecyclerview_scrollbarStyle = 9;

    public static int superrecyclerview_scrollbars = 10;

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017153;

    public static int bookreader_file_paths = 2132017154;

    public static int data_extraction_rules = 2132017156;

    private xml() {}
  }
}
