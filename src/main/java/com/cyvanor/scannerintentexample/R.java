package com.cyvanor.scannerintentexample;

public final class R {

    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034155;
        public static int colorPrimary = 2131034156;
        public static int colorPrimaryDark = 2131034157;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165278;
        public static int ic_launcher_foreground = 2131165279;

        private drawable() {
        }
    }

    public static final class id {
        public static int button1 = 2131230785;
        public static int editText = 2131230800;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558428;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131623941;

        private style() {
        }
    }
}
