package com.info.pavitra;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034161;
        public static final int colorPrimary = 2131034162;
        public static final int colorPrimaryDark = 2131034163;
        public static final int gray = 2131034221;
        public static final int grey = 2131034222;
        public static final int grey_color = 2131034223;
        public static final int level_color = 2131034226;
        public static final int text_color = 2131034904;
        public static final int text_color_heading = 2131034905;
        public static final int white = 2131034921;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back_icon = 2131165306;
        public static final int banner_1 = 2131165307;
        public static final int bhopal = 2131165308;
        public static final int bhopal_icon = 2131165309;
        public static final int bhopalbanner = 2131165310;
        public static final int black_line_button = 2131165311;
        public static final int calendar = 2131165320;
        public static final int check_2 = 2131165321;
        public static final int checkboxstyle = 2131165322;
        public static final int checked = 2131165323;
        public static final int circle_bg = 2131165324;
        public static final int drawer_item_bg = 2131165349;
        public static final int dropdown_icon = 2131165350;
        public static final int ic_cloud_off_black_24dp = 2131165362;
        public static final int ic_launcher_background = 2131165364;
        public static final int ic_launcher_foreground = 2131165365;
        public static final int ic_more_vert_black_24dp = 2131165369;
        public static final int inner_loge_text = 2131165376;
        public static final int inner_login_logo = 2131165377;
        public static final int inner_logo = 2131165378;
        public static final int inner_logo_new = 2131165379;
        public static final int list_item_selector = 2131165380;
        public static final int login_button = 2131165381;
        public static final int logo_text = 2131165382;
        public static final int noimage = 2131165442;
        public static final int notification = 2131165443;
        public static final int notification_icon = 2131165451;
        public static final int primary_round = 2131165458;
        public static final int search = 2131165459;
        public static final int splash_logo = 2131165460;
        public static final int user = 2131165472;
        public static final int user_img = 2131165473;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ActionOnSection = 2131230721;
        public static final int BitNo = 2131230724;
        public static final int EmailAddress = 2131230726;
        public static final int FifthNoticeDate = 2131230728;
        public static final int FinalBoundOverPeriod = 2131230729;
        public static final int FirstNoticeDate = 2131230730;
        public static final int FourthNoticeDate = 2131230731;
        public static final int ImageViewProfile_edit_profile = 2131230732;
        public static final int LinearLayout1 = 2131230733;
        public static final int MobileNo = 2131230735;
        public static final int SecondNoticeDate = 2131230742;
        public static final int ThirdNoticeDate = 2131230745;
        public static final int activity_login_signup = 2131230803;
        public static final int antim_adesh_dinak = 2131230816;
        public static final int antim_adesh_kramank = 2131230817;
        public static final int btnCamera = 2131230836;
        public static final int btnGallery = 2131230837;
        public static final int btn_search = 2131230838;
        public static final int btn_update_status = 2131230839;
        public static final int card_view = 2131230845;
        public static final int coordinatorLayout = 2131230874;
        public static final int date = 2131230888;
        public static final int date_txt = 2131230890;
        public static final int dsr_criminal_list = 2131230919;
        public static final int edit_ = 2131230925;
        public static final int edt_Crime_no = 2131230928;
        public static final int edt_Crime_year = 2131230929;
        public static final int edt_CriminalAddress = 2131230930;
        public static final int edt_CriminalAge = 2131230931;
        public static final int edt_Prevantive_action = 2131230932;
        public static final int edt_Prevantive_action1 = 2131230933;
        public static final int edt_Resident_police_station = 2131230934;
        public static final int edt_Resident_police_station_district = 2131230935;
        public static final int edt_aadhar_no = 2131230936;
        public static final int edt_antrim_adesh_date = 2131230937;
        public static final int edt_antrim_adesh_kramank = 2131230938;
        public static final int edt_booth = 2131230939;
        public static final int edt_bound_over_date = 2131230940;
        public static final int edt_crime = 2131230941;
        public static final int edt_criminal_last_name = 2131230942;
        public static final int edt_criminal_name = 2131230943;
        public static final int edt_criminal_record = 2131230944;
        public static final int edt_father_last_Name = 2131230945;
        public static final int edt_father_name = 2131230946;
        public static final int edt_kayami_date = 2131230947;
        public static final int edt_login_password = 2131230948;
        public static final int edt_login_userName = 2131230949;
        public static final int edt_mobile_no = 2131230950;
        public static final int edt_modus_operandi = 2131230951;
        public static final int edt_nayaylay_pesh_dinank = 2131230952;
        public static final int edt_nayaylay_prakaran_varsh = 2131230953;
        public static final int edt_nayaylay_prakran_kramank = 2131230954;
        public static final int edt_poloce_thana = 2131230955;
        public static final int edt_preventive_end_from_date = 2131230956;
        public static final int edt_preventive_end_to_date = 2131230957;
        public static final int edt_preventive_start_from_date = 2131230958;
        public static final int edt_preventive_start_to_date = 2131230959;
        public static final int edt_search = 2131230960;
        public static final int edt_urf_last_Name = 2131230961;
        public static final int edt_urf_name = 2131230962;
        public static final int gallery_img = 2131230991;
        public static final int headLinearLayout = 2131231000;
        public static final int image_view = 2131231016;
        public static final int imgRef = 2131231021;
        public static final int item1 = 2131231029;
        public static final int item2 = 2131231030;
        public static final int item3 = 2131231031;
        public static final int keepme_logged_checkbox = 2131231035;
        public static final int layoutLogin = 2131231038;
        public static final int linear1 = 2131231049;
        public static final int linearLayout1 = 2131231050;
        public static final int linear_bottom = 2131231051;
        public static final int linear_layout = 2131231052;
        public static final int linear_parent = 2131231053;
        public static final int ll1 = 2131231056;
        public static final int login_btn = 2131231057;
        public static final int logo = 2131231058;
        public static final int mainview = 2131231060;
        public static final int next = 2131231132;
        public static final int pager = 2131231162;
        public static final int parent_layout = 2131231167;
        public static final int parent_layouts = 2131231168;
        public static final int pre = 2131231178;
        public static final int privacy_policy = 2131231180;
        public static final int progressBar1 = 2131231181;
        public static final int recycler_view = 2131231187;
        public static final int spinneritemlist = 2131231239;
        public static final int splash_layout = 2131231240;
        public static final int text = 2131231281;
        public static final int tool_bar = 2131231304;
        public static final int toolbar = 2131231305;
        public static final int total_task_txt = 2131231308;
        public static final int txt_aadhar_card_no = 2131231321;
        public static final int txt_address = 2131231322;
        public static final int txt_age = 2131231323;
        public static final int txt_antim_kramank = 2131231324;
        public static final int txt_antrim_kramank = 2131231325;
        public static final int txt_apradhi_name = 2131231326;
        public static final int txt_background = 2131231327;
        public static final int txt_booth_number = 2131231328;
        public static final int txt_booth_number1 = 2131231329;
        public static final int txt_booth_type = 2131231330;
        public static final int txt_boundover = 2131231331;
        public static final int txt_city_id = 2131231332;
        public static final int txt_crime_no_year = 2131231333;
        public static final int txt_criminal_record = 2131231334;
        public static final int txt_father_name = 2131231335;
        public static final int txt_jail_khali_date = 2131231336;
        public static final int txt_modus_operandi = 2131231337;
        public static final int txt_name = 2131231338;
        public static final int txt_nayaylay_prakan_kramank = 2131231339;
        public static final int txt_nayaylay_prakan_varsh = 2131231340;
        public static final int txt_no_record = 2131231341;
        public static final int txt_police_station = 2131231342;
        public static final int txt_police_station_id = 2131231343;
        public static final int txt_prakaran_pash_date = 2131231344;
        public static final int txt_preventive_action = 2131231345;
        public static final int txt_preventive_action_duration = 2131231346;
        public static final int txt_preventive_action_end_date = 2131231347;
        public static final int txt_preventive_action_start_date = 2131231348;
        public static final int txt_residence_district = 2131231349;
        public static final int txt_residence_police_station = 2131231350;
        public static final int txt_thana = 2131231351;
        public static final int txt_ti_name = 2131231352;
        public static final int txt_updated_checked_date = 2131231353;
        public static final int txt_urf_name = 2131231354;
        public static final int txt_vidhan_sabha_kramank_number = 2131231355;
        public static final int txt_vidhan_sabha_kramank_number1 = 2131231356;
        public static final int txt_vidhan_sabha_kramank_number2 = 2131231357;
        public static final int txt_vidhan_sabha_kramank_number3 = 2131231358;
        public static final int txt_village_street_code = 2131231359;
        public static final int txt_village_street_name = 2131231360;
        public static final int txt_warrant_jari_date = 2131231361;
        public static final int txtdialogtitle = 2131231362;
        public static final int webview = 2131231379;

        private id() {
        }
    }

    public static final class layout {
        public static final int aa = 2131427328;
        public static final int activity_add_criminal = 2131427357;
        public static final int activity_crime_detail_item = 2131427358;
        public static final int activity_criminal_detail = 2131427359;
        public static final int activity_get_criminal_detail = 2131427360;
        public static final int activity_login = 2131427361;
        public static final int activity_main = 2131427362;
        public static final int activity_notification = 2131427363;
        public static final int activity_notification_detail = 2131427364;
        public static final int activity_select_police_thana = 2131427365;
        public static final int activity_splash = 2131427366;
        public static final int activity_test = 2131427367;
        public static final int activity_web_view = 2131427368;
        public static final int camera_chooser = 2131427369;
        public static final int common_toolbar = 2131427370;
        public static final int fragment_gallery = 2131427387;
        public static final int gallary_items = 2131427388;
        public static final int spinercustom = 2131427460;
        public static final int spinner_style = 2131427461;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_edit = 2131558400;
        public static final int menu_main = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Message = 2131820544;
        public static final int alert = 2131820572;
        public static final int app_name = 2131820574;
        public static final int default_web_client_id = 2131820611;
        public static final int enable_gps = 2131820612;
        public static final int firebase_database_url = 2131820619;
        public static final int gcm_defaultSenderId = 2131820620;
        public static final int google_api_key = 2131820621;
        public static final int google_app_id = 2131820622;
        public static final int google_crash_reporting_api_key = 2131820623;
        public static final int google_storage_bucket = 2131820624;
        public static final int gps_message = 2131820625;
        public static final int navigation_drawer_close = 2131820729;
        public static final int navigation_drawer_open = 2131820730;
        public static final int no_thanks = 2131820731;
        public static final int notification_message = 2131820732;
        public static final int ok = 2131820733;
        public static final int project_id = 2131820739;
        public static final int title_activity_add_chat = 2131820747;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;
        public static final int DialogAnimation = 2131886371;
        public static final int EditTextHint = 2131886372;
        public static final int EditTextTheme = 2131886373;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132017152;

        private xml() {
        }
    }
}
