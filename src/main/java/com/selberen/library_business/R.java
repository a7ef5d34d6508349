package com.selberen.library_business;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int book_open_page_background_color = 0x7f04007d;
    }

    public static final class color {
        private color() {}

        public static int book_rank_text_color = 0x7f060027;
        public static int book_read_progress = 0x7f060029;
        public static int book_score_text_color = 0x7f06002b;
        public static int vip_expire_time = 0x7f060185;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher = 0x7f0800ac;
    }

    public static final class id {
        private id() {}

        public static int business_book_item_cl_parent = 0x7f090131;
        public static int business_btn_start_read = 0x7f090132;
        public static int business_ccl_thumb = 0x7f090133;
        public static int business_item_iv_rank = 0x7f090134;
        public static int business_item_iv_thumb = 0x7f090135;
        public static int business_item_tv_author = 0x7f090136;
        public static int business_item_tv_book_name = 0x7f090137;
        public static int business_item_tv_desc = 0x7f090138;
        public static int business_item_tv_score = 0x7f090139;
        public static int business_iv = 0x7f09013a;
        public static int business_iv_author = 0x7f09013b;
        public static int business_iv_bg2 = 0x7f09013c;
        public static int business_iv_dialog_close = 0x7f09013d;
        public static int business_iv_thumb = 0x7f09013e;
        public static int business_iv_title = 0x7f09013f;
        public static int business_ll_author = 0x7f090140;
        public static int business_ll_container = 0x7f090141;
        public static int business_smv_score = 0x7f090142;
        public static int business_tv_author = 0x7f090143;
        public static int business_tv_bookName = 0x7f090144;
        public static int business_tv_bookname = 0x7f090145;
        public static int business_tv_desc = 0x7f090146;
        public static int business_tv_rank = 0x7f090147;
        public static int business_tv_textCount = 0x7f090148;
    }

    public static final class layout {
        private layout() {}

        public static int business_home_dialog_book_recommend = 0x7f0c0046;
        public static int business_item_book = 0x7f0c0047;
        public static int business_item_book2 = 0x7f0c0048;
        public static int business_item_book_rank2 = 0x7f0c0049;
        public static int business_item_simple_banner = 0x7f0c004a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int business_bg_book_item_shadow = 0x7f0e001e;
        public static int business_bg_book_list_item_card = 0x7f0e001f;
        public static int business_bg_dialog_book_recommend_thumb = 0x7f0e0020;
        public static int business_bg_dialog_book_recomnend2 = 0x7f0e0021;
        public static int business_bg_dialog_book_recomnend_title = 0x7f0e0022;
        public static int business_bg_mine = 0x7f0e0023;
        public static int business_icon_advert_close = 0x7f0e0024;
        public static int business_icon_advert_close_gray = 0x7f0e0025;
        public static int business_icon_alipay = 0x7f0e0026;
        public static int business_icon_author = 0x7f0e0027;
        public static int business_icon_author_light = 0x7f0e0028;
        public static int business_icon_author_white = 0x7f0e0029;
        public static int business_icon_avatar_nologin = 0x7f0e002a;
        public static int business_icon_book_catalog = 0x7f0e002b;
        public static int business_icon_book_list_rank_1 = 0x7f0e002c;
        public static int business_icon_book_list_rank_2 = 0x7f0e002d;
        public static int business_icon_book_list_rank_3 = 0x7f0e002e;
        public static int business_icon_book_recommend_dialog_close = 0x7f0e002f;
        public static int business_icon_dialog_close = 0x7f0e0030;
        public static int business_icon_star = 0x7f0e0031;
        public static int business_icon_unstar = 0x7f0e0032;
        public static int business_icon_unstar_border = 0x7f0e0033;
        public static int business_icon_vip = 0x7f0e0034;
        public static int business_icon_wx = 0x7f0e0035;
        public static int business_logo = 0x7f0e0036;
        public static int common_icon_back_gray = 0x7f0e003b;
    }

    public static final class string {
        private string() {}

        public static int advert_appid = 0x7f11001e;
        public static int majiabao_app_name = 0x7f1100b0;
        public static int majiabao_majia_name = 0x7f1100b1;
        public static int wx_appid = 0x7f1101c1;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] BookOpenView = {0x7f04007d};
        public static int BookOpenView_book_open_page_background_color = 0;
    }
}
