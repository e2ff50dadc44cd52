package com.example.melkeirani;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034158;
        public static final int colorPrimary = 2131034159;
        public static final int colorPrimary2 = 2131034160;
        public static final int colorPrimaryDark = 2131034161;
        public static final int fabcolor = 2131034206;
        public static final int fabpress = 2131034207;
        public static final int itemback = 2131034212;
        public static final int mainback = 2131034540;
        public static final int maintoolbar = 2131034541;
        public static final int maintoolbartext = 2131034542;
        public static final int purple_200 = 2131034712;
        public static final int purple_500 = 2131034713;
        public static final int purple_700 = 2131034714;
        public static final int purple_7001 = 2131034715;
        public static final int selectcolor = 2131034722;
        public static final int selector = 2131034723;
        public static final int selector_item_gray_color = 2131034724;
        public static final int selector_item_gray_color2 = 2131034725;
        public static final int teal_200 = 2131034732;
        public static final int teal_700 = 2131034733;
        public static final int white = 2131034736;

        private color() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    public static final class style {
        public static final int CustomAlertDialog = 2131951889;
        public static final int DrawerArrowStyle = 2131951890;
        public static final int NegativeButtonStyle = 2131951910;
        public static final int NewFontStyle = 2131951911;
        public static final int PositiveButtonStyle = 2131951926;
        public static final int Rounded = 2131951927;
        public static final int Theme_MelkeIrani = 2131952206;
        public static final int Theme_MelkeIrani_AppBarOverlay = 2131952207;
        public static final int Theme_MelkeIrani_NoActionBar = 2131952208;
        public static final int Theme_MelkeIrani_PopupOverlay = 2131952209;
        public static final int Theme_MelkeIrani_toolbartheme1 = 2131952210;
        public static final int Theme_MelkeIrani_toolbartheme2 = 2131952211;

        private style() {
        }
    }

    public static final class string {
        public static final int action_findout = 2131886107;
        public static final int action_settings = 2131886108;
        public static final int action_sign_in = 2131886109;
        public static final int app_name = 2131886111;
        public static final int cont = 2131886123;
        public static final int cont1 = 2131886124;
        public static final int cont2 = 2131886125;
        public static final int cont3 = 2131886126;
        public static final int copy_imei = 2131886127;
        public static final int exit = 2131886130;
        public static final int first_fragment_label = 2131886134;
        public static final int hello_blank_fragment = 2131886135;
        public static final int hello_first_fragment = 2131886136;
        public static final int hello_second_fragment = 2131886137;
        public static final int imei_tt = 2131886140;
        public static final int insta = 2131886141;
        public static final int invalid_password = 2131886142;
        public static final int invalid_username = 2131886143;
        public static final int linebrak = 2131886145;
        public static final int login_failed = 2131886146;
        public static final int loginerror = 2131886147;
        public static final int menu_gallery = 2131886179;
        public static final int menu_home = 2131886180;
        public static final int menu_slideshow = 2131886181;
        public static final int nav_header_desc = 2131886240;
        public static final int nav_header_subtitle = 2131886241;
        public static final int nav_header_title = 2131886242;
        public static final int navigation_drawer_close = 2131886243;
        public static final int navigation_drawer_open = 2131886244;
        public static final int networ_error = 2131886245;
        public static final int next = 2131886246;
        public static final int previous = 2131886252;
        public static final int prompt_mobile = 2131886253;
        public static final int prompt_password = 2131886254;
        public static final int second_fragment_label = 2131886256;
        public static final int sign_in_guest = 2131886257;
        public static final int site = 2131886258;
        public static final int siteurl = 2131886259;
        public static final int splash_title = 2131886260;
        public static final int title_activity_login = 2131886262;
        public static final int title_activity_main2 = 2131886263;
        public static final int title_activity_splash = 2131886264;
        public static final int title_dashboard = 2131886265;
        public static final int title_fav = 2131886266;
        public static final int title_home = 2131886267;
        public static final int title_mymelk = 2131886268;
        public static final int title_notifications = 2131886269;
        public static final int title_sabt = 2131886270;
        public static final int title_search = 2131886271;
        public static final int updver = 2131886272;
        public static final int version = 2131886273;
        public static final int welcome = 2131886274;
        public static final int whatsapp = 2131886275;

        private string() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_adaptive_back = 2131689473;
        public static final int ic_launcher_adaptive_fore = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;
        public static final int bottom_nav_menu = 2131623937;
        public static final int main = 2131623938;
        public static final int main_activity2 = 2131623939;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_select = 2131492894;
        public static final int activity_splash = 2131492895;
        public static final int app_bar_main = 2131492896;
        public static final int content_main = 2131492897;
        public static final int fragment_gallery = 2131492914;
        public static final int fragment_home = 2131492915;
        public static final int fragment_slideshow = 2131492916;
        public static final int nav_header_main = 2131492965;

        private layout() {
        }
    }

    public static final class id {
        public static final int action_logo = 2131296318;
        public static final int action_settings = 2131296324;
        public static final int addfav = 2131296329;
        public static final int appBarLayout = 2131296340;
        public static final int app_bar_main = 2131296341;
        public static final int calselect = 2131296363;
        public static final int constraintLayout = 2131296387;
        public static final int cont1 = 2131296388;
        public static final int cont2 = 2131296389;
        public static final int cont3 = 2131296390;
        public static final int contact1 = 2131296391;
        public static final int container = 2131296392;
        public static final int drawer_layout = 2131296433;
        public static final int email_login_form = 2131296441;
        public static final int errortext = 2131296447;
        public static final int errortext_title = 2131296448;
        public static final int exit_select = 2131296450;
        public static final int findout_button = 2131296458;
        public static final int ghtextview = 2131296473;
        public static final int homefab = 2131296485;
        public static final int imageView1 = 2131296494;
        public static final int imageView2 = 2131296495;
        public static final int imeit = 2131296496;
        public static final int linearLayout = 2131296515;
        public static final int linearLayout2 = 2131296516;
        public static final int linearLayout3 = 2131296517;
        public static final int linearLayout5 = 2131296518;
        public static final int login_form = 2131296522;
        public static final int login_form1 = 2131296523;
        public static final int logoview = 2131296524;
        public static final int mainwv2 = 2131296526;
        public static final int mobile_login = 2131296553;
        public static final int mobile_navigation = 2131296554;
        public static final int nav_exit = 2131296587;
        public static final int nav_gallery = 2131296588;
        public static final int nav_home = 2131296589;
        public static final int nav_host_fragment_content_main = 2131296591;
        public static final int nav_insta = 2131296592;
        public static final int nav_site = 2131296593;
        public static final int nav_slideshow = 2131296594;
        public static final int nav_view = 2131296595;
        public static final int nav_view2 = 2131296596;
        public static final int nav_wapp = 2131296597;
        public static final int navigation_dashboard = 2131296604;
        public static final int navigation_fav = 2131296605;
        public static final int navigation_home = 2131296607;
        public static final int navigation_no = 2131296608;
        public static final int navigation_search = 2131296609;
        public static final int password_login = 2131296633;
        public static final int searchwv = 2131296676;
        public static final int selectlogo = 2131296680;
        public static final int sign_in_button = 2131296687;
        public static final int snameview = 2131296696;
        public static final int splashgif = 2131296702;
        public static final int tagview = 2131296738;
        public static final int textView3 = 2131296746;
        public static final int text_gallery = 2131296747;
        public static final int text_home = 2131296748;
        public static final int text_slideshow = 2131296752;
        public static final int toolbar = 2131296764;
        public static final int toolbar_title = 2131296765;
        public static final int user_error1 = 2131296782;
        public static final int ver = 2131296783;
        public static final int ver2 = 2131296784;
        public static final int wv_select = 2131296801;

        private id() {
        }
    }

    public static final class font {
        public static final int irabebb = 2131230720;
        public static final int iraneb = 2131230721;
        public static final int iranmb = 2131230722;
        public static final int iranml = 2131230723;
        public static final int iranmm = 2131230724;
        public static final int iranmr = 2131230725;
        public static final int iranmt = 2131230726;
        public static final int iranyb = 2131230727;

        private font() {
        }
    }

    public static final class drawable {
        public static final int alaghe = 2131165301;
        public static final int back = 2131165304;
        public static final int backlogin = 2131165305;
        public static final int button_gradiant = 2131165314;
        public static final int daste = 2131165315;
        public static final int ejare = 2131165321;
        public static final int ex = 2131165322;
        public static final int filter = 2131165323;
        public static final int gheimat = 2131165324;
        public static final int home = 2131165325;
        public static final int ic_dashboard_black_24dp = 2131165327;
        public static final int ic_home_black_24dp = 2131165328;
        public static final int ic_launcher_background = 2131165330;
        public static final int ic_launcher_foreground = 2131165331;
        public static final int ic_menu_camera = 2131165335;
        public static final int ic_menu_gallery = 2131165336;
        public static final int ic_menu_manage = 2131165337;
        public static final int ic_menu_send = 2131165338;
        public static final int ic_menu_share = 2131165339;
        public static final int ic_menu_slideshow = 2131165340;
        public static final int ic_notifications_black_24dp = 2131165345;
        public static final int instagram = 2131165346;
        public static final int instagram1 = 2131165347;
        public static final int iran = 2131165348;
        public static final int item_back = 2131165349;
        public static final int key = 2131165350;
        public static final int key_login = 2131165351;
        public static final int lock = 2131165352;
        public static final int lock_login = 2131165353;
        public static final int loginback = 2131165354;
        public static final int logo = 2131165355;
        public static final int logo1 = 2131165356;
        public static final int logo16 = 2131165357;
        public static final int logo180 = 2131165358;
        public static final int logo192 = 2131165359;
        public static final int logo512 = 2131165360;
        public static final int logoaction = 2131165361;
        public static final int logorangi = 2131165362;
        public static final int logowhite = 2131165363;
        public static final int logowithtext = 2131165364;
        public static final int main_top_logo = 2131165373;
        public static final int map = 2131165374;
        public static final int mark = 2131165375;
        public static final int navbar = 2131165423;
        public static final int navbar2 = 2131165424;
        public static final int navbar3 = 2131165425;
        public static final int navbar_ = 2131165426;
        public static final int phone = 2131165440;
        public static final int phone_login = 2131165441;
        public static final int plus = 2131165442;
        public static final int popup_background = 2131165443;
        public static final int profile = 2131165444;
        public static final int radius = 2131165445;
        public static final int rahn = 2131165446;
        public static final int search = 2131165447;
        public static final int shadow = 2131165448;
        public static final int side_nav_bar = 2131165449;
        public static final int sidelist = 2131165450;
        public static final int sname = 2131165451;
        public static final int splash = 2131165452;
        public static final int splashdown = 2131165453;
        public static final int splashup = 2131165454;
        public static final int svg = 2131165455;
        public static final int tagline = 2131165456;
        public static final int title = 2131165458;
        public static final int topbutton = 2131165461;
        public static final int txtlogo = 2131165462;
        public static final int user = 2131165463;
        public static final int whatsapp = 2131165464;
        public static final int wifi = 2131165465;
        public static final int wifi2 = 2131165466;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int fab_margin = 2131099794;
        public static final int nav_header_height = 2131100247;
        public static final int nav_header_vertical_spacing = 2131100248;

        private dimen() {
        }
    }

    private R() {
    }
}
