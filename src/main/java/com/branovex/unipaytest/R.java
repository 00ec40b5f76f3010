package com.branovex.unipaytest;

public final class R {
	public static final class string {
		public static final int app_name = 0x7f060000;
		public static final int title = 0x7f060001;
		public static final int no_sdcard_message = 0x7f060002;
		public static final int yes = 0x7f060003;
		public static final int no = 0x7f060004;
		public static final int message = 0x7f060005;
		public static final int update_now = 0x7f060006;
		public static final int down_failed = 0x7f060007;
		public static final int update_force_msg = 0x7f060008;
		public static final int res_update_msg = 0x7f060009;
		public static final int init_failed = 0x7f06000a;
		public static final int next_remind = 0x7f06000b;
		public static final int loading = 0x7f06000c;
		public static final int updating = 0x7f06000d;
		public static final int logining = 0x7f06000e;
		public static final int debug_mode = 0x7f060010;
		public static final int channel = 0x7f060011;
		public static final int apkVersion = 0x7f06000f;
	}
}
