package jp.mixi.android.sdk;

public final class R {
    public static final class color {
        public static final int dialog_text=0x7f060000;
    }
    
    public static final class drawable {
        public static final int dialog_bg=0x7f020025;
        public static final int mixi_connect_button_01=0x7f020090;
        public static final int mixi_connect_button_02=0x7f020091;
        public static final int mixi_login_button_01=0x7f020092;
    }
    
    public static final class id {
        public static final int progress=0x7f0c0048;
        public static final int progressLabel=0x7f0c0049;
        public static final int webview=0x7f0c004a;
    }
    
    public static final class layout {
        public static final int client_authentication_dialog=0x7f030017;
        public static final int mixi_ad_header=0x7f03003b;
    }
    
    public static final class string {
        public static final int err_unsupported_versions=0x7f070002;
        public static final int loading_message=0x7f070001;
        public static final int no_permission_error=0x7f070000;
    }
    
    public static final class style {
        public static final int Theme_MixiDialogTheme=0x7f080000;
    }
}
