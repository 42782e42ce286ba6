package com.rallevel.huodai;

/**
 * Holds one int constant per name and has no state or behaviour; being final, it cannot be
 * subclassed. Each field is static final with a constant initializer, so javac copies the number
 * into every class that reads it rather than loading it at run time. A changed value therefore
 * reaches a caller only after that caller is compiled again. The same property lets these fields
 * serve as case labels in a switch statement. All 655 values share the upper 16 bits 0x7f09 and no
 * two are equal, so a value alone identifies exactly one name in this class.
 */
public final class R$id {
  /**
   * Values start at 0x7f090000 and rise by exactly one per field in file order, with no gaps. The
   * lower 16 bits are the field's zero-based position: ALT is 0, CTRL is 1, and Wave is 0x1a,
   * which is 26.
   */
  public static final int ALT = 0x7f090000;

  public static final int CTRL = 0x7f090001;

  public static final int ChasingDots = 0x7f090002;

  public static final int Circle = 0x7f090003;

  public static final int CubeGrid = 0x7f090004;

  public static final int DoubleBounce = 0x7f090005;

  public static final int FUNCTION = 0x7f090006;

  public static final int FadingCircle = 0x7f090007;

  public static final int FixedBehind = 0x7f090008;

  public static final int FixedFront = 0x7f090009;

  public static final int FoldingCube = 0x7f09000a;

  public static final int Indicator = 0x7f09000b;

  public static final int META = 0x7f09000c;

  public static final int MatchLayout = 0x7f09000d;

  public static final int MultiplePulse = 0x7f09000e;

  public static final int MultiplePulseRing = 0x7f09000f;

  public static final int Pulse = 0x7f090010;

  public static final int PulseRing = 0x7f090011;

  public static final int RotatingCircle = 0x7f090012;

  public static final int RotatingPlane = 0x7f090013;

  public static final int SHIFT = 0x7f090014;

  public static final int SYM = 0x7f090015;

  public static final int Scale = 0x7f090016;

  public static final int ThreeBounce = 0x7f090017;

  public static final int Translate = 0x7f090018;

  public static final int WanderingCubes = 0x7f090019;

  public static final int Wave = 0x7f09001a;

  /**
   * Field order is plain character-code order, not case-insensitive order. Every capitalised name
   * from ALT to Wave comes before action0 because 'Z' (0x5A) sorts below 'a' (0x61). Since each
   * value follows its field's position, a field inserted anywhere in this order would shift every
   * later value up by one.
   */
  public static final int action0 = 0x7f09001b;

  public static final int action_bar = 0x7f09001c;

  public static final int action_bar_activity_content = 0x7f09001d;

  public static final int action_bar_container = 0x7f09001e;

  public static final int action_bar_root = 0x7f09001f;

  public static final int action_bar_spinner = 0x7f090020;

  public static final int action_bar_subtitle = 0x7f090021;

  public static final int action_bar_title = 0x7f090022;

  public static final int action_container = 0x7f090023;

  public static final int action_context_bar = 0x7f090024;

  public static final int action_divider = 0x7f090025;

  public static final int action_image = 0x7f090026;

  public static final int action_menu_divider = 0x7f090027;

  public static final int action_menu_presenter = 0x7f090028;

  public static final int action_mode_bar = 0x7f090029;

  public static final int action_mode_bar_stub = 0x7f09002a;

  public static final int action_mode_close_button = 0x7f09002b;

  public static final int action_text = 0x7f09002c;

  /**
   * actionbarLayoutId comes after every action_ name because '_' (0x5F) sorts below 'b' (0x62).
   */
  public static final int actionbarLayoutId = 0x7f09002d;

  public static final int actions = 0x7f09002e;

  public static final int activity_chooser_view_content = 0x7f09002f;

  public static final int add = 0x7f090030;

  public static final int advert_parent = 0x7f090031;

  public static final int alertTitle = 0x7f090032;

  public static final int alertdialogcomfirm_view = 0x7f090033;

  public static final int alertdialogconfirm_cancel = 0x7f090034;

  public static final int alertdialogconfirm_confirm = 0x7f090035;

  public static final int alertdialogconfirm_message = 0x7f090036;

  public static final int alertdialogconfirm_message_scroll = 0x7f090037;

  public static final int alertdialogconfirm_title = 0x7f090038;

  public static final int all = 0x7f090039;

  public static final int all_item_recyclerview = 0x7f09003a;

  public static final int all_story_title = 0x7f09003b;

  public static final int always = 0x7f09003c;

  public static final int answer_first = 0x7f09003d;

  public static final int answer_four = 0x7f09003e;

  public static final int answer_second = 0x7f09003f;

  public static final int answer_third = 0x7f090040;

  public static final int app_bar_layout = 0x7f090041;

  public static final int appdownloader_action = 0x7f090042;

  public static final int appdownloader_desc = 0x7f090043;

  public static final int appdownloader_download_progress = 0x7f090044;

  public static final int appdownloader_download_size = 0x7f090045;

  public static final int appdownloader_download_status = 0x7f090046;

  public static final int appdownloader_download_success = 0x7f090047;

  public static final int appdownloader_download_success_size = 0x7f090048;

  public static final int appdownloader_download_success_status = 0x7f090049;

  public static final int appdownloader_download_text = 0x7f09004a;

  public static final int appdownloader_icon = 0x7f09004b;

  public static final int appdownloader_root = 0x7f09004c;

  public static final int async = 0x7f09004d;

  public static final int auto = 0x7f09004e;

  public static final int banner_recyclerview = 0x7f09004f;

  public static final int banner_type = 0x7f090050;

  public static final int barrier = 0x7f090051;

  public static final int base_container = 0x7f090052;

  public static final int base_content_parent = 0x7f090053;

  public static final int base_title_tv = 0x7f090054;

  public static final int base_toolbar = 0x7f090055;

  public static final int beginning = 0x7f090056;

  public static final int big_back_parent = 0x7f090057;

  public static final int big_icon = 0x7f090058;

  public static final int big_info = 0x7f090059;

  public static final int blocking = 0x7f09005a;

  public static final int bottom = 0x7f09005b;

  public static final int bottom_index = 0x7f09005c;

  public static final int bottom_inditator = 0x7f09005d;

  public static final int bottom_parent = 0x7f09005e;

  public static final int btn = 0x7f09005f;

  public static final int btn_cancel = 0x7f090060;

  public static final int btn_confirm = 0x7f090061;

  public static final int btn_duihuan = 0x7f090062;

  public static final int btn_exchange = 0x7f090063;

  public static final int btn_express_load = 0x7f090064;

  public static final int btn_login = 0x7f090065;

  public static final int btn_mine_next = 0x7f090066;

  public static final int btn_next = 0x7f090067;

  public static final int btn_ok_item = 0x7f090068;

  public static final int btn_request = 0x7f090069;

  public static final int btn_tixian = 0x7f09006a;

  public static final int btn_wx_login = 0x7f09006b;

  public static final int buttonPanel = 0x7f09006c;

  public static final int button_bigshare = 0x7f09006d;

  public static final int button_showcontent = 0x7f09006e;

  public static final int button_story_bigshare = 0x7f09006f;

  public static final int cancel_action = 0x7f090070;

  public static final int center = 0x7f090071;

  public static final int center_horizontal = 0x7f090072;

  public static final int center_vertical = 0x7f090073;

  public static final int center_view = 0x7f090074;

  public static final int chains = 0x7f090075;

  public static final int check = 0x7f090076;

  public static final int check_show = 0x7f090077;

  public static final int checkbox = 0x7f090078;

  public static final int chronometer = 0x7f090079;

  public static final int circle_icon = 0x7f09007a;

  public static final int circle_text = 0x7f09007b;

  public static final int ck_first = 0x7f09007c;

  public static final int ck_four = 0x7f09007d;

  public static final int ck_second = 0x7f09007e;

  public static final int ck_third = 0x7f09007f;

  public static final int clip_horizontal = 0x7f090080;

  public static final int clip_vertical = 0x7f090081;

  public static final int close = 0x7f090082;

  public static final int collapseActionView = 0x7f090083;

  public static final int common_title = 0x7f090084;

  public static final int container = 0x7f090085;

  public static final int content = 0x7f090086;

  public static final int contentPanel = 0x7f090087;

  public static final int content_tx = 0x7f090088;

  public static final int coordinator = 0x7f090089;

  public static final int count_time = 0x7f09008a;

  public static final int custom = 0x7f09008b;

  public static final int customPanel = 0x7f09008c;

  public static final int custom_push_notification_icon = 0x7f09008d;

  public static final int custom_push_notification_text = 0x7f09008e;

  public static final int custom_push_notification_title = 0x7f09008f;

  public static final int date = 0x7f090090;

  public static final int decor_content_parent = 0x7f090091;

  public static final int default_activity_button = 0x7f090092;

  public static final int design_bottom_sheet = 0x7f090093;

  public static final int design_menu_item_action_area = 0x7f090094;

  public static final int design_menu_item_action_area_stub = 0x7f090095;

  public static final int design_menu_item_text = 0x7f090096;

  public static final int design_navigation_view = 0x7f090097;

  public static final int detail_lin = 0x7f090098;

  public static final int dialog_icon = 0x7f090099;

  public static final int dialog_parent = 0x7f09009a;

  public static final int dimensions = 0x7f09009b;

  public static final int direct = 0x7f09009c;

  public static final int disableHome = 0x7f09009d;

  public static final int dlg_layout = 0x7f09009e;

  public static final int doubling = 0x7f09009f;

  public static final int edit_check = 0x7f0900a0;

  public static final int edit_name = 0x7f0900a1;

  public static final int edit_num = 0x7f0900a2;

  public static final int edit_phone_number = 0x7f0900a3;

  public static final int edit_query = 0x7f0900a4;

  public static final int edit_whonum = 0x7f0900a5;

  public static final int eightMonth = 0x7f0900a6;

  public static final int end = 0x7f0900a7;

  public static final int end_padder = 0x7f0900a8;

  public static final int enterAlways = 0x7f0900a9;

  public static final int enterAlwaysCollapsed = 0x7f0900aa;

  public static final int exitUntilCollapsed = 0x7f0900ab;

  public static final int expand_activities_button = 0x7f0900ac;

  public static final int expanded_menu = 0x7f0900ad;

  public static final int express_container = 0x7f0900ae;

  public static final int express_height = 0x7f0900af;

  public static final int express_width = 0x7f0900b0;

  public static final int fill = 0x7f0900b1;

  public static final int fill_horizontal = 0x7f0900b2;

  public static final int fill_vertical = 0x7f0900b3;

  public static final int filled = 0x7f0900b4;

  public static final int filter_myhead = 0x7f0900b5;

  public static final int filter_recv = 0x7f0900b6;

  public static final int filter_refreshLayout = 0x7f0900b7;

  public static final int finaltext = 0x7f0900b8;

  public static final int fixed = 0x7f0900b9;

  public static final int float_button = 0x7f0900ba;

  public static final int forever = 0x7f0900bb;

  public static final int fra_home_bigback_parent = 0x7f0900bc;

  public static final int fullWebView = 0x7f0900bd;

  public static final int game_auto_check = 0x7f0900be;

  public static final int game_cai_big_parent = 0x7f0900bf;

  public static final int game_circle_clock = 0x7f0900c0;

  public static final int game_circle_pan = 0x7f0900c1;

  public static final int game_circle_parent = 0x7f0900c2;

  public static final int game_egg_parent = 0x7f0900c3;

  public static final int game_progress = 0x7f0900c4;

  public static final int game_smash_count = 0x7f0900c5;

  public static final int game_smash_gamestate = 0x7f0900c6;

  public static final int game_tree_parent = 0x7f0900c7;

  public static final int ghost_view = 0x7f0900c8;

  public static final int gift = 0x7f0900c9;

  public static final int gift_box = 0x7f0900ca;

  public static final int glide_custom_view_target_tag = 0x7f0900cb;

  public static final int gold_egg = 0x7f0900cc;

  public static final int gomore = 0x7f0900cd;

  public static final int gone = 0x7f0900ce;

  public static final int goto_takemoney = 0x7f0900cf;

  public static final int group = 0x7f0900d0;

  /**
   * group_anseer and group_answer are two separate names with two separate values, 0x7f0900d1 and
   * 0x7f0900d2. Code that reads one of them never sees the other.
   */
  public static final int group_anseer = 0x7f0900d1;

  public static final int group_answer = 0x7f0900d2;

  public static final int group_divider = 0x7f0900d3;

  public static final int group_howlong = 0x7f0900d4;

  public static final int group_howmuch = 0x7f0900d5;

  public static final int groups = 0x7f0900d6;

  public static final int hammer = 0x7f0900d7;

  public static final int hasactivity_parent = 0x7f0900d8;

  public static final int history_myhead = 0x7f0900d9;

  public static final int history_recv = 0x7f0900da;

  public static final int history_refreshLayout = 0x7f0900db;

  public static final int home = 0x7f0900dc;

  public static final int homeAsUp = 0x7f0900dd;

  public static final int home_recyclerview = 0x7f0900de;

  public static final int icon = 0x7f0900df;

  public static final int icon_group = 0x7f0900e0;

  public static final int icon_iv = 0x7f0900e1;

  public static final int icon_name = 0x7f0900e2;

  public static final int ifRoom = 0x7f0900e3;

  public static final int image = 0x7f0900e4;

  public static final int image_icon = 0x7f0900e5;

  public static final int imgRichpushBtnBack = 0x7f0900e6;

  public static final int imgView = 0x7f0900e7;

  public static final int img_back = 0x7f0900e8;

  public static final int img_func_icon = 0x7f0900e9;

  public static final int index_view = 0x7f0900ea;

  public static final int info = 0x7f0900eb;

  public static final int info_label_layout = 0x7f0900ec;

  public static final int invisible = 0x7f0900ed;

  public static final int isAgree = 0x7f0900ee;

  public static final int italic = 0x7f0900ef;

  public static final int item_touch_helper_previous_elevation = 0x7f0900f0;

  public static final int jili_video = 0x7f0900f1;

  public static final int jump = 0x7f0900f2;

  public static final int label_recyclerview = 0x7f0900f3;

  public static final int label_refreshLayout = 0x7f0900f4;

  public static final int label_special = 0x7f0900f5;

  public static final int labeled = 0x7f0900f6;

  public static final int largeLabel = 0x7f0900f7;

  public static final int left = 0x7f0900f8;

  public static final int limit = 0x7f0900f9;

  public static final int line1 = 0x7f0900fa;

  public static final int line3 = 0x7f0900fb;

  public static final int listMode = 0x7f0900fc;

  public static final int list_item = 0x7f0900fd;

  public static final int little_view_indirator = 0x7f0900fe;

  public static final int loadingBar = 0x7f0900ff;

  public static final int loanParent = 0x7f090100;

  public static final int loan_menu_item = 0x7f090101;

  public static final int loan_parent = 0x7f090102;

  public static final int login_layout = 0x7f090103;

  public static final int logo = 0x7f090104;

  public static final int lv_dislike_custom = 0x7f090105;

  public static final int mGroup = 0x7f090106;

  public static final int main_parent = 0x7f090107;

  public static final int masked = 0x7f090108;

  public static final int max = 0x7f090109;

  public static final int media_actions = 0x7f09010a;

  public static final int media_prgress = 0x7f09010b;

  public static final int menu_icon = 0x7f09010c;

  public static final int menu_icon_image = 0x7f09010d;

  public static final int menu_left_parent = 0x7f09010e;

  public static final int message = 0x7f09010f;

  public static final int middle = 0x7f090110;

  public static final int mini = 0x7f090111;

  public static final int moneyFirst = 0x7f090112;

  public static final int moneyFive = 0x7f090113;

  public static final int moneyFour = 0x7f090114;

  public static final int moneySecond = 0x7f090115;

  public static final int moneyThird = 0x7f090116;

  public static final int mtrl_child_content_container = 0x7f090117;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090118;

  public static final int multiply = 0x7f090119;

  public static final int my_encourage = 0x7f09011a;

  public static final int my_info = 0x7f09011b;

  public static final int myhead = 0x7f09011c;

  public static final int myloginhead = 0x7f09011d;

  public static final int myweb_head = 0x7f09011e;

  public static final int navigation_header_container = 0x7f09011f;

  public static final int never = 0x7f090120;

  public static final int noOnline = 0x7f090121;

  public static final int noactivity_parent = 0x7f090122;

  public static final int nologin_layout = 0x7f090123;

  public static final int none = 0x7f090124;

  public static final int normal = 0x7f090125;

  public static final int notdoubling = 0x7f090126;

  public static final int notice_view = 0x7f090127;

  public static final int notification_background = 0x7f090128;

  public static final int notification_main_column = 0x7f090129;

  public static final int notification_main_column_container = 0x7f09012a;

  public static final int ok_tixian = 0x7f09012b;

  public static final int oneMonth = 0x7f09012c;

  public static final int other_parent = 0x7f09012d;

  public static final int outline = 0x7f09012e;

  public static final int packed = 0x7f09012f;

  public static final int parallax = 0x7f090130;

  public static final int parent = 0x7f090131;

  public static final int parentPanel = 0x7f090132;

  public static final int parent_content = 0x7f090133;

  public static final int parent_matrix = 0x7f090134;

  public static final int parent_view = 0x7f090135;

  public static final int percent = 0x7f090136;

  public static final int pin = 0x7f090137;

  public static final int popLayoutId = 0x7f090138;

  public static final int progress_circular = 0x7f090139;

  public static final int progress_horizontal = 0x7f09013a;

  public static final int pushPrograssBar = 0x7f09013b;

  public static final int push_notification_bg = 0x7f09013c;

  public static final int push_notification_big_icon = 0x7f09013d;

  public static final int push_notification_content = 0x7f09013e;

  public static final int push_notification_content_one_line = 0x7f09013f;

  public static final int push_notification_date = 0x7f090140;

  public static final int push_notification_dot = 0x7f090141;

  public static final int push_notification_layout_lefttop = 0x7f090142;

  public static final int push_notification_small_icon = 0x7f090143;

  public static final int push_notification_style_1 = 0x7f090144;

  public static final int push_notification_style_1_big_icon = 0x7f090145;

  public static final int push_notification_style_1_content = 0x7f090146;

  public static final int push_notification_style_1_date = 0x7f090147;

  public static final int push_notification_style_1_title = 0x7f090148;

  public static final int push_notification_style_default = 0x7f090149;

  public static final int push_notification_sub_title = 0x7f09014a;

  public static final int push_notification_title = 0x7f09014b;

  public static final int push_root_view = 0x7f09014c;

  public static final int quota_parent = 0x7f09014d;

  public static final int radio = 0x7f09014e;

  public static final int rate = 0x7f09014f;

  public static final int rate_parent = 0x7f090150;

  /**
   * Digits inside names compare as characters, not as numbers, so rb1, rb10 and rb30 fall in that
   * order. A name rb2 would sort after rb10.
   */
  public static final int rb1 = 0x7f090151;

  public static final int rb10 = 0x7f090152;

  public static final int rb30 = 0x7f090153;

  public static final int rb_home = 0x7f090154;

  public static final int rb_loan = 0x7f090155;

  public static final int rb_my = 0x7f090156;

  public static final int recommand_bigdata = 0x7f090157;

  public static final int recv_body = 0x7f090158;

  public static final int recv_loan = 0x7f090159;

  public static final int recv_menu = 0x7f09015a;

  public static final int recv_my = 0x7f09015b;

  public static final int recyclerview_all = 0x7f09015c;

  public static final int recyclerview_item = 0x7f09015d;

  public static final int recyclerview_loan_body = 0x7f09015e;

  public static final int recyclerview_loan_menu = 0x7f09015f;

  public static final int recyclerview_loan_task = 0x7f090160;

  public static final int recyclerview_smash = 0x7f090161;

  public static final int recyclerview_subject = 0x7f090162;

  public static final int refreshLayout = 0x7f090163;

  public static final int refresh_time = 0x7f090164;

  public static final int relative = 0x7f090165;

  public static final int residueNum = 0x7f090166;

  public static final int rg_group = 0x7f090167;

  public static final int right = 0x7f090168;

  public static final int right_icon = 0x7f090169;

  public static final int right_layout = 0x7f09016a;

  public static final int right_side = 0x7f09016b;

  public static final int rlRichpushTitleBar = 0x7f09016c;

  public static final int save_image_matrix = 0x7f09016d;

  public static final int save_non_transition_alpha = 0x7f09016e;

  public static final int save_scale_type = 0x7f09016f;

  public static final int screen = 0x7f090170;

  public static final int scroll = 0x7f090171;

  public static final int scrollIndicatorDown = 0x7f090172;

  public static final int scrollIndicatorUp = 0x7f090173;

  public static final int scrollView = 0x7f090174;

  public static final int scrollable = 0x7f090175;

  public static final int search_badge = 0x7f090176;

  public static final int search_bar = 0x7f090177;

  public static final int search_button = 0x7f090178;

  public static final int search_close_btn = 0x7f090179;

  public static final int search_edit_frame = 0x7f09017a;

  public static final int search_go_btn = 0x7f09017b;

  public static final int search_mag_icon = 0x7f09017c;

  public static final int search_plate = 0x7f09017d;

  public static final int search_src_text = 0x7f09017e;

  public static final int search_voice_btn = 0x7f09017f;

  public static final int sec_webview = 0x7f090180;

  public static final int select_dialog_listview = 0x7f090181;

  public static final int selected = 0x7f090182;

  public static final int share = 0x7f090183;

  public static final int shortcut = 0x7f090184;

  public static final int showCustom = 0x7f090185;

  public static final int showHome = 0x7f090186;

  public static final int showTitle = 0x7f090187;

  public static final int sixMonth = 0x7f090188;

  public static final int sl_first = 0x7f090189;

  public static final int smallLabel = 0x7f09018a;

  public static final int snackbar_action = 0x7f09018b;

  public static final int snackbar_text = 0x7f09018c;

  public static final int snap = 0x7f09018d;

  public static final int snapMargins = 0x7f09018e;

  public static final int spacer = 0x7f09018f;

  public static final int special_bigicon = 0x7f090190;

  public static final int special_recyclerview = 0x7f090191;

  public static final int special_refreshLayout = 0x7f090192;

  public static final int spinner_back_img = 0x7f090193;

  public static final int spinner_loannum_img = 0x7f090194;

  public static final int spinner_loannum_text = 0x7f090195;

  public static final int spinner_recyclerview = 0x7f090196;

  public static final int spinner_type_img = 0x7f090197;

  public static final int spinner_type_text = 0x7f090198;

  public static final int splash_container = 0x7f090199;

  public static final int splash_viewpager = 0x7f09019a;

  public static final int split_action_bar = 0x7f09019b;

  public static final int spread = 0x7f09019c;

  public static final int spread_inside = 0x7f09019d;

  public static final int src_atop = 0x7f09019e;

  public static final int src_in = 0x7f09019f;

  public static final int src_over = 0x7f0901a0;

  public static final int standard = 0x7f0901a1;

  public static final int start = 0x7f0901a2;

  public static final int state_content = 0x7f0901a3;

  public static final int state_layout = 0x7f0901a4;

  public static final int state_title = 0x7f0901a5;

  public static final int status_bar_latest_event_content = 0x7f0901a6;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0901a7;

  public static final int statusbarutil_translucent_view = 0x7f0901a8;

  public static final int story_bigback = 0x7f0901a9;

  public static final int story_content = 0x7f0901aa;

  public static final int story_control = 0x7f0901ab;

  public static final int story_info_parent = 0x7f0901ac;

  public static final int story_littel_control = 0x7f0901ad;

  public static final int story_little_close = 0x7f0901ae;

  public static final int story_media = 0x7f0901af;

  public static final int story_myhead = 0x7f0901b0;

  public static final int story_state = 0x7f0901b1;

  public static final int story_useful = 0x7f0901b2;

  public static final int stretch = 0x7f0901b3;

  public static final int submenuarrow = 0x7f0901b4;

  public static final int submit_area = 0x7f0901b5;

  public static final int tabMode = 0x7f0901b6;

  public static final int tag_transition_group = 0x7f0901b7;

  public static final int tag_unhandled_key_event_manager = 0x7f0901b8;

  public static final int tag_unhandled_key_listeners = 0x7f0901b9;

  public static final int text = 0x7f0901ba;

  public static final int text2 = 0x7f0901bb;

  public static final int textSpacerNoButtons = 0x7f0901bc;

  public static final int textSpacerNoTitle = 0x7f0901bd;

  public static final int textStart = 0x7f0901be;

  public static final int text_input_password_toggle = 0x7f0901bf;

  public static final int text_mymoney_title = 0x7f0901c0;

  public static final int text_mymoney_tx = 0x7f0901c1;

  public static final int textinput_counter = 0x7f0901c2;

  public static final int textinput_error = 0x7f0901c3;

  public static final int textinput_helper_text = 0x7f0901c4;

  public static final int theme_image = 0x7f0901c5;

  public static final int threeMonth = 0x7f0901c6;

  public static final int time = 0x7f0901c7;

  public static final int time_reward_parent = 0x7f0901c8;

  public static final int title = 0x7f0901c9;

  public static final int titleDividerNoCustom = 0x7f0901ca;

  public static final int title_container = 0x7f0901cb;

  public static final int title_icon = 0x7f0901cc;

  public static final int title_template = 0x7f0901cd;

  public static final int tixian_state = 0x7f0901ce;

  public static final int top = 0x7f0901cf;

  public static final int topPanel = 0x7f0901d0;

  public static final int top_layout = 0x7f0901d1;

  public static final int touch_outside = 0x7f0901d2;

  public static final int transition_current_scene = 0x7f0901d3;

  public static final int transition_layout_save = 0x7f0901d4;

  public static final int transition_position = 0x7f0901d5;

  public static final int transition_scene_layoutid_cache = 0x7f0901d6;

  public static final int transition_transform = 0x7f0901d7;

  public static final int tree_bottom_parent = 0x7f0901d8;

  /**
   * Names sharing the tt_ prefix form one unbroken run from 0x7f0901d9 to 0x7f090243, which is 107
   * values, because sorting keeps a common prefix together.
   */
  public static final int tt_battery_time_layout = 0x7f0901d9;

  public static final int tt_browser_download_btn = 0x7f0901da;

  public static final int tt_browser_download_btn_stub = 0x7f0901db;

  public static final int tt_browser_progress = 0x7f0901dc;

  public static final int tt_browser_titlebar_dark_view_stub = 0x7f0901dd;

  public static final int tt_browser_titlebar_view_stub = 0x7f0901de;

  public static final int tt_browser_webview = 0x7f0901df;

  public static final int tt_browser_webview_loading = 0x7f0901e0;

  public static final int tt_click_lower_non_content_layout = 0x7f0901e1;

  public static final int tt_click_upper_non_content_layout = 0x7f0901e2;

  public static final int tt_column_line = 0x7f0901e3;

  public static final int tt_comment_backup = 0x7f0901e4;

  public static final int tt_comment_vertical = 0x7f0901e5;

  public static final int tt_dislike_header_back = 0x7f0901e6;

  public static final int tt_dislike_header_tv = 0x7f0901e7;

  public static final int tt_dislike_title_content = 0x7f0901e8;

  public static final int tt_filer_words_lv = 0x7f0901e9;

  public static final int tt_filer_words_lv_second = 0x7f0901ea;

  public static final int tt_image = 0x7f0901eb;

  public static final int tt_insert_ad_img = 0x7f0901ec;

  public static final int tt_insert_ad_logo = 0x7f0901ed;

  public static final int tt_insert_ad_text = 0x7f0901ee;

  public static final int tt_insert_dislike_icon_img = 0x7f0901ef;

  public static final int tt_insert_express_ad_fl = 0x7f0901f0;

  public static final int tt_insert_express_dislike_icon_img = 0x7f0901f1;

  public static final int tt_item_arrow = 0x7f0901f2;

  public static final int tt_item_tv = 0x7f0901f3;

  public static final int tt_message = 0x7f0901f4;

  public static final int tt_native_video_container = 0x7f0901f5;

  public static final int tt_native_video_frame = 0x7f0901f6;

  public static final int tt_native_video_img_cover = 0x7f0901f7;

  public static final int tt_native_video_img_cover_viewStub = 0x7f0901f8;

  public static final int tt_native_video_img_id = 0x7f0901f9;

  public static final int tt_native_video_layout = 0x7f0901fa;

  public static final int tt_native_video_play = 0x7f0901fb;

  public static final int tt_native_video_titlebar = 0x7f0901fc;

  public static final int tt_negtive = 0x7f0901fd;

  public static final int tt_playable_ad_close = 0x7f0901fe;

  public static final int tt_playable_ad_close_layout = 0x7f0901ff;

  public static final int tt_positive = 0x7f090200;

  public static final int tt_rb_score = 0x7f090201;

  public static final int tt_rb_score_backup = 0x7f090202;

  public static final int tt_reward_ad_appname = 0x7f090203;

  public static final int tt_reward_ad_appname_backup = 0x7f090204;

  public static final int tt_reward_ad_countdown = 0x7f090205;

  public static final int tt_reward_ad_download = 0x7f090206;

  public static final int tt_reward_ad_download_backup = 0x7f090207;

  public static final int tt_reward_ad_download_layout = 0x7f090208;

  public static final int tt_reward_ad_icon = 0x7f090209;

  public static final int tt_reward_ad_icon_backup = 0x7f09020a;

  public static final int tt_reward_browser_webview = 0x7f09020b;

  public static final int tt_reward_full_endcard_backup = 0x7f09020c;

  public static final int tt_reward_root = 0x7f09020d;

  public static final int tt_rl_download = 0x7f09020e;

  public static final int tt_root_view = 0x7f09020f;

  public static final int tt_splash_ad_gif = 0x7f090210;

  public static final int tt_splash_ad_logo = 0x7f090211;

  public static final int tt_splash_skip_btn = 0x7f090212;

  public static final int tt_splash_video_ad_mute = 0x7f090213;

  public static final int tt_splash_video_container = 0x7f090214;

  public static final int tt_title = 0x7f090215;

  public static final int tt_titlebar_back = 0x7f090216;

  public static final int tt_titlebar_close = 0x7f090217;

  public static final int tt_titlebar_title = 0x7f090218;

  public static final int tt_video_ad_bottom_layout = 0x7f090219;

  public static final int tt_video_ad_button = 0x7f09021a;

  public static final int tt_video_ad_button_draw = 0x7f09021b;

  public static final int tt_video_ad_close = 0x7f09021c;

  public static final int tt_video_ad_close_layout = 0x7f09021d;

  public static final int tt_video_ad_cover = 0x7f09021e;

  public static final int tt_video_ad_cover_center_layout = 0x7f09021f;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f090220;

  public static final int tt_video_ad_covers = 0x7f090221;

  public static final int tt_video_ad_finish_cover_image = 0x7f090222;

  public static final int tt_video_ad_full_screen = 0x7f090223;

  public static final int tt_video_ad_logo_image = 0x7f090224;

  public static final int tt_video_ad_mute = 0x7f090225;

  public static final int tt_video_ad_name = 0x7f090226;

  public static final int tt_video_ad_replay = 0x7f090227;

  public static final int tt_video_back = 0x7f090228;

  public static final int tt_video_btn_ad_image_tv = 0x7f090229;

  public static final int tt_video_close = 0x7f09022a;

  public static final int tt_video_current_time = 0x7f09022b;

  public static final int tt_video_draw_layout_viewStub = 0x7f09022c;

  public static final int tt_video_fullscreen_back = 0x7f09022d;

  public static final int tt_video_loading_cover_image = 0x7f09022e;

  public static final int tt_video_loading_progress = 0x7f09022f;

  public static final int tt_video_loading_retry = 0x7f090230;

  public static final int tt_video_loading_retry_layout = 0x7f090231;

  public static final int tt_video_play = 0x7f090232;

  public static final int tt_video_progress = 0x7f090233;

  public static final int tt_video_retry = 0x7f090234;

  public static final int tt_video_retry_des = 0x7f090235;

  public static final int tt_video_reward_bar = 0x7f090236;

  public static final int tt_video_reward_container = 0x7f090237;

  public static final int tt_video_seekbar = 0x7f090238;

  public static final int tt_video_skip_ad_btn = 0x7f090239;

  public static final int tt_video_time_left_time = 0x7f09023a;

  public static final int tt_video_time_play = 0x7f09023b;

  public static final int tt_video_title = 0x7f09023c;

  public static final int tt_video_top_layout = 0x7f09023d;

  public static final int tt_video_top_title = 0x7f09023e;

  public static final int tt_video_traffic_continue_play_btn = 0x7f09023f;

  public static final int tt_video_traffic_continue_play_tv = 0x7f090240;

  public static final int tt_video_traffic_tip_layout = 0x7f090241;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f090242;

  public static final int tt_video_traffic_tip_tv = 0x7f090243;

  public static final int tvRichpushTitle = 0x7f090244;

  public static final int tv_load_msg = 0x7f090245;

  public static final int tv_message = 0x7f090246;

  public static final int tv_prompt = 0x7f090247;

  public static final int tv_title = 0x7f090248;

  public static final int twiceMonth = 0x7f090249;

  /**
   * txHasTime comes before tx_all because 'H' (0x48) sorts below '_' (0x5F).
   */
  public static final int txHasTime = 0x7f09024a;

  public static final int tx_all = 0x7f09024b;

  public static final int tx_can_dou = 0x7f09024c;

  public static final int tx_cancel = 0x7f09024d;

  public static final int tx_condition = 0x7f09024e;

  public static final int tx_date = 0x7f09024f;

  public static final int tx_friend_circle = 0x7f090250;

  public static final int tx_func_name = 0x7f090251;

  public static final int tx_game_rule = 0x7f090252;

  public static final int tx_getit = 0x7f090253;

  public static final int tx_houzhui = 0x7f090254;

  public static final int tx_howlong = 0x7f090255;

  public static final int tx_howmuch = 0x7f090256;

  public static final int tx_iconName = 0x7f090257;

  public static final int tx_index_state = 0x7f090258;

  public static final int tx_item = 0x7f090259;

  public static final int tx_menu_info = 0x7f09025a;

  public static final int tx_menu_title = 0x7f09025b;

  public static final int tx_message = 0x7f09025c;

  public static final int tx_mine_service = 0x7f09025d;

  public static final int tx_my_dou = 0x7f09025e;

  public static final int tx_my_dou_info = 0x7f09025f;

  public static final int tx_mytoday_dou = 0x7f090260;

  public static final int tx_mytoday_dou_info = 0x7f090261;

  public static final int tx_num = 0x7f090262;

  public static final int tx_other = 0x7f090263;

  public static final int tx_ps = 0x7f090264;

  public static final int tx_qq = 0x7f090265;

  public static final int tx_rate = 0x7f090266;

  public static final int tx_refrsh = 0x7f090267;

  public static final int tx_signin = 0x7f090268;

  public static final int tx_step = 0x7f090269;

  public static final int tx_story_content = 0x7f09026a;

  public static final int tx_story_resource = 0x7f09026b;

  public static final int tx_story_state = 0x7f09026c;

  public static final int tx_story_userful = 0x7f09026d;

  public static final int tx_time_getmoney = 0x7f09026e;

  public static final int tx_time_reward = 0x7f09026f;

  public static final int tx_title = 0x7f090270;

  public static final int tx_title_media = 0x7f090271;

  public static final int tx_try = 0x7f090272;

  public static final int tx_tv = 0x7f090273;

  public static final int tx_username = 0x7f090274;

  public static final int tx_wb = 0x7f090275;

  public static final int tx_wx = 0x7f090276;

  public static final int tx_wx_ps = 0x7f090277;

  public static final int understand = 0x7f090278;

  public static final int uniform = 0x7f090279;

  public static final int unlabeled = 0x7f09027a;

  public static final int up = 0x7f09027b;

  public static final int useLogo = 0x7f09027c;

  public static final int use_height = 0x7f09027d;

  public static final int use_padding_top = 0x7f09027e;

  public static final int user_icon = 0x7f09027f;

  public static final int view = 0x7f090280;

  public static final int view_indirator = 0x7f090281;

  public static final int view_offset_helper = 0x7f090282;

  public static final int viewpager = 0x7f090283;

  public static final int views1 = 0x7f090284;

  public static final int visible = 0x7f090285;

  public static final int webview = 0x7f090286;

  public static final int webview_layout = 0x7f090287;

  public static final int withText = 0x7f090288;

  public static final int wrap = 0x7f090289;

  public static final int wrap_content = 0x7f09028a;

  public static final int wvPopwin = 0x7f09028b;

  public static final int wx_login_ps = 0x7f09028c;

  public static final int yearMonth = 0x7f09028d;

  /**
   * This is the last field. 0x028e is 654, so the class holds 655 values, 0x7f090000 through
   * 0x7f09028e.
   */
  public static final int zi_text = 0x7f09028e;
}
