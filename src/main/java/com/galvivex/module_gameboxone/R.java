package com.galvivex.module_gameboxone;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int white = 2131100465;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_setting = 2131230846;
        public static int bg_setting_my_collection = 2131230847;
        public static int selector_collection = 2131231019;
        public static int selector_collection1 = 2131231020;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131361894;
        public static int cd = 2131361948;
        public static int cl_collection = 2131361961;
        public static int guide = 2131362074;
        public static int guide1 = 2131362075;
        public static int iv_back = 2131362115;
        public static int iv_banner_item = 2131362116;
        public static int iv_collection = 2131362121;
        public static int iv_day_update = 2131362123;
        public static int iv_good = 2131362126;
        public static int iv_hot = 2131362128;
        public static int iv_image = 2131362130;
        public static int iv_top_bg = 2131362134;
        public static int ll_no_content = 2131362158;
        public static int main = 2131362167;
        public static int rv = 2131362330;
        public static int rv_collection = 2131362331;
        public static int rv_game_consult = 2131362332;
        public static int stGuanYu = 2131362399;
        public static int stHuanCun = 2131362400;
        public static int stYiJian = 2131362406;
        public static int stYinSi = 2131362407;
        public static int tv_content = 2131362520;
        public static int tv_my_collection = 2131362526;
        public static int tv_read = 2131362530;
        public static int tv_time = 2131362531;
        public static int tv_type = 2131362534;
        public static int v = 2131362553;
        public static int wv = 2131362579;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_collection = 2131558430;
        public static int activity_content_detail = 2131558431;
        public static int activity_type_detail = 2131558438;
        public static int fragment_home_gamebox = 2131558477;
        public static int fragment_mine = 2131558479;
        public static int item_banner = 2131558482;
        public static int item_type_detail = 2131558486;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int banner_s1 = 2131689475;
        public static int banner_s2 = 2131689476;
        public static int banner_s3 = 2131689477;
        public static int banner_s4 = 2131689478;
        public static int bg_zt = 2131689480;
        public static int home_banner_bg = 2131689512;
        public static int home_pic_1 = 2131689513;
        public static int home_pic_2 = 2131689514;
        public static int home_pic_3 = 2131689515;
        public static int home_pic_4 = 2131689516;
        public static int ic_back = 2131689517;
        public static int ic_collection1_no = 2131689519;
        public static int ic_collection1_sel = 2131689520;
        public static int ic_collection_no = 2131689521;
        public static int ic_collection_sel = 2131689522;
        public static int ic_xingxing = 2131689527;
        public static int img_null = 2131689541;
        public static int set_ic = 2131689559;

        private mipmap() {
        }
    }

    public static final class string {
        public static int my_collection = 2131820714;
        public static int no_collection = 2131820715;

        private string() {
        }
    }
}
