package com.zendaza.dhammabookshelf;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int exampleColor = 2130771968;
        public static final int exampleDimension = 2130771969;
        public static final int exampleDrawable = 2130771970;
        public static final int exampleString = 2130771971;
        public static final int sb_handlerColor = 2130771972;
        public static final int sb_horizontal = 2130771973;
        public static final int sb_indicatorColor = 2130771974;
        public static final int sb_indicatorTextColor = 2130771975;
    }
    public static final class color {
        private color() {
        }

        public static final int bright_foreground_dark = 2130837504;
        public static final int translucent_dark = 2130837505;
        public static final int translucenter_dark = 2130837506;
    }
    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2130903040;
        public static final int activity_vertical_margin = 2130903041;
    }
    public static final class drawable {
        private drawable() {
        }

        public static final int book_new = 2130968576;
        public static final int book_shadow = 2130968577;
        public static final int circle = 2130968578;
        public static final int clear2 = 2130968579;
        public static final int default_scroll_handle_bottom = 2130968580;
        public static final int default_scroll_handle_left = 2130968581;
        public static final int default_scroll_handle_right = 2130968582;
        public static final int default_scroll_handle_top = 2130968583;
        public static final int dhammaci = 2130968584;
        public static final int grid_selector = 2130968585;
        public static final int ic_btn_search = 2130968586;
        public static final int ic_launcher = 2130968587;
        public static final int ic_menu_add = 2130968588;
        public static final int ic_menu_check = 2130968589;
        public static final int ic_menu_scan = 2130968590;
        public static final int search_plate = 2130968591;
        public static final int search_view_border = 2130968592;
        public static final int selector_author = 2130968593;
        public static final int selector_item = 2130968594;
        public static final int shelfcell_bgr = 2130968595;
        public static final int splash = 2130968596;
    }
    public static final class id {
        private id() {
        }

        public static final int btnDownload = 2131034112;
        public static final int detail_list = 2131034113;
        public static final int fimage = 2131034114;
        public static final int gridView1 = 2131034115;
        public static final int grid_item_cover = 2131034116;
        public static final int grid_item_label = 2131034117;
        public static final int iAut = 2131034118;
        public static final int iBid = 2131034119;
        public static final int iCount = 2131034120;
        public static final int iTit = 2131034121;
        public static final int list_view = 2131034122;
        public static final int list_viewTit = 2131034123;
        public static final int menu_add_bookmark = 2131034124;
        public static final int menu_category = 2131034125;
        public static final int menu_exit = 2131034126;
        public static final int menu_goto_bookmark = 2131034127;
        public static final int menu_goto_page = 2131034128;
        public static final int menu_storage = 2131034129;
        public static final int mypdfview = 2131034130;
        public static final int resAcc = 2131034131;
        public static final int resAut = 2131034132;
        public static final int resDate = 2131034133;
        public static final int resSize = 2131034134;
        public static final int resTit = 2131034135;
        public static final int search_view = 2131034136;
        public static final int search_view2 = 2131034137;
        public static final int txt1 = 2131034138;
        public static final int txt2 = 2131034139;
        public static final int txtPage = 2131034140;
    }
    public static final class layout {
        private layout() {
        }

        public static final int activity_author = 2131099648;
        public static final int activity_book_shelf = 2131099649;
        public static final int activity_list_view = 2131099650;
        public static final int activity_pdf = 2131099651;
        public static final int activity_select_book = 2131099652;
        public static final int activity_splash_screen = 2131099653;
        public static final int activity_title = 2131099654;
        public static final int author_item = 2131099655;
        public static final int item = 2131099656;
        public static final int result_item = 2131099657;
        public static final int title_item = 2131099658;
        public static final int titlelist = 2131099659;
    }
    public static final class menu {
        private menu() {
        }

        public static final int book_menu = 2131165184;
        public static final int book_shelf = 2131165185;
    }
    public static final class string {
        private string() {
        }

        public static final int action_settings = 2131230720;
        public static final int activity_add_book = 2131230721;
        public static final int activity_book_details = 2131230722;
        public static final int activity_preferences = 2131230723;
        public static final int add_label = 2131230724;
        public static final int app_name = 2131230725;
        public static final int bookstore_all = 2131230726;
        public static final int bookstore_amazon = 2131230727;
        public static final int bookstore_google = 2131230728;
        public static final int cancel_label = 2131230729;
        public static final int context_menu_item_buy_label = 2131230730;
        public static final int context_menu_item_delete_label = 2131230731;
        public static final int context_menu_item_view_label = 2131230732;
        public static final int dialog_add_cancel = 2131230733;
        public static final int dialog_add_message = 2131230734;
        public static final int dialog_add_ok = 2131230735;
        public static final int error_adding_book = 2131230736;
        public static final int error_book_exists = 2131230737;
        public static final int error_import_in_progress = 2131230738;
        public static final int error_missing_barcode_scanner = 2131230739;
        public static final int error_missing_import_file = 2131230740;
        public static final int error_search_in_progress = 2131230741;
        public static final int import_label = 2131230742;
        public static final int label_pages = 2131230743;
        public static final int menu_item_add_label = 2131230744;
        public static final int menu_item_add_search_label = 2131230745;
        public static final int menu_item_check_label = 2131230746;
        public static final int menu_item_search_label = 2131230747;
        public static final int menu_item_set_ip_label = 2131230748;
        public static final int menu_item_settings_label = 2131230749;
        public static final int preferences_backup = 2131230750;
        public static final int preferences_backup_summary = 2131230751;
        public static final int preferences_bookstore = 2131230752;
        public static final int preferences_bookstore_dialog_title = 2131230753;
        public static final int preferences_bookstore_summary = 2131230754;
        public static final int preferences_category_bookstore = 2131230755;
        public static final int preferences_category_data = 2131230756;
        public static final int preferences_import = 2131230757;
        public static final int preferences_import_summary = 2131230758;
        public static final int preferences_restore = 2131230759;
        public static final int preferences_restore_summary = 2131230760;
        public static final int search_add_hint = 2131230761;
        public static final int search_hint = 2131230762;
        public static final int search_label = 2131230763;
        public static final int search_progress = 2131230764;
        public static final int search_title = 2131230765;
        public static final int some_hint = 2131230766;
        public static final int success_added = 2131230767;
        public static final int success_book_deleted = 2131230768;
        public static final int success_book_not_found = 2131230769;
        public static final int success_found = 2131230770;
        public static final int success_imported = 2131230771;
        public static final int title_activity_add_to_bookshelf = 2131230772;
        public static final int title_activity_author = 2131230773;
        public static final int title_activity_book_shelf = 2131230774;
        public static final int title_activity_list_view = 2131230775;

        public static final int title_activity_res = 2131230776;

        public static final int title_activity_result = 2131230777;
        public static final int title_activity_result_view = 2131230778;
        public static final int title_activity_select_book = 2131230779;
        public static final int title_activity_title = 2131230780;
    }
    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
    }
    public static final class styleable {
        private styleable() {
        }

        public static final int[] ResultAdapter = {2130771968, 2130771969, 2130771970, 2130771971};
        public static final int ResultAdapter_exampleColor = 0;
        public static final int ResultAdapter_exampleDimension = 1;
        public static final int ResultAdapter_exampleDrawable = 2;
        public static final int ResultAdapter_exampleString = 3;
        public static final int[] ScrollBar = {2130771972, 2130771973, 2130771974, 2130771975};
        public static final int ScrollBar_sb_handlerColor = 0;
        public static final int ScrollBar_sb_horizontal = 1;
        public static final int ScrollBar_sb_indicatorColor = 2;
        public static final int ScrollBar_sb_indicatorTextColor = 3;
    }
    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2131427328;
    }
}
