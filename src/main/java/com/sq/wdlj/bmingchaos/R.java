package com.sq.wdlj.bmingchaos;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
            public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int main_btn_qq=0x7f020003;
        public static final int main_btn_wx=0x7f020004;
        public static final int push=0x7f020005;
        public static final int splashwelcom=0x7f020006;
        public static final int test_bg=0x7f020007;
    }
    public static final class dimen {
            public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class id {
            public static final int action_settings=0x7f0a003f;
        public static final int exit=0x7f0a0003;
        public static final int getui_big_bigtext_defaultView=0x7f0a0029;
        public static final int getui_big_bigview_defaultView=0x7f0a0028;
        public static final int getui_big_defaultView=0x7f0a0020;
        public static final int getui_big_default_Content=0x7f0a001f;
        public static final int getui_big_imageView_headsup=0x7f0a001d;
        public static final int getui_big_imageView_headsup2=0x7f0a0018;
        public static final int getui_big_notification=0x7f0a0024;
        public static final int getui_big_notification_content=0x7f0a0027;
        public static final int getui_big_notification_date=0x7f0a0022;
        public static final int getui_big_notification_icon=0x7f0a0021;
        public static final int getui_big_notification_icon2=0x7f0a0023;
        public static final int getui_big_notification_title=0x7f0a0025;
        public static final int getui_big_notification_title_center=0x7f0a0026;
        public static final int getui_big_text_headsup=0x7f0a001e;
        public static final int getui_bigview_banner=0x7f0a0015;
        public static final int getui_bigview_expanded=0x7f0a0014;
        public static final int getui_headsup_banner=0x7f0a0017;
        public static final int getui_icon_headsup=0x7f0a0019;
        public static final int getui_message_headsup=0x7f0a001c;
        public static final int getui_notification_L=0x7f0a0032;
        public static final int getui_notification_L_context=0x7f0a0037;
        public static final int getui_notification_L_icon=0x7f0a002b;
        public static final int getui_notification_L_line1=0x7f0a002f;
        public static final int getui_notification_L_line2=0x7f0a0033;
        public static final int getui_notification_L_line3=0x7f0a0036;
        public static final int getui_notification_L_right_icon=0x7f0a0038;
        public static final int getui_notification_L_time=0x7f0a0035;
        public static final int getui_notification__style2_title=0x7f0a000e;
        public static final int getui_notification_bg=0x7f0a0006;
        public static final int getui_notification_date=0x7f0a0008;
        public static final int getui_notification_download_L=0x7f0a002c;
        public static final int getui_notification_download_content=0x7f0a0012;
        public static final int getui_notification_download_content_L=0x7f0a0030;
        public static final int getui_notification_download_info_L=0x7f0a0031;
        public static final int getui_notification_download_progressBar_L=0x7f0a002e;
        public static final int getui_notification_download_progressbar=0x7f0a0013;
        public static final int getui_notification_download_title_L=0x7f0a002d;
        public static final int getui_notification_headsup=0x7f0a0016;
        public static final int getui_notification_icon=0x7f0a0007;
        public static final int getui_notification_icon2=0x7f0a0009;
        public static final int getui_notification_l_layout=0x7f0a002a;
        public static final int getui_notification_style1=0x7f0a000a;
        public static final int getui_notification_style1_content=0x7f0a000c;
        public static final int getui_notification_style1_title=0x7f0a000b;
        public static final int getui_notification_style2=0x7f0a000d;
        public static final int getui_notification_style3=0x7f0a000f;
        public static final int getui_notification_style3_content=0x7f0a0010;
        public static final int getui_notification_style4=0x7f0a0011;
        public static final int getui_notification_title_L=0x7f0a0034;
        public static final int getui_root_view=0x7f0a0005;
        public static final int getui_time_headsup=0x7f0a001b;
        public static final int getui_title_headsup=0x7f0a001a;
        public static final int init=0x7f0a0002;
        public static final int login=0x7f0a0004;
        public static final int splashwelcomimageView=0x7f0a0000;
        public static final int test_init=0x7f0a0039;
        public static final int test_login=0x7f0a003a;
        public static final int test_logout=0x7f0a003c;
        public static final int test_pass=0x7f0a003b;
        public static final int test_pay=0x7f0a003d;
        public static final int test_quit=0x7f0a003e;
        public static final int textView1=0x7f0a0001;
    }
    public static final class layout {
            public static final int activity_splash_welcom=0x7f030000;
        public static final int activity_test_main=0x7f030001;
        public static final int getui_notification=0x7f030002;
        public static final int test_main=0x7f030003;
    }
    public static final class menu {
            public static final int test_main=0x7f090000;
    }
    public static final class string {
            public static final int action_settings=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int hello_world=0x7f080002;
        public static final int is_test=0x7f080003;
        public static final int need_talkingdata=0x7f080004;
        public static final int splash_millisecond=0x7f080005;
        public static final int talkingdata_appid=0x7f080006;
        public static final int talkingdata_pfnum=0x7f080007;
        public static final int title_activity_test_main=0x7f080008;
    }
    public static final class style {
            public static final int AppBaseTheme=0x7f060000;
        public static final int UnityThemeSelector=0x7f060001;
    }
    public static final class xml {
            public static final int zzfx_file_paths=0x7f040000;
    }
    public static final class raw {
            public static final int keep=0x7f050000;
    }
}
